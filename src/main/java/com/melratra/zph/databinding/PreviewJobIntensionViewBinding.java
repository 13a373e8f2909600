/*
 * Gives callers the edit, jobName, salary, workAddress and workProperty text views of
 * preview_job_intension_view without repeated lookups. The public inflate and bind methods
 * converge on the constructor, which takes the views from one walk over the tree, tags the root
 * and schedules a rebind. No variables are declared, so executeBindings only zeroes the dirty flag
 * and the views keep whatever the caller writes.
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

/** Binds preview_job_intension_view: the views its callers use, found by id. */
public class PreviewJobIntensionViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 5 in the order of the put calls, with 0 reserved for the root, so
     * mapBindings gets a count of 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.jobName, 2);
        sViewsWithIds.put(R.id.salary, 3);
        sViewsWithIds.put(R.id.workAddress, 4);
        sViewsWithIds.put(R.id.workProperty, 5);
    }
    public final android.widget.TextView edit;
    public final android.widget.TextView jobName;
    public final android.widget.TextView salary;
    public final android.widget.TextView workAddress;
    public final android.widget.TextView workProperty;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at construction, and the constructor's invalidateAll then reduces the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PreviewJobIntensionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each id slot is cast to TextView below and slot 0 to LinearLayout, so a layout that
        // changes the class under any of these ids fails at those casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edit = (android.widget.TextView) bindings[1];
        this.jobName = (android.widget.TextView) bindings[2];
        this.salary = (android.widget.TextView) bindings[3];
        this.workAddress = (android.widget.TextView) bindings[4];
        this.workProperty = (android.widget.TextView) bindings[5];
        // Marks the root as owned by this binding so the library can map the view back to it.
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
        // Any nonzero flag counts as pending, so this returns true from construction until
        // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all there is to do, as no expression reads data into the
            // views.
            mDirtyFlags = 0;
        }
    }

    public static PreviewJobIntensionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewJobIntensionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PreviewJobIntensionViewBinding>inflate(inflater, R.layout.preview_job_intension_view, root, attachToRoot, bindingComponent);
    }

    public static PreviewJobIntensionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewJobIntensionViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent to the inflater, so the root's layout params are not resolved, then
        // runs the tag check in bind.
        return bind(inflater.inflate(R.layout.preview_job_intension_view, null, false), bindingComponent);
    }

    public static PreviewJobIntensionViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewJobIntensionViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was inflated from another layout or already bound, since the
        // constructor clears this marker. The message shows the tag found.
        if (!"layout/preview_job_intension_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewJobIntensionViewBinding(bindingComponent, view);
    }
}
