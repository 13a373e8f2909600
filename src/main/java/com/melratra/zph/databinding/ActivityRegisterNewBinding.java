/*
 * Binds the activity_register_new layout to typed view fields, giving callers its title bar, text
 * inputs, getCode and next buttons and agreement text without lookups by id. An inflate or bind
 * factory produces the root view, bind checks its layout tag, and the constructor walks the tree
 * once through mapBindings and casts each array slot into a final field. No variables or observed
 * fields exist, so the flag methods only track whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityRegisterNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the ids
     * take slots 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_cpy_name, 2);
        sViewsWithIds.put(R.id.edit_cpy_name, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.icon_yzm, 6);
        sViewsWithIds.put(R.id.edit_yzm, 7);
        sViewsWithIds.put(R.id.getCode, 8);
        sViewsWithIds.put(R.id.edit_pwd, 9);
        sViewsWithIds.put(R.id.edit_pwd_re, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.registerProView, 12);
        sViewsWithIds.put(R.id.agreement, 13);
    }

    public final TextView agreement;
    public final EditText editCpyName;
    public final EditText editPhone;
    public final EditText editPwd;
    public final EditText editPwdRe;
    public final EditText editYzm;
    public final Button getCode;
    public final ImageView iconYzm;
    public final View line;
    public final Button next;
    public final LinearLayout registerProView;
    public final TitleBar titleBar;
    public final LinearLayout viewCpyName;
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending from construction;
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 14 is the 13 id slots plus the root at 0. Changing a view's class in the layout
        // without changing its field type makes the matching cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[13];
        this.editCpyName = (EditText) bindings[3];
        this.editPhone = (EditText) bindings[5];
        this.editPwd = (EditText) bindings[9];
        this.editPwdRe = (EditText) bindings[10];
        this.editYzm = (EditText) bindings[7];
        this.getCode = (Button) bindings[8];
        this.iconYzm = (ImageView) bindings[6];
        this.line = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again throws.
        this.mboundView0.setTag(null);
        this.next = (Button) bindings[11];
        this.registerProView = (LinearLayout) bindings[12];
        this.titleBar = (TitleBar) bindings[1];
        this.viewCpyName = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked because the flags may be set from any thread while executeBindings reads and
            // clears them.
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
        // Rejects every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock, which makes hasPendingBindings return false; with
        // no variables, nothing is written to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        return (ActivityRegisterNewBinding)DataBindingUtil.<ActivityRegisterNewBinding>inflate(inflater, R.layout.activity_register_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_register_new, null, false), bindingComponent);
    }
    public static ActivityRegisterNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails here, and the message shows the
        // tag that was found.
        if (!"layout/activity_register_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterNewBinding(bindingComponent, view);
    }
}
