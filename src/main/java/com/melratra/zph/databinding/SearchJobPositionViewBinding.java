/*
 * Gives typed access to the count label and the XRecyclerView list inside an inflated
 * search_job_position_view. Inflating or binding a tagged root runs the constructor, which locates
 * both views by id and schedules a rebind. With no variables or observed fields, that rebind
 * changes no view and only clears the dirty flag.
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

/** Binds search_job_position_view: the views its callers use, found by id. */
public class SearchJobPositionViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids map to indices 1 and 2, because index 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    public final android.widget.TextView count;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * This single flag is shared by invalidateAll, hasPendingBindings and executeBindings, and
     * each of them touches it under the object's lock.
     */
    private long mDirtyFlags = -1L;

    public SearchJobPositionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, count and listView. R.id.listView maps to 2, so bindings[2] becomes
        // the XRecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the root's plain tag, so a second bind on this same root throws.
        this.mboundView0.setTag(null);
        this.count = (android.widget.TextView) bindings[1];
        this.listView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        setRootTag(root);
        // Ends construction by flagging a pending rebind.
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
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the result is false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind consists only of marking the binding clean.
            mDirtyFlags = 0;
        }
    }

    public static SearchJobPositionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchJobPositionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by its id and returns the binding for its tagged
        // root.
        return DataBindingUtil.<SearchJobPositionViewBinding>inflate(inflater, R.layout.search_job_position_view, root, attachToRoot, bindingComponent);
    }

    public static SearchJobPositionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchJobPositionViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, and the fresh root is handed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.search_job_position_view, null, false), bindingComponent);
    }

    public static SearchJobPositionViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchJobPositionViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the expected layout tag, or with a null tag, is rejected here.
        if (!"layout/search_job_position_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchJobPositionViewBinding(bindingComponent, view);
    }
}
