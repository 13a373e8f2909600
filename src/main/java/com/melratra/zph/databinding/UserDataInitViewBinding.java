/*
 * Exposes the phoneNum, code, password and aginPassword edit fields, the getCode text view and the
 * pwdView container of an inflated user_data_init_view. Every inflate and bind overload ends in
 * the constructor, which finds all six views by id, strips the root's layout tag and schedules a
 * rebind. No variables are bound, so reading and writing these fields is left to the code that
 * holds the binding.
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

/** Binds user_data_init_view: the views its callers use, found by id. */
public class UserDataInitViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to indices 1 to 6 in the order they are put here, and index 0 is reserved for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.aginPassword, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.getCode, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.phoneNum, 5);
        sViewsWithIds.put(R.id.pwdView, 6);
    }
    public final android.widget.EditText aginPassword;
    public final android.widget.EditText code;
    public final android.widget.TextView getCode;
    public final android.widget.EditText password;
    public final android.widget.EditText phoneNum;
    public final android.widget.LinearLayout pwdView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 and is set to 1 by invalidateAll. hasPendingBindings is true until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public UserDataInitViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. For example, R.id.password maps to 4, so bindings[4]
        // becomes the password EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tag is null, bind's check can no longer accept this root.
        this.mboundView0.setTag(null);
        this.aginPassword = (android.widget.EditText) bindings[1];
        this.code = (android.widget.EditText) bindings[2];
        this.getCode = (android.widget.TextView) bindings[3];
        this.password = (android.widget.EditText) bindings[4];
        this.phoneNum = (android.widget.EditText) bindings[5];
        // pwdView is a LinearLayout inside the layout and is a different view from the root
        // LinearLayout held in mboundView0.
        this.pwdView = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is already set, so the rebind that runs will find pending work and clear it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only; the values typed into the EditTexts are never read or written
            // here.
            mDirtyFlags = 0;
        }
    }

    public static UserDataInitViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserDataInitViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and finds this binding from the tagged root.
        return DataBindingUtil.<UserDataInitViewBinding>inflate(inflater, R.layout.user_data_init_view, root, attachToRoot, bindingComponent);
    }

    public static UserDataInitViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserDataInitViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.user_data_init_view, null, false), bindingComponent);
    }

    public static UserDataInitViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserDataInitViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout throws, and the message shows the tag that was
        // found.
        if (!"layout/user_data_init_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserDataInitViewBinding(bindingComponent, view);
    }
}
