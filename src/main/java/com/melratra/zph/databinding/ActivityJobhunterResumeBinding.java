/*
 * Binds the job hunter's resume screen layout to typed view fields and declares no data variables.
 * sViewsWithIds assigns slots 1 to 63 to the views that have ids. The constructor has mapBindings
 * fill a 64-slot array, casts each slot into a field (RecyclerViews, CollapsibleTextViews, a
 * NestedScrollView, layouts and texts), tags the root and marks itself dirty. Rebinding follows
 * the usual cycle: invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings takes
 * and clears them without touching any view. Instances come from the static inflate or bind
 * overloads, and bind first checks the root's layout tag.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

public class ActivityJobhunterResumeBinding extends ViewDataBinding {

    /**
     * No included layouts are recorded, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Header rows: title bar, first divider (view_line_1) and the scroll container that holds
        // the resume sections.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_line_1, 2);
        sViewsWithIds.put(R.id.nesScrollView, 3);
        // Slots 4 to 12 form the personal block: an icon, followed by text views for name, sex,
        // address, phone, email, experience and entry status.
        sViewsWithIds.put(R.id.view_user_info, 4);
        sViewsWithIds.put(R.id.image_user_icon, 5);
        sViewsWithIds.put(R.id.text_user_name, 6);
        sViewsWithIds.put(R.id.text_user_sex, 7);
        sViewsWithIds.put(R.id.text_user_work_address, 8);
        sViewsWithIds.put(R.id.text_user_phone, 9);
        sViewsWithIds.put(R.id.text_user_email, 10);
        sViewsWithIds.put(R.id.text_user_work_experience, 11);
        sViewsWithIds.put(R.id.text_user_entry_status, 12);
        // Education section: a heading at slot 14 and a list at slot 15.
        sViewsWithIds.put(R.id.view_edu_background, 13);
        sViewsWithIds.put(R.id.text_edu_bg_tag, 14);
        sViewsWithIds.put(R.id.recycleView_edu_bg, 15);
        // Expected-position rows pair a *_tag label with its value in the next slot; for example,
        // slot 18 labels slot 19 and slot 26 labels slot 27.
        sViewsWithIds.put(R.id.view_expected_position, 16);
        sViewsWithIds.put(R.id.text_expected_position_tag, 17);
        sViewsWithIds.put(R.id.text_job_name_tag, 18);
        sViewsWithIds.put(R.id.text_job_name, 19);
        sViewsWithIds.put(R.id.text_work_type_tag, 20);
        sViewsWithIds.put(R.id.text_work_type, 21);
        sViewsWithIds.put(R.id.text_work_vocation_tag, 22);
        sViewsWithIds.put(R.id.text_work_vocation, 23);
        sViewsWithIds.put(R.id.text_work_address_tag, 24);
        sViewsWithIds.put(R.id.text_work_address, 25);
        sViewsWithIds.put(R.id.text_work_salary_tag, 26);
        sViewsWithIds.put(R.id.text_work_salary, 27);
        // Work-experience section; its list is slot 30.
        sViewsWithIds.put(R.id.view_work_experience, 28);
        sViewsWithIds.put(R.id.text_work_experience_tag, 29);
        sViewsWithIds.put(R.id.recycleView_work_experience, 30);
        // Self-evaluation text at slot 33 is a CollapsibleTextView, not a plain TextView.
        sViewsWithIds.put(R.id.view_self_evaluation, 31);
        sViewsWithIds.put(R.id.text_self_evaluation_tag, 32);
        sViewsWithIds.put(R.id.text_self_evaluation, 33);
        // A second divider, view_line, sits at slot 36 inside this section and is separate from
        // view_line_1 at slot 2.
        sViewsWithIds.put(R.id.view_at_school, 34);
        sViewsWithIds.put(R.id.text_at_school_tag, 35);
        sViewsWithIds.put(R.id.view_line, 36);
        sViewsWithIds.put(R.id.text_get_honor_tag, 37);
        sViewsWithIds.put(R.id.text_get_honor, 38);
        sViewsWithIds.put(R.id.text_at_school_activity_tag, 39);
        sViewsWithIds.put(R.id.text_at_school_activity, 40);
        // text_cettificate here (slot 46) and textcettificate later (slot 52) are two different
        // ids with two different fields.
        sViewsWithIds.put(R.id.view_skill_cettificate, 41);
        sViewsWithIds.put(R.id.text_skill_cettificate_tag, 42);
        sViewsWithIds.put(R.id.text_skill_tag, 43);
        sViewsWithIds.put(R.id.text_skill, 44);
        sViewsWithIds.put(R.id.text_cettificate_tag, 45);
        sViewsWithIds.put(R.id.text_cettificate, 46);
        // Interest and specialty rows; the value after text_specialty_tag (slot 51) uses the id
        // textcettificate.
        sViewsWithIds.put(R.id.view_interest_specialty, 47);
        sViewsWithIds.put(R.id.text_interest_specialty_tag, 48);
        sViewsWithIds.put(R.id.text_interest_tag, 49);
        sViewsWithIds.put(R.id.text_interest, 50);
        sViewsWithIds.put(R.id.text_specialty_tag, 51);
        sViewsWithIds.put(R.id.textcettificate, 52);
        // Project-experience list at slot 55 and project image list at slot 58.
        sViewsWithIds.put(R.id.view_pro_experience, 53);
        sViewsWithIds.put(R.id.text_pro_experience_tag, 54);
        sViewsWithIds.put(R.id.recycleView_pro_experience, 55);
        sViewsWithIds.put(R.id.view_pro_show, 56);
        sViewsWithIds.put(R.id.text_pro_show_tag, 57);
        sViewsWithIds.put(R.id.recycleView_pro_image_show, 58);
        // Bottom bar: the container at slot 59 followed by four text actions at slots 60 to 63.
        sViewsWithIds.put(R.id.view_bottom, 59);
        sViewsWithIds.put(R.id.reserve_talents, 60);
        sViewsWithIds.put(R.id.text_interview, 61);
        sViewsWithIds.put(R.id.text_chat, 62);
        sViewsWithIds.put(R.id.text_send_msg, 63);
    }

    /**
     * Every public field is final and set once in the constructor from its slot; this class never
     * reassigns it.
     */
    public final android.widget.ImageView imageUserIcon;
    /**
     * The root is not in sViewsWithIds; mapBindings always places it in slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.widget.NestedScrollView nesScrollView;
    /**
     * None of the four RecyclerViews gets an adapter or layout manager from this class, so their
     * contents depend on the caller.
     */
    public final android.support.v7.widget.RecyclerView recycleViewEduBg;
    public final android.support.v7.widget.RecyclerView recycleViewProExperience;
    public final android.support.v7.widget.RecyclerView recycleViewProImageShow;
    public final android.support.v7.widget.RecyclerView recycleViewWorkExperience;
    public final android.widget.TextView reserveTalents;
    /**
     * Cast to CollapsibleTextView (slot 40, as is textSelfEvaluation at slot 33), so callers get
     * that type's methods directly.
     */
    public final com.melratra.zph.widget.CollapsibleTextView textAtSchoolActivity;
    public final android.widget.TextView textAtSchoolActivityTag;
    public final android.widget.TextView textAtSchoolTag;
    public final android.widget.TextView textCettificate;
    public final android.widget.TextView textCettificateTag;
    public final android.widget.TextView textChat;
    public final android.widget.TextView textEduBgTag;
    public final android.widget.TextView textExpectedPositionTag;
    public final android.widget.TextView textGetHonor;
    public final android.widget.TextView textGetHonorTag;
    public final android.widget.TextView textInterest;
    public final android.widget.TextView textInterestSpecialtyTag;
    public final android.widget.TextView textInterestTag;
    public final android.widget.TextView textInterview;
    public final android.widget.TextView textJobName;
    public final android.widget.TextView textJobNameTag;
    public final android.widget.TextView textProExperienceTag;
    public final android.widget.TextView textProShowTag;
    public final com.melratra.zph.widget.CollapsibleTextView textSelfEvaluation;
    public final android.widget.TextView textSelfEvaluationTag;
    public final android.widget.TextView textSendMsg;
    public final android.widget.TextView textSkill;
    public final android.widget.TextView textSkillCettificateTag;
    public final android.widget.TextView textSkillTag;
    public final android.widget.TextView textSpecialtyTag;
    public final android.widget.TextView textUserEmail;
    public final android.widget.TextView textUserEntryStatus;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textUserPhone;
    public final android.widget.TextView textUserSex;
    public final android.widget.TextView textUserWorkAddress;
    public final android.widget.TextView textUserWorkExperience;
    public final android.widget.TextView textWorkAddress;
    public final android.widget.TextView textWorkAddressTag;
    public final android.widget.TextView textWorkExperienceTag;
    public final android.widget.TextView textWorkSalary;
    public final android.widget.TextView textWorkSalaryTag;
    public final android.widget.TextView textWorkType;
    public final android.widget.TextView textWorkTypeTag;
    public final android.widget.TextView textWorkVocation;
    public final android.widget.TextView textWorkVocationTag;
    /**
     * Bound to slot 52 (id textcettificate), not to be confused with textCettificate at slot 46.
     */
    public final android.widget.TextView textcettificate;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    /**
     * viewAtSchool and viewUserInfo are RelativeLayouts while the other view_* sections are
     * LinearLayouts; each cast must match the layout.
     */
    public final android.widget.RelativeLayout viewAtSchool;
    public final android.widget.LinearLayout viewBottom;
    public final android.widget.LinearLayout viewEduBackground;
    public final android.widget.LinearLayout viewExpectedPosition;
    public final android.widget.LinearLayout viewInterestSpecialty;
    /**
     * viewLine is slot 36 (view_line) and viewLine1 is slot 2 (view_line_1).
     */
    public final android.view.View viewLine;
    public final android.view.View viewLine1;
    public final android.widget.LinearLayout viewProExperience;
    public final android.widget.LinearLayout viewProShow;
    public final android.widget.LinearLayout viewSelfEvaluation;
    public final android.widget.LinearLayout viewSkillCettificate;
    public final android.widget.RelativeLayout viewUserInfo;
    public final android.widget.LinearLayout viewWorkExperience;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1, and any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityJobhunterResumeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills the 64 slots; a slot whose id is missing from the layout stays null
        // and its field will be null.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order; only the index has to match the id's
        // slot in sViewsWithIds.
        this.imageUserIcon = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind checked; setRootTag below keeps this binding on the root
        // for later lookup.
        this.mboundView0.setTag(null);
        this.nesScrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.recycleViewEduBg = (android.support.v7.widget.RecyclerView) bindings[15];
        this.recycleViewProExperience = (android.support.v7.widget.RecyclerView) bindings[55];
        this.recycleViewProImageShow = (android.support.v7.widget.RecyclerView) bindings[58];
        this.recycleViewWorkExperience = (android.support.v7.widget.RecyclerView) bindings[30];
        this.reserveTalents = (android.widget.TextView) bindings[60];
        // CollapsibleTextView casts fail with ClassCastException if the layout declares a
        // different view class under that id.
        this.textAtSchoolActivity = (com.melratra.zph.widget.CollapsibleTextView) bindings[40];
        this.textAtSchoolActivityTag = (android.widget.TextView) bindings[39];
        this.textAtSchoolTag = (android.widget.TextView) bindings[35];
        this.textCettificate = (android.widget.TextView) bindings[46];
        this.textCettificateTag = (android.widget.TextView) bindings[45];
        this.textChat = (android.widget.TextView) bindings[62];
        this.textEduBgTag = (android.widget.TextView) bindings[14];
        this.textExpectedPositionTag = (android.widget.TextView) bindings[17];
        this.textGetHonor = (android.widget.TextView) bindings[38];
        this.textGetHonorTag = (android.widget.TextView) bindings[37];
        this.textInterest = (android.widget.TextView) bindings[50];
        this.textInterestSpecialtyTag = (android.widget.TextView) bindings[48];
        this.textInterestTag = (android.widget.TextView) bindings[49];
        this.textInterview = (android.widget.TextView) bindings[61];
        this.textJobName = (android.widget.TextView) bindings[19];
        this.textJobNameTag = (android.widget.TextView) bindings[18];
        this.textProExperienceTag = (android.widget.TextView) bindings[54];
        this.textProShowTag = (android.widget.TextView) bindings[57];
        this.textSelfEvaluation = (com.melratra.zph.widget.CollapsibleTextView) bindings[33];
        this.textSelfEvaluationTag = (android.widget.TextView) bindings[32];
        this.textSendMsg = (android.widget.TextView) bindings[63];
        this.textSkill = (android.widget.TextView) bindings[44];
        this.textSkillCettificateTag = (android.widget.TextView) bindings[42];
        this.textSkillTag = (android.widget.TextView) bindings[43];
        this.textSpecialtyTag = (android.widget.TextView) bindings[51];
        this.textUserEmail = (android.widget.TextView) bindings[10];
        this.textUserEntryStatus = (android.widget.TextView) bindings[12];
        this.textUserName = (android.widget.TextView) bindings[6];
        this.textUserPhone = (android.widget.TextView) bindings[9];
        this.textUserSex = (android.widget.TextView) bindings[7];
        this.textUserWorkAddress = (android.widget.TextView) bindings[8];
        this.textUserWorkExperience = (android.widget.TextView) bindings[11];
        this.textWorkAddress = (android.widget.TextView) bindings[25];
        this.textWorkAddressTag = (android.widget.TextView) bindings[24];
        this.textWorkExperienceTag = (android.widget.TextView) bindings[29];
        this.textWorkSalary = (android.widget.TextView) bindings[27];
        this.textWorkSalaryTag = (android.widget.TextView) bindings[26];
        this.textWorkType = (android.widget.TextView) bindings[21];
        this.textWorkTypeTag = (android.widget.TextView) bindings[20];
        this.textWorkVocation = (android.widget.TextView) bindings[23];
        this.textWorkVocationTag = (android.widget.TextView) bindings[22];
        this.textcettificate = (android.widget.TextView) bindings[52];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.viewAtSchool = (android.widget.RelativeLayout) bindings[34];
        this.viewBottom = (android.widget.LinearLayout) bindings[59];
        this.viewEduBackground = (android.widget.LinearLayout) bindings[13];
        this.viewExpectedPosition = (android.widget.LinearLayout) bindings[16];
        this.viewInterestSpecialty = (android.widget.LinearLayout) bindings[47];
        this.viewLine = (android.view.View) bindings[36];
        this.viewLine1 = (android.view.View) bindings[2];
        this.viewProExperience = (android.widget.LinearLayout) bindings[53];
        this.viewProShow = (android.widget.LinearLayout) bindings[56];
        this.viewSelfEvaluation = (android.widget.LinearLayout) bindings[31];
        this.viewSkillCettificate = (android.widget.LinearLayout) bindings[41];
        this.viewUserInfo = (android.widget.RelativeLayout) bindings[4];
        this.viewWorkExperience = (android.widget.LinearLayout) bindings[28];
        setRootTag(root);
        // Schedules the first executeBindings pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; the check happens under the lock
            // so it sees the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id falls to default and the call returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed local fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means an invalidateAll that runs
        // concurrently is either seen now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityJobhunterResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobhunterResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from the tagged root;
        // attachToRoot decides whether the result joins root.
        return (ActivityJobhunterResumeBinding)DataBindingUtil.<ActivityJobhunterResumeBinding>inflate(inflater, R.layout.activity_jobhunter_resume, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJobhunterResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobhunterResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent layout params are not applied, then relies on
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_jobhunter_resume, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityJobhunterResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobhunterResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a null tag or one from another layout,
        // such as the job-fair search screen, throws before any cast.
        if (!"layout/activity_jobhunter_resume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJobhunterResumeBinding(bindingComponent, view);
    }
}
