/*
 * Gives typed access to the views of the activity_binding_view layout: a title bar, phone and
 * password fields, a bind button and two text views. The constructor finds every view once through
 * mapBindings, using the static id-to-slot table, and keeps them in final fields. The layout
 * declares no variables, so setVariable refuses every id and executeBindings only resets the dirty
 * flag. Instances come from the static inflate overloads, or from bind on a view already inflated
 * from this layout.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityBindingViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the count passed to mapBindings is one more than the entries here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnBind;
    public final EditText editPhone;
    public final EditText editPwd;
    private final RelativeLayout mboundView0;
    public final TextView textCreat;
    public final TextView textNo;
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.edit_pwd, 3);
        sViewsWithIds.put(R.id.btn_bind, 4);
        sViewsWithIds.put(R.id.text_no, 5);
        sViewsWithIds.put(R.id.text_creat, 6);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before any pass has run.
     */
    private long mDirtyFlags = -1;

    public ActivityBindingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above. Each cast below must match the view type
        // the layout gives that id, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBind = (Button) bindings[4];
        this.editPhone = (EditText) bindings[2];
        this.editPwd = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout-name tag that bind checked on the root view.
        this.mboundView0.setTag(null);
        this.textCreat = (TextView) bindings[6];
        this.textNo = (TextView) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. Setting it and requesting a rebind lets
            // hasPendingBindings report true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is refused, and false tells the caller nothing was
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBindingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBindingViewBinding) DataBindingUtil.<ActivityBindingViewBinding>inflate(inflater, com.melratra.zph.R.layout.activity_binding_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_binding_view, null, false), bindingComponent);
    }

    public static ActivityBindingViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly. A null or foreign tag throws, and the
        // message carries the tag actually found.
        if (!"layout/activity_binding_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingViewBinding(bindingComponent, view);
    }
}
