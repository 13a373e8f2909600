/*
 * Wraps an inflated hall_group_view tree so that callers get its four text views as typed public
 * fields. The static id table gives each view a slot, and the constructor fills the fields from
 * the array that mapBindings returns. A dirty flag, read and written under the instance lock,
 * tracks whether a rebind is still owed. The layout has no variables, so a rebind only clears that
 * flag.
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

/** Binds hall_group_view: the views its callers use, found by id. */
public class HallGroupViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so the
     * four ids take 1 through 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tagi, 1);
        sViewsWithIds.put(R.id.tagii, 2);
        sViewsWithIds.put(R.id.tagiii, 3);
        sViewsWithIds.put(R.id.tagiv, 4);
    }
    public final android.widget.TextView tagi;
    public final android.widget.TextView tagii;
    public final android.widget.TextView tagiii;
    public final android.widget.TextView tagiv;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HallGroupViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the root plus the four ids. For example, R.id.tagiii maps to 3, so the
        // view with that id lands in bindings[3] and then in the tagiii field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, so a later bind on this same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.tagi = (android.widget.TextView) bindings[1];
        this.tagii = (android.widget.TextView) bindings[2];
        this.tagiii = (android.widget.TextView) bindings[3];
        this.tagiv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this binding accepts no variables.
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

    public static HallGroupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HallGroupViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HallGroupViewBinding>inflate(inflater, R.layout.hall_group_view, root, attachToRoot, bindingComponent);
    }

    public static HallGroupViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HallGroupViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hall_group_view, null, false), bindingComponent);
    }

    public static HallGroupViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HallGroupViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout's name fails here, including one with no tag, and
        // the message shows the tag that was found.
        if (!"layout/hall_group_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HallGroupViewBinding(bindingComponent, view);
    }
}
