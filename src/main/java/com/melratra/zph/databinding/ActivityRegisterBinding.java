/*
 * Binds the registration layout, mapping eight id-bearing views, among them a TitleBar, a
 * TabLayout and a UserDataInitView, into typed public fields. There are no variables and no
 * observed fields. The only state is a one-bit dirty flag: invalidateAll sets it and queues a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.ui.UserDataInitView;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityRegisterBinding extends ViewDataBinding {
    public final TextView agreement;
    public final LinearLayout bindingAccountView;
    public final Button bindingNum;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final Button next;
    public final LinearLayout registerProView;
    public final TitleBar titleBar;
    public final UserDataInitView userData;
    public final TabLayout viewRoleChanage;
    /**
     * These statics are declared after the instance fields, but class initialization runs the
     * static block before any constructor, so mapBindings always sees them filled.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids below take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_role_chanage, 2);
        sViewsWithIds.put(R.id.userData, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.registerProView, 5);
        sViewsWithIds.put(R.id.agreement, 6);
        sViewsWithIds.put(R.id.bindingAccountView, 7);
        sViewsWithIds.put(R.id.bindingNum, 8);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, matching the constant false from onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 is the root plus the eight ids; each cast below must match the view type in the layout
        // or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[6];
        this.bindingAccountView = (LinearLayout) bindings[7];
        this.bindingNum = (Button) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.next = (Button) bindings[4];
        this.registerProView = (LinearLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.userData = (UserDataInitView) bindings[3];
        this.viewRoleChanage = (TabLayout) bindings[2];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * No variable is accepted; every id yields false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; the pass just zeroes the flags under the lock.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding class is chosen from the layout resource, hence the cast.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then bind verifies the layout tag.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException naming the tag found.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
