/*
 * Holds the describe, icon, name and time views of an inflated school_item_view, so code that
 * fills a school row can reach them without findViewById. Construction maps the views, clears the
 * root's layout tag and schedules a first rebind. Because the layout binds no data,
 * executeBindings only resets the dirty flag.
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

/** Binds school_item_view: the views its callers use, found by id. */
public class SchoolItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with an index into the mapped array. Index 0 is the root, so the four ids
     * use 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.describe, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    public final android.widget.TextView describe;
    public final android.widget.ImageView icon;
    public final android.widget.TextView name;
    public final android.widget.TextView time;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets all bits. The value is non-zero until the first executeBindings, so a new binding
     * always reports pending work.
     */
    private long mDirtyFlags = -1L;

    public SchoolItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four ids. For example, R.id.icon maps to 2, so
        // bindings[2] is cast to the ImageView icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tag is null, this root can no longer pass bind's tag check.
        this.mboundView0.setTag(null);
        this.describe = (android.widget.TextView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[3];
        this.time = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is under the lock, and requestRebind runs after the lock is
            // released.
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
        // The constructor passes 0 observed fields to super, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static SchoolItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SchoolItemViewBinding>inflate(inflater, R.layout.school_item_view, root, attachToRoot, bindingComponent);
    }

    public static SchoolItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so the root gets no parent's layout params to
        // resolve against.
        return bind(inflater.inflate(R.layout.school_item_view, null, false), bindingComponent);
    }

    public static SchoolItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly "layout/school_item_view_0" passes. A null tag or a
        // different tag throws, with that tag in the message.
        if (!"layout/school_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolItemViewBinding(bindingComponent, view);
    }
}
