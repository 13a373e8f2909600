/*
 * Binds the activity_test layout, exposing its navigation view and its test TextView as typed
 * fields. Each factory leads to the constructor, which fills both fields from one mapBindings
 * pass. The layout has no variables, so the dirty-flag cycle writes to no view.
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

/** Binds activity_test: the views its callers use, found by id. */
public class ActivityTestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, so navigation is slot 1 and test is slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.test, 2);
    }
    public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx navigation;
    public final android.widget.TextView test;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so the binding counts as pending until executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 3 slots, the two ids plus the root. A layout view of a type other than its
        // field's throws ClassCastException on the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag makes a later bind on this same view throw.
        this.mboundView0.setTag(null);
        this.navigation = (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[1];
        this.test = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that only clears the flag.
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
        // The layout has no variables, so this is false for any id.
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

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Given a parent, the inflater builds the root's layout params from it even without
        // attaching.
        return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, so the root gets no layout params before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }

    public static ActivityTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; any other tag throws RuntimeException.
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }
}
