/*
 * Wraps an inflated hot_record_view tree, exposing its one text view, name, as a typed field next
 * to a private root. The inflate overloads and bind all end in the constructor, which reads both
 * views from the array that mapBindings fills using the id table. A dirty flag guarded by the
 * instance lock records whether a rebind is pending. With no variables or observed fields, a
 * rebind only clears that flag.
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

/** Binds hot_record_view: the views its callers use, found by id. */
public class HotRecordViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives R.id.name slot 1, because slot 0 always holds the root.
        sViewsWithIds.put(R.id.name, 1);
    }
    public final android.widget.TextView name;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HotRecordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root at index 0 and name at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        // Stores this binding on the root view after the fields are set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind because nothing in the layout is bound to
            // data, and hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    public static HotRecordViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HotRecordViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HotRecordViewBinding>inflate(inflater, R.layout.hot_record_view, root, attachToRoot, bindingComponent);
    }

    public static HotRecordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HotRecordViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout parameters from the file are not
        // applied. The new root then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.hot_record_view, null, false), bindingComponent);
    }

    public static HotRecordViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotRecordViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other layout's root, or an untagged view, ends in a RuntimeException that names the
        // tag it found.
        if (!"layout/hot_record_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotRecordViewBinding(bindingComponent, view);
    }
}
