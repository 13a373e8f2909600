/*
 * Wraps an inflated enterprise_detail_title_view layout and gives callers typed references to five
 * views under its LinearLayout root; the layout declares no variables or expressions. Every
 * inflate overload reaches the constructor, either through DataBindingUtil or through bind, which
 * first checks the root's layout tag. The constructor resolves the views once with mapBindings and
 * then marks the binding dirty. The rebind this schedules runs executeBindings, which only clears
 * mDirtyFlags because there is nothing to write into the views.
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

/** Binds enterprise_detail_title_view: the views its callers use, found by id. */
public class EnterpriseDetailTitleViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns, with slot 0 kept for the
     * root: R.id.address lands at bindings[1] and R.id.introduce at bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.describe, 2);
        sViewsWithIds.put(R.id.enterprise, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.introduce, 5);
    }
    public final android.widget.TextView address;
    public final android.widget.TextView describe;
    public final android.widget.TextView enterprise;
    public final android.widget.ImageView icon;
    public final android.widget.TextView introduce;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public EnterpriseDetailTitleViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots: the root plus the five ids above. The slot count, the id table and the
        // indexes cast below must change together; a view of the wrong class under one of these
        // ids makes its cast throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been read, so a second bind on the same
        // view fails bind's tag check.
        this.mboundView0.setTag(null);
        this.address = (android.widget.TextView) bindings[1];
        this.describe = (android.widget.TextView) bindings[2];
        this.enterprise = (android.widget.TextView) bindings[3];
        this.icon = (android.widget.ImageView) bindings[4];
        this.introduce = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the reads in hasPendingBindings and the reset in
        // executeBindings, which may run on another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now, so the flag stays at
        // 0x1 until that pass happens.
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
        // Returns false for every id because the layout declares no variables, so nothing passed
        // here is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind amounts to clearing the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public static EnterpriseDetailTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailTitleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent, adds it to root only when
        // attachToRoot is true, and builds the binding from the inflated root.
        return DataBindingUtil.<EnterpriseDetailTitleViewBinding>inflate(inflater, R.layout.enterprise_detail_title_view, root, attachToRoot, bindingComponent);
    }

    public static EnterpriseDetailTitleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailTitleViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no parent layout params are applied, and then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.enterprise_detail_title_view, null, false), bindingComponent);
    }

    public static EnterpriseDetailTitleViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EnterpriseDetailTitleViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is compared first, so a view with no tag gives false rather than a
        // NullPointerException and ends in the exception below with "null" in its message.
        if (!"layout/enterprise_detail_title_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnterpriseDetailTitleViewBinding(bindingComponent, view);
    }
}
