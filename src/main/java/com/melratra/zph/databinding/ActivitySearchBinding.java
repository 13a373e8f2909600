/*
 * Holds typed references to the views of the activity_search layout, including several
 * app-specific view classes, so callers skip id lookups. The inflate and bind factories all reach
 * the constructor, which resolves the views in one mapBindings pass over the tree. No variables or
 * observed fields exist, so a rebind pass only resets the dirty flag.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

/** Binds activity_search: the views its callers use, found by id. */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array belongs to the root, so these seven ids take slots 1 through 7,
     * and the constructor's casts depend on that numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.searchJobFair, 4);
        sViewsWithIds.put(R.id.searchJobPosition, 5);
        sViewsWithIds.put(R.id.searchRecord, 6);
        sViewsWithIds.put(R.id.searchType, 7);
    }
    public final android.widget.ImageView back;
    public final android.widget.EditText content;
    public final android.widget.TextView search;
    public final com.melratra.zph.ui.index.SearchJobfairView searchJobFair;
    public final com.melratra.zph.ui.index.SearchJobPositionView searchJobPosition;
    public final com.melratra.zph.ui.index.IndexSearchRecord searchRecord;
    public final com.melratra.zph.widget.spinne.SpinnerView searchType;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins at -1 (all bits set), counting as pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots: seven ids plus the root. A view whose layout type differs from
        // its field's type makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so passing this root to bind again throws.
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        this.content = (android.widget.EditText) bindings[2];
        this.search = (android.widget.TextView) bindings[3];
        this.searchJobFair = (com.melratra.zph.ui.index.SearchJobfairView) bindings[4];
        this.searchJobPosition = (com.melratra.zph.ui.index.SearchJobPositionView) bindings[5];
        this.searchRecord = (com.melratra.zph.ui.index.IndexSearchRecord) bindings[6];
        this.searchType = (com.melratra.zph.widget.spinne.SpinnerView) bindings[7];
        setRootTag(root);
        // Schedules a pass whose executeBindings clears the flag without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables to set, so the answer is false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflater build the root's layout params from it, whether or
        // not the root is attached.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attach, so the root's layout_ attributes are not
        // turned into layout params.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's root tag, including the null left by an earlier bind,
        // throws RuntimeException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
