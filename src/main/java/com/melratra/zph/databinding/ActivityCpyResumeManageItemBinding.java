/*
 * Binds the views of one resume-management list row, which has a sent-job header, user and job
 * details, a school-info block and contact name and phone. Twenty-three view ids fill slots 1 to
 * 23 of a 24-slot array, and slot 0 holds the root. Unlike in the other bindings here, the root is
 * exposed as the public field view1. The constructor casts every slot into a final field, marks
 * the binding dirty and schedules a rebind. The inflate and bind helpers lead to that constructor
 * after a layout-tag check, and the dirty flag is the only shared state, guarded by the instance
 * lock.
 */
package com.melratra.zph.databinding;

import android.view.View;

import com.melratra.zph.R;

public class ActivityCpyResumeManageItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids are numbered in list order from 1 to 23. For example, R.id.itemView maps to 6 and
     * R.id.text_contact_phone maps to 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_send_job, 1);
        sViewsWithIds.put(R.id.text_send_job_tag, 2);
        sViewsWithIds.put(R.id.text_send_job, 3);
        sViewsWithIds.put(R.id.text_send_job_time, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.itemView, 6);
        sViewsWithIds.put(R.id.image_user_icon, 7);
        sViewsWithIds.put(R.id.text_job_name, 8);
        sViewsWithIds.put(R.id.text_user_name, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.text_job_address, 11);
        sViewsWithIds.put(R.id.text_work_experience, 12);
        sViewsWithIds.put(R.id.text_expected_salary, 13);
        sViewsWithIds.put(R.id.text_release_time, 14);
        sViewsWithIds.put(R.id.text_interview_time, 15);
        sViewsWithIds.put(R.id.view_school_info, 16);
        sViewsWithIds.put(R.id.text_school_name, 17);
        sViewsWithIds.put(R.id.text_school_type, 18);
        sViewsWithIds.put(R.id.text_major_name, 19);
        sViewsWithIds.put(R.id.view_point, 20);
        sViewsWithIds.put(R.id.view_line3, 21);
        sViewsWithIds.put(R.id.text_contact_name, 22);
        sViewsWithIds.put(R.id.text_contact_phone, 23);
    }
    // views
    public final android.widget.ImageView imageUserIcon;
    /**
     * This is the RelativeLayout with id itemView, taken from slot 6. It is distinct from the root
     * in view1 and from the id-named view in slot 10.
     */
    public final android.widget.RelativeLayout itemView;
    public final android.widget.TextView textContactName;
    public final android.widget.TextView textContactPhone;
    public final android.widget.TextView textExpectedSalary;
    public final android.widget.TextView textInterviewTime;
    public final android.widget.TextView textJobAddress;
    public final android.widget.TextView textJobName;
    public final android.widget.TextView textMajorName;
    public final android.widget.TextView textReleaseTime;
    public final android.widget.TextView textSchoolName;
    public final android.widget.TextView textSchoolType;
    public final android.widget.TextView textSendJob;
    public final android.widget.TextView textSendJobTag;
    public final android.widget.TextView textSendJobTime;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textWorkExperience;
    public final android.widget.RelativeLayout view;
    /**
     * The root LinearLayout from slot 0 is public here, so callers can reach it directly as well
     * as through the binding's root.
     */
    public final android.widget.LinearLayout view1;
    public final android.view.View viewLine;
    public final android.view.View viewLine3;
    public final android.view.View viewPoint;
    public final android.widget.LinearLayout viewSchoolInfo;
    public final android.widget.RelativeLayout viewSendJob;

    public ActivityCpyResumeManageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 mapped ids plus the root give 24. The length must exceed the highest slot, 23, or
        // text_contact_phone would have no place.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.imageUserIcon = (android.widget.ImageView) bindings[7];
        this.itemView = (android.widget.RelativeLayout) bindings[6];
        this.textContactName = (android.widget.TextView) bindings[22];
        this.textContactPhone = (android.widget.TextView) bindings[23];
        this.textExpectedSalary = (android.widget.TextView) bindings[13];
        this.textInterviewTime = (android.widget.TextView) bindings[15];
        this.textJobAddress = (android.widget.TextView) bindings[11];
        this.textJobName = (android.widget.TextView) bindings[8];
        this.textMajorName = (android.widget.TextView) bindings[19];
        this.textReleaseTime = (android.widget.TextView) bindings[14];
        this.textSchoolName = (android.widget.TextView) bindings[17];
        this.textSchoolType = (android.widget.TextView) bindings[18];
        this.textSendJob = (android.widget.TextView) bindings[3];
        this.textSendJobTag = (android.widget.TextView) bindings[2];
        this.textSendJobTime = (android.widget.TextView) bindings[4];
        this.textUserName = (android.widget.TextView) bindings[9];
        this.textWorkExperience = (android.widget.TextView) bindings[12];
        this.view = (android.widget.RelativeLayout) bindings[10];
        this.view1 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so bind
        // cannot match this view a second time.
        this.view1.setTag(null);
        this.viewLine = (android.view.View) bindings[5];
        this.viewLine3 = (android.view.View) bindings[21];
        this.viewPoint = (android.view.View) bindings[20];
        this.viewSchoolInfo = (android.widget.LinearLayout) bindings[16];
        this.viewSendJob = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // After the field initializer has set all ones, this narrows mDirtyFlags to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 rather than OR-ing it in is enough, since flag 0 is the only bit in
                // use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result reads true after construction or invalidateAll, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row declares no variable ids, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super() call registered zero observable fields, so no field change is routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both the read and the reset happen under the lock, so a concurrent invalidateAll
            // either lands before the flags are cleared or sets them again afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCpyResumeManageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyResumeManageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which binding DataBindingUtil builds, and the cast narrows it to
        // this row type.
        return (ActivityCpyResumeManageItemBinding)android.databinding.DataBindingUtil.<ActivityCpyResumeManageItemBinding>inflate(inflater, R.layout.activity_cpy_resume_manage_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyResumeManageItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyResumeManageItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated without a parent, so its root layout params are not resolved against
        // a container at this point.
        return bind(inflater.inflate(R.layout.activity_cpy_resume_manage_item, null, false), bindingComponent);
    }
    public static ActivityCpyResumeManageItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyResumeManageItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag makes equals return false rather than throw, so an untagged or foreign
        // view always ends in the RuntimeException below.
        if (!"layout/activity_cpy_resume_manage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyResumeManageItemBinding(bindingComponent, view);
    }
}
