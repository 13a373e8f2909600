/*
 * Binds the activity_binding_account layout, whose RelativeLayout root holds six views with ids,
 * among them two EditText inputs, a TextView and a Button, to public fields. The constructor maps
 * the tree into a 7-slot array, casts each slot, and then invalidates so that a rebind is
 * scheduled. No variables are declared, so executeBindings only resets the dirty flag. The inflate
 * overloads create instances, either through DataBindingUtil or through bind, which rejects any
 * view whose root tag belongs to another layout.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

public class ActivityBindingAccountBinding extends ViewDataBinding{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; six ids plus the root make the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.phoneNum, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.Password, 4);
        sViewsWithIds.put(R.id.forgetPassword, 5);
        sViewsWithIds.put(R.id.bindingAndlogin, 6);
    }
    // views
    public final android.widget.EditText Password;
    public final android.widget.Button bindingAndlogin;
    public final android.widget.TextView forgetPassword;
    public final android.view.View line;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText phoneNum;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindingAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast index must match the table above; Password reads slot 4 because R.id.Password
        // was put at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.Password = (android.widget.EditText) bindings[4];
        this.bindingAndlogin = (android.widget.Button) bindings[6];
        this.forgetPassword = (android.widget.TextView) bindings[5];
        this.line = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.phoneNum = (android.widget.EditText) bindings[2];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        setRootTag(root);
        // Called after all fields are assigned; it replaces the initial -1 flags with 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit 0x1 under the lock, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, i.e. until executeBindings has run since the last
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so false is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock; with nothing bound, that reset is the whole effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingAccountBinding)DataBindingUtil.<ActivityBindingAccountBinding>inflate(inflater, R.layout.activity_binding_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then hands the view to bind to check its
     * tag.
     */
    @NonNull
    public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_binding_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root tag is exactly "layout/activity_binding_account_0",
     * including when the tag is null.
     */
    @NonNull
    public static ActivityBindingAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_binding_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingAccountBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
