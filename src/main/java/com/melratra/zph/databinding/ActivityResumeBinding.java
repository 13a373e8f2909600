/*
 * Wraps the activity_resume layout, a root LinearLayout holding a TitleBar and four preview views
 * for base data, education, job intention and work experience, each exposed as a final field of
 * its own type. The constructor runs mapBindings with the static id table and casts each of the
 * six slots. The layout takes no variables, so the dirty flag only marks whether a pass is due,
 * and executeBindings just clears it. The static inflate and bind overloads supply the binding
 * component, and bind checks the root's tag before constructing.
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

/** Binds activity_resume: the views its callers use, found by id. */
public class ActivityResumeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids get slots 1 to 5 in listed order; the constructor's casts follow the same numbers,
     * with titleBar in slot 4 between jobIntension and workExperience.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.baseData, 1);
        sViewsWithIds.put(R.id.eduBg, 2);
        sViewsWithIds.put(R.id.jobIntension, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.workExperience, 5);
    }
    /**
     * A view class from com.melratra.zph.ui.person.resume; the cast in the constructor fails if
     * the layout's view at this id is of another type.
     */
    public final com.melratra.zph.ui.person.resume.PreviewBaseDataView baseData;
    public final com.melratra.zph.ui.person.resume.PreviewEduBgView eduBg;
    public final com.melratra.zph.ui.person.resume.PreviewJobIntensionView jobIntension;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final com.melratra.zph.ui.person.resume.PreviewWorkExperienceView workExperience;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L marks everything dirty until invalidateAll sets the flag to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityResumeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the root plus five table entries; the array has to hold the highest slot, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so the same view cannot pass bind's check
        // again.
        this.mboundView0.setTag(null);
        this.baseData = (com.melratra.zph.ui.person.resume.PreviewBaseDataView) bindings[1];
        this.eduBg = (com.melratra.zph.ui.person.resume.PreviewEduBgView) bindings[2];
        this.jobIntension = (com.melratra.zph.ui.person.resume.PreviewJobIntensionView) bindings[3];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[4];
        // The last slot. Every field is assigned before setRootTag and invalidateAll run below.
        this.workExperience = (com.melratra.zph.ui.person.resume.PreviewWorkExperienceView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it only asks the base class to schedule a pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so the preview views are not filled through this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the preview views are left as they are.
            mDirtyFlags = 0;
        }
    }

    public static ActivityResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResumeBinding>inflate(inflater, R.layout.activity_resume, root, attachToRoot, bindingComponent);
    }

    public static ActivityResumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResumeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated detached and then handed to bind to be checked.
        return bind(inflater.inflate(R.layout.activity_resume, null, false), bindingComponent);
    }

    public static ActivityResumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResumeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag fails the comparison
        // instead of throwing NullPointerException.
        if (!"layout/activity_resume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResumeBinding(bindingComponent, view);
    }
}
