/*
 * Gives the screen's code direct fields for nine views of activity_login: two EditText inputs, a
 * TabLayout and six TextViews, with the root LinearLayout kept private. The static id table tells
 * mapBindings which array slot each view with that id goes into. The constructor then casts each
 * slot to its field type in the same order. Instances come from inflate or bind, which both reach
 * the constructor; the only state that changes later is the dirty flag, which invalidateAll sets
 * and executeBindings clears with no expressions to run.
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

/** Binds activity_login: the views its callers use, found by id. */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root,
     * so the values run from 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnGoIndex, 1);
        sViewsWithIds.put(R.id.forgetPassword, 2);
        sViewsWithIds.put(R.id.fsatRegister, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.qqLogin, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.userPwd, 7);
        sViewsWithIds.put(R.id.viewRoleChanage, 8);
        sViewsWithIds.put(R.id.wechatLogin, 9);
    }
    public final android.widget.TextView btnGoIndex;
    public final android.widget.TextView forgetPassword;
    public final android.widget.TextView fsatRegister;
    public final android.widget.TextView login;
    public final android.widget.TextView qqLogin;
    public final android.widget.EditText userName;
    public final android.widget.EditText userPwd;
    public final android.support.design.widget.TabLayout viewRoleChanage;
    public final android.widget.TextView wechatLogin;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 is the root plus the nine mapped ids, so every value in the id table must
        // stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Casts follow the table. For example, the view with id userPwd lands in slot 7 and is
        // cast to EditText, so a layout that gives that id to another view type throws
        // ClassCastException here.
        this.btnGoIndex = (android.widget.TextView) bindings[1];
        this.forgetPassword = (android.widget.TextView) bindings[2];
        this.fsatRegister = (android.widget.TextView) bindings[3];
        this.login = (android.widget.TextView) bindings[4];
        this.qqLogin = (android.widget.TextView) bindings[5];
        this.userName = (android.widget.EditText) bindings[6];
        this.userPwd = (android.widget.EditText) bindings[7];
        this.viewRoleChanage = (android.support.design.widget.TabLayout) bindings[8];
        this.wechatLogin = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a reader on another thread sees either the old value or the new one.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No variables are declared, so any id returns false and nothing is stored.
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

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container's layout params are applied, and bind checks
        // the tag before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, such as a null tag or a tag from
        // another layout.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
