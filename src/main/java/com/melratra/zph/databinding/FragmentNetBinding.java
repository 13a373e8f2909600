/*
 * Binds a fragment_net layout that has no views with ids and no variables, so the binding holds
 * only its LinearLayout root, which is private. Each inflate overload ends in the constructor,
 * directly through DataBindingUtil or via bind after a tag check. The constructor maps only the
 * root, clears its tag, attaches the binding to it and schedules a rebind. That rebind does
 * nothing except clear mDirtyFlags.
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

/** Binds fragment_net: the views its callers use, found by id. */
public class FragmentNetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty by the block below, so mapBindings collects no view by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to all bits so a rebind counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentNetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only, for the root, which mapBindings finds by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag, so bind will reject this same view afterwards.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass; with nothing bound, its only effect is to reset the flag.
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
        // Rejects every id; there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field ever changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }

    public static FragmentNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, optionally attaches to root, and constructs the binding.
        return DataBindingUtil.<FragmentNetBinding>inflate(inflater, R.layout.fragment_net, root, attachToRoot, bindingComponent);
    }

    public static FragmentNetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind.
        return bind(inflater.inflate(R.layout.fragment_net, null, false), bindingComponent);
    }

    public static FragmentNetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws; a view already bound once has a null tag here.
        if (!"layout/fragment_net_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNetBinding(bindingComponent, view);
    }
}
