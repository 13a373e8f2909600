/*
 * Binds the job-intention layout, a title bar, an input group and four input lines under a
 * LinearLayout root, to typed fields. Callers obtain an instance through inflate or bind; both
 * verify the root's layout tag before the constructor maps the views. Because the layout declares
 * no variables or observed fields, binding passes only clear a dirty flag and change no views.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.ui.person.resume.DataInputGroupView;
import com.melratra.zph.ui.person.resume.DataInputLineView;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityJobIntensionBinding extends ViewDataBinding {

    /**
     * Uses the default binding component.
     */
    public static ActivityJobIntensionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobIntensionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice and returns
        // its binding, cast here.
        return (ActivityJobIntensionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_job_intension, root, attachToRoot, bindingComponent);
    }
    public static ActivityJobIntensionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobIntensionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_job_intension, null, false), bindingComponent);
    }
    public static ActivityJobIntensionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobIntensionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, or with no tag at all, makes bind throw.
        if (!"layout/activity_job_intension_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJobIntensionBinding(bindingComponent, view);
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Slots 1 to 6 go to the ids, and slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.inputGroup, 2);
    sViewsWithIds.put(R.id.jobName, 3);
    sViewsWithIds.put(R.id.workProperty, 4);
    sViewsWithIds.put(R.id.workAddress, 5);
    sViewsWithIds.put(R.id.salary, 6);
}
    // views
    public final DataInputGroupView inputGroup;
    public final DataInputLineView jobName;
    private final LinearLayout mboundView0;
    public final DataInputLineView salary;
    public final TitleBar titleBar;
    public final DataInputLineView workAddress;
    public final DataInputLineView workProperty;

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityJobIntensionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root and six ids. R.id.salary maps to slot 6 and is read into
        // salary.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        inputGroup = (DataInputGroupView) bindings[2];
        jobName = (DataInputLineView) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root after the lookup.
        mboundView0.setTag(null);
        salary = (DataInputLineView) bindings[6];
        titleBar = (TitleBar) bindings[1];
        workAddress = (DataInputLineView) bindings[5];
        workProperty = (DataInputLineView) bindings[4];
        // Links this binding to its root view.
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares a lock with hasPendingBindings and executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so the result is always false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed zero observed fields, so the switch has nothing to match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consumes the pending flag atomically; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
