/*
 * Holds typed references to the twelve id-bearing views of preview_base_data_view (eleven text
 * views and one image view) plus its root LinearLayout. Creation goes through inflate or bind into
 * the constructor, which resolves the views in one pass over the tree, marks the root as owned by
 * this binding and queues a rebind. The layout declares no variables, so rebinding only clears the
 * dirty flag and the caller writes every value into the public fields.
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

/** Binds preview_base_data_view: the views its callers use, found by id. */
public class PreviewBaseDataViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the put order, from address at 1 to userName at 12. Slot 0 is left for
     * the root, so the bindings array holds 13 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.area, 2);
        sViewsWithIds.put(R.id.birthday, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.education, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.graduationTime, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.qq, 9);
        sViewsWithIds.put(R.id.sex, 10);
        sViewsWithIds.put(R.id.userHead, 11);
        sViewsWithIds.put(R.id.userName, 12);
    }
    public final android.widget.TextView address;
    public final android.widget.TextView area;
    public final android.widget.TextView birthday;
    public final android.widget.TextView edit;
    public final android.widget.TextView education;
    public final android.widget.TextView email;
    public final android.widget.TextView graduationTime;
    public final android.widget.TextView phone;
    public final android.widget.TextView qq;
    public final android.widget.TextView sex;
    public final android.widget.ImageView userHead;
    public final android.widget.TextView userName;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, and hasPendingBindings treats that, like any nonzero value, as pending.
     */
    private long mDirtyFlags = -1L;

    public PreviewBaseDataViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id userHead comes back at bindings[11] and is cast to
        // ImageView, while the other eleven id slots are cast to TextView. A layout change that
        // swaps the class under one of these ids makes its cast fail during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the marker tag means the static bind rejects this root if it is passed in
        // again.
        this.mboundView0.setTag(null);
        this.address = (android.widget.TextView) bindings[1];
        this.area = (android.widget.TextView) bindings[2];
        this.birthday = (android.widget.TextView) bindings[3];
        this.edit = (android.widget.TextView) bindings[4];
        this.education = (android.widget.TextView) bindings[5];
        this.email = (android.widget.TextView) bindings[6];
        this.graduationTime = (android.widget.TextView) bindings[7];
        this.phone = (android.widget.TextView) bindings[8];
        this.qq = (android.widget.TextView) bindings[9];
        this.sex = (android.widget.TextView) bindings[10];
        this.userHead = (android.widget.ImageView) bindings[11];
        this.userName = (android.widget.TextView) bindings[12];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs and zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public static PreviewBaseDataViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewBaseDataViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates against root and creates the binding
        // through the library's layout lookup.
        return DataBindingUtil.<PreviewBaseDataViewBinding>inflate(inflater, R.layout.preview_base_data_view, root, attachToRoot, bindingComponent);
    }

    public static PreviewBaseDataViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewBaseDataViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then checks the result
        // in bind.
        return bind(inflater.inflate(R.layout.preview_base_data_view, null, false), bindingComponent);
    }

    public static PreviewBaseDataViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewBaseDataViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag found when the view did not come from this
        // layout or has already been bound.
        if (!"layout/preview_base_data_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewBaseDataViewBinding(bindingComponent, view);
    }
}
