/*
 * Wraps the edit-work-experience layout as a set of typed view fields. Every static inflate and
 * bind path ends in the constructor, which finds the root and eight id-marked children and stores
 * them as public fields. The layout has no binding variables and no observed fields. The rest of
 * the class only keeps a dirty flag: construction sets it, and the next binding pass clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.ui.person.resume.DataInputGroupView;
import com.melratra.zph.ui.person.resume.DataInputLineView;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityEditWorkExperienceBinding extends ViewDataBinding {

    /**
     * Falls back to the default binding component; the four-argument overload does the work.
     */
    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding it made for that layout, cast to this type.
        return (ActivityEditWorkExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_work_experience, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditWorkExperienceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from one, then hands the view to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.activity_edit_work_experience, null, false), bindingComponent);
    }
    public static ActivityEditWorkExperienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditWorkExperienceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view with any other tag, or with no tag,
        // is rejected before any lookup; with no tag the message ends in null.
        if (!"layout/activity_edit_work_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditWorkExperienceBinding(bindingComponent, view);
    }

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.inputGroup, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.corporateName, 4);
    sViewsWithIds.put(R.id.jobName, 5);
    sViewsWithIds.put(R.id.operatingDuty, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.delete, 8);
}
    // views
    public final TextView content;
    public final DataInputLineView corporateName;
    public final Button delete;
    public final DataInputGroupView inputGroup;
    public final DataInputLineView jobName;
    private final LinearLayout mboundView0;
    public final DataInputLineView operatingDuty;
    public final DataInputLineView time;
    public final TitleBar titleBar;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1. Any nonzero
     * value means a binding pass is due.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditWorkExperienceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root at index 0 plus the eight ids above. For example, R.id.content
        // lands in bindings[7], which is read into content below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        content = (TextView) bindings[7];
        corporateName = (DataInputLineView) bindings[4];
        delete = (Button) bindings[8];
        inputGroup = (DataInputGroupView) bindings[2];
        jobName = (DataInputLineView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the root carried, now that the root has been matched.
        mboundView0.setTag(null);
        operatingDuty = (DataInputLineView) bindings[6];
        time = (DataInputLineView) bindings[3];
        titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the super call registered 0 observed fields, so no
        // change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, after which hasPendingBindings
            // returns false. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
