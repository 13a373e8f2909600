/*
 * Binds the select_user_type layout to typed fields: a title bar, two ImageViews, two Buttons, a
 * plain View named line and the or TextView. A factory inflates or receives the root, bind
 * confirms its tag, and the constructor fills every field in one mapBindings pass. The layout has
 * no variables, so the remaining methods only keep the pending-rebind flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class SelectUserTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.img_user_student, 2);
        sViewsWithIds.put(R.id.btn_user_student, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.or, 5);
        sViewsWithIds.put(R.id.img_user_cpy, 6);
        sViewsWithIds.put(R.id.btn_user_cpy, 7);
    }

    public final Button btnUserCpy;
    public final Button btnUserStudent;
    public final ImageView imgUserCpy;
    public final ImageView imgUserStudent;
    public final View line;
    public final TextView or;
    public final TitleBar titleBar;
    private final RelativeLayout mboundView0;
    /**
     * -1 marks every bit dirty, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SelectUserTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 8 is the seven mapped ids plus root slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnUserCpy = (Button) bindings[7];
        this.btnUserStudent = (Button) bindings[3];
        this.imgUserCpy = (ImageView) bindings[6];
        this.imgUserStudent = (ImageView) bindings[2];
        // line is typed as a plain View, so any view class in the layout passes this cast.
        this.line = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag, so bind cannot be called on the same root twice.
        this.mboundView0.setTag(null);
        this.or = (TextView) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
        // No variables exist, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock ends the pending state; there are no expressions to
        // apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SelectUserTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectUserTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attachToRoot; the binding comes back from
        // DataBindingUtil for this layout id.
        return (SelectUserTypeBinding)DataBindingUtil.<SelectUserTypeBinding>inflate(inflater, R.layout.select_user_type, root, attachToRoot, bindingComponent);
    }
    public static SelectUserTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectUserTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.select_user_type, null, false), bindingComponent);
    }
    public static SelectUserTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectUserTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking the select_user_type tag, including one with a null tag, triggers a
        // RuntimeException.
        if (!"layout/select_user_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectUserTypeBinding(bindingComponent, view);
    }
}
