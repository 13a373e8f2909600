/*
 * Maps Android layout resource ids and layout tag strings to data-binding objects for the app's
 * layouts. getLayoutId turns a tag of the form "layout/<name>_0" into a layout id, or 0 when no
 * layout matches. getDataBinder turns that id, plus a root view already inflated from it, into a
 * binding by calling the matching binding class's static bind method, or returns null for an id it
 * does not list. The two switches cover the same 149 layouts in the same order, so every nonzero
 * id from getLayoutId has a case in getDataBinder. convertBrIdToString resolves small integer ids
 * through a one-entry string table held in a nested class, and no method keeps state between
 * calls.
 */
package android.databinding;

import android.view.View;

import com.melratra.zph.R;
import com.melratra.zph.databinding.ActivityAboutBinding;
import com.melratra.zph.databinding.ActivityBindingViewBinding;
import com.melratra.zph.databinding.ActivityCpyDeletedPositionBinding;
import com.melratra.zph.databinding.ActivityCpyDeletedPositionItemViewBinding;
import com.melratra.zph.databinding.ActivityCpyImagesInfoBinding;
import com.melratra.zph.databinding.ActivityCpyPositionManageBinding;
import com.melratra.zph.databinding.ActivityCpyPositionManageItemViewBinding;
import com.melratra.zph.databinding.ActivityCreateAccountSuccessBinding;
import com.melratra.zph.databinding.ActivityFragmentTestBinding;
import com.melratra.zph.databinding.ActivityLoadingBinding;
import com.melratra.zph.databinding.ActivityPositionClassSelectBinding;
import com.melratra.zph.databinding.ActivityPositionDescBinding;
import com.melratra.zph.databinding.ActivityPositionOtherInfoBinding;
import com.melratra.zph.databinding.ActivityPublishPositionBinding;
import com.melratra.zph.databinding.ActivityRegisterNewBinding;
import com.melratra.zph.databinding.ActivityWorkAddressViewBinding;
import com.melratra.zph.databinding.ActivityWriteUserInfoBinding;
import com.melratra.zph.databinding.FragmentInitBaseDataBinding;
import com.melratra.zph.databinding.FragmentInitEduBgBinding;
import com.melratra.zph.databinding.FragmentInitJobIntensionBinding;
import com.melratra.zph.databinding.FragmentInitWorkExperienceBinding;
import com.melratra.zph.databinding.MyMessageItemViewBinding;
import com.melratra.zph.databinding.SelectUserTypeBinding;
import com.melratra.zph.databinding.ActivityBaseDataBinding;
import com.melratra.zph.databinding.ActivityBindMailboxBinding;
import com.melratra.zph.databinding.ActivityBindPhoneBinding;
import com.melratra.zph.databinding.ActivityBindSocialAccountBinding;
import com.melratra.zph.databinding.ActivityBindingAccountBinding;
import com.melratra.zph.databinding.ActivityChatBinding;
import com.melratra.zph.databinding.ActivityCollectionBinding;
import com.melratra.zph.databinding.ActivityCommentDetailViewBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateCenterBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateInfoBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateListItemViewBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateSettingBinding;
import com.melratra.zph.databinding.ActivityCpyInterviewInvitationBinding;
import com.melratra.zph.databinding.ActivityCpyJobfairManageBinding;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;
import com.melratra.zph.databinding.ActivityCpyNetJobfairBinding;
import com.melratra.zph.databinding.ActivityCpyNetJobfairHallBinding;
import com.melratra.zph.databinding.ActivityCpyNetJobfairHallItemBinding;
import com.melratra.zph.databinding.ActivityCpyResumeManageBinding;
import com.melratra.zph.databinding.ActivityCpyResumeManageItemBinding;
import com.melratra.zph.databinding.ActivityCpyResumeSearchBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleDetailCommentViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleFragmentViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleItemViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleSendImageItemViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewAllBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding;
import com.melratra.zph.databinding.ActivityCpySocialCircleViewBinding;
import com.melratra.zph.databinding.ActivityCpySystemMessageItemBinding;
import com.melratra.zph.databinding.ActivityCypMessageBinding;
import com.melratra.zph.databinding.ActivityEditTextBinding;
import com.melratra.zph.databinding.ActivityEditWorkExperienceBinding;
import com.melratra.zph.databinding.ActivityEduBackgroundBinding;
import com.melratra.zph.databinding.ActivityEduBgItemViewBinding;
import com.melratra.zph.databinding.ActivityEduEditBinding;
import com.melratra.zph.databinding.ActivityEnterpriseDetailBinding;
import com.melratra.zph.databinding.ActivityFeedbackBinding;
import com.melratra.zph.databinding.ActivityForgetPasswordBinding;
import com.melratra.zph.databinding.ActivityJobIntensionBinding;
import com.melratra.zph.databinding.ActivityJobfair1Binding;
import com.melratra.zph.databinding.ActivityJobfairManageItemViewBinding;
import com.melratra.zph.databinding.ActivityJobfairOffersBinding;
import com.melratra.zph.databinding.ActivityJobfairSearchBinding;
import com.melratra.zph.databinding.ActivityJobhunterResumeBinding;
import com.melratra.zph.databinding.ActivityLikedListBinding;
import com.melratra.zph.databinding.ActivityLikedListItemBinding;
import com.melratra.zph.databinding.ActivityLoginBinding;
import com.melratra.zph.databinding.ActivityMain1Binding;
import com.melratra.zph.databinding.ActivityModifyPasswordBinding;
import com.melratra.zph.databinding.ActivityMsgPublishViewBinding;
import com.melratra.zph.databinding.ActivityMyInterviewBinding;
import com.melratra.zph.databinding.ActivityNetJobHallBinding;
import com.melratra.zph.databinding.ActivityNetJobfairBinding;
import com.melratra.zph.databinding.ActivityNewsBinding;
import com.melratra.zph.databinding.ActivityPersonalCardBinding;
import com.melratra.zph.databinding.ActivityPersonalCardItemBinding;
import com.melratra.zph.databinding.ActivityPostsDetailBinding;
import com.melratra.zph.databinding.ActivityProExperienceItemViewBinding;
import com.melratra.zph.databinding.ActivityRecordBinding;
import com.melratra.zph.databinding.ActivityRegisterBinding;
import com.melratra.zph.databinding.ActivityRelatedRecruitBinding;
import com.melratra.zph.databinding.ActivityResumeBinding;
import com.melratra.zph.databinding.ActivitySchoolJobBinding;
import com.melratra.zph.databinding.ActivityScmsgCommentListViewBinding;
import com.melratra.zph.databinding.ActivityScmsgDetailChildrenCommentInfoViewBinding;
import com.melratra.zph.databinding.ActivitySearchBinding;
import com.melratra.zph.databinding.ActivitySearchSchoolBinding;
import com.melratra.zph.databinding.ActivitySelectAreaBinding;
import com.melratra.zph.databinding.ActivitySelectPositionBinding;
import com.melratra.zph.databinding.ActivitySettingAccountBinding;
import com.melratra.zph.databinding.ActivitySettingBinding;
import com.melratra.zph.databinding.ActivitySocialCircleDetailViewBinding;
import com.melratra.zph.databinding.ActivityTalentDiscover1Binding;
import com.melratra.zph.databinding.ActivityTalentDiscoverItemBinding;
import com.melratra.zph.databinding.ActivityTestBinding;
import com.melratra.zph.databinding.ActivityTextViewBinding;
import com.melratra.zph.databinding.ActivityVideoBinding;
import com.melratra.zph.databinding.ActivityWebviewBinding;
import com.melratra.zph.databinding.ActivityWorkExperienceBinding;
import com.melratra.zph.databinding.ActivityWorkExperienceItemViewBinding;
import com.melratra.zph.databinding.AreaItemViewBinding;
import com.melratra.zph.databinding.ClassifiedSearchJobfairViewBinding;
import com.melratra.zph.databinding.DataInputLineViewBinding;
import com.melratra.zph.databinding.EduBgItemViewBinding;
import com.melratra.zph.databinding.EnterpriseDetailTitleViewBinding;
import com.melratra.zph.databinding.FragmentAreaCategoryBinding;
import com.melratra.zph.databinding.FragmentAreaListBinding;
import com.melratra.zph.databinding.FragmentIndexBinding;
import com.melratra.zph.databinding.FragmentNetBinding;
import com.melratra.zph.databinding.FragmentPersonBinding;
import com.melratra.zph.databinding.FragmentPositionBinding;
import com.melratra.zph.databinding.FragmentPositionCategoryBinding;
import com.melratra.zph.databinding.FragmentPositionListBinding;
import com.melratra.zph.databinding.FragmentSchoolBinding;
import com.melratra.zph.databinding.HallGroupViewBinding;
import com.melratra.zph.databinding.HotRecordViewBinding;
import com.melratra.zph.databinding.IndexItemViewBinding;
import com.melratra.zph.databinding.IndexSearchBarBinding;
import com.melratra.zph.databinding.IndexSearchRecordBinding;
import com.melratra.zph.databinding.InterviewItemViewBinding;
import com.melratra.zph.databinding.ItemImageBinding;
import com.melratra.zph.databinding.JobfairCompanyItemViewBinding;
import com.melratra.zph.databinding.JobfairTitleViewBinding;
import com.melratra.zph.databinding.NetItemViewBinding;
import com.melratra.zph.databinding.NetJobHallHeardViewBinding;
import com.melratra.zph.databinding.NetJobHallItemViewBinding;
import com.melratra.zph.databinding.PositionItemViewBinding;
import com.melratra.zph.databinding.PreviewBaseDataViewBinding;
import com.melratra.zph.databinding.PreviewEduBgItemViewBinding;
import com.melratra.zph.databinding.PreviewEduBgViewBinding;
import com.melratra.zph.databinding.PreviewJobIntensionViewBinding;
import com.melratra.zph.databinding.PreviewWorkExperienceItemViewBinding;
import com.melratra.zph.databinding.PreviewWorkExperienceViewBinding;
import com.melratra.zph.databinding.RecordItemViewBinding;
import com.melratra.zph.databinding.RelatedRecruitItemViewBinding;
import com.melratra.zph.databinding.SchoolItemViewBinding;
import com.melratra.zph.databinding.SchoolJobTitleViewBinding;
import com.melratra.zph.databinding.SearchJobPositionViewBinding;
import com.melratra.zph.databinding.SearchJobfairViewBinding;
import com.melratra.zph.databinding.StationItemViewBinding;
import com.melratra.zph.databinding.UserDataInitViewBinding;
import com.melratra.zph.databinding.WorkExperienceItemViewBinding;

/**
 * Package-private, and its only field is a constant, so every instance behaves the same; the
 * methods read only the R.layout constants, their arguments and the static key table, which makes
 * calls independent of each other and of call order.
 */
class DataBinderMapper {
    /**
     * Declared static final with a constant initializer, so Java treats it as a compile-time
     * constant: classes in this package that read it get the value 14 copied into their own code
     * when they are compiled, so a change here reaches them only after they are recompiled as
     * well.
     */
    final static int TARGET_MIN_SDK = 14;
    /**
     * Chooses the binding class by exact layout id. The view is expected to be the root of a
     * layout inflated from layoutId; this method does not check that, and it passes both view and
     * bindingComponent unchanged to the chosen bind method. The result is typed as the base
     * ViewDataBinding, so a caller that needs a layout's own fields must cast to the specific
     * class named in the matching case below.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each label is an R.layout constant, and Java requires switch labels to be constant
        // expressions with no duplicates, so this compiles only while every listed layout id is a
        // distinct constant. Case order does not change which case runs; a new layout can go
        // anywhere in this switch, but it also needs a tag case in getLayoutId for lookups that
        // start from a tag to reach it.
        switch(layoutId) {
                // A matching case returns at once, so there is no fall-through between cases and
                // no break is needed; an id that matches none of the labels leaves the switch and
                // reaches the final return null.
                case R.layout.activity_about:
                    return ActivityAboutBinding.bind(view, bindingComponent);
                case R.layout.activity_base_data:
                    return ActivityBaseDataBinding.bind(view, bindingComponent);
                case R.layout.activity_bind_mailbox:
                    return ActivityBindMailboxBinding.bind(view, bindingComponent);
                case R.layout.activity_bind_phone:
                    return ActivityBindPhoneBinding.bind(view, bindingComponent);
                case R.layout.activity_bind_social_account:
                    return ActivityBindSocialAccountBinding.bind(view, bindingComponent);
                case R.layout.activity_binding_account:
                    return ActivityBindingAccountBinding.bind(view, bindingComponent);
                case R.layout.activity_chat:
                    return ActivityChatBinding.bind(view, bindingComponent);
                case R.layout.activity_collection:
                    return ActivityCollectionBinding.bind(view, bindingComponent);
                case R.layout.activity_comment_detail_view:
                    return ActivityCommentDetailViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_corporate_center:
                    return ActivityCpyCorporateCenterBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_corporate_info:
                    return ActivityCpyCorporateInfoBinding.bind(view, bindingComponent);
                // activity_cpy_corporate_list_item and activity_cpy_corporate_list_item_view, just
                // below, are separate layouts with separate ids and separate binding classes, so
                // passing one id for a view inflated from the other layout would select the other
                // layout's binding class.
                case R.layout.activity_cpy_corporate_list_item:
                    return ActivityCpyCorporateListItemBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_corporate_list_item_view:
                    return ActivityCpyCorporateListItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_corporate_setting:
                    return ActivityCpyCorporateSettingBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_interview_invitation:
                    return ActivityCpyInterviewInvitationBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_jobfair_manage:
                    return ActivityCpyJobfairManageBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_jobfair_manage_recycleview:
                    return ActivityCpyJobfairManageRecycleviewBinding.bind(view, bindingComponent);
                // The three net_jobfair layouts here, the base one, the hall and the hall item,
                // each have their own id and binding class; the longer names are not variants
                // picked out by this switch.
                case R.layout.activity_cpy_net_jobfair:
                    return ActivityCpyNetJobfairBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_net_jobfair_hall:
                    return ActivityCpyNetJobfairHallBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_net_jobfair_hall_item:
                    return ActivityCpyNetJobfairHallItemBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_resume_manage:
                    return ActivityCpyResumeManageBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_resume_manage_item:
                    return ActivityCpyResumeManageItemBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_resume_search:
                    return ActivityCpyResumeSearchBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_comment_view:
                    return ActivityCpySocialCircleCommentViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_detail_comment_view:
                    return ActivityCpySocialCircleDetailCommentViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_fragment_view:
                    return ActivityCpySocialCircleFragmentViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_item_view:
                    return ActivityCpySocialCircleItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_like_comment_operate_view:
                    return ActivityCpySocialCircleLikeCommentOperateViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_send_image_item_view:
                    return ActivityCpySocialCircleSendImageItemViewBinding.bind(view, bindingComponent);
                // send_msg_view and send_msg_view_all below are likewise two distinct ids, each
                // with its own binding class.
                case R.layout.activity_cpy_social_circle_send_msg_view:
                    return ActivityCpySocialCircleSendMsgViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_send_msg_view_all:
                    return ActivityCpySocialCircleSendMsgViewAllBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_user_info_view:
                    return ActivityCpySocialCircleUserInfoViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_social_circle_view:
                    return ActivityCpySocialCircleViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_system_message_item:
                    return ActivityCpySystemMessageItemBinding.bind(view, bindingComponent);
                // The layout name reads "cyp" rather than "cpy"; the id constant, the binding
                // class ActivityCypMessageBinding and the tag string in getLayoutId all keep that
                // spelling and must keep matching each other.
                case R.layout.activity_cyp_message:
                    return ActivityCypMessageBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_text:
                    return ActivityEditTextBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_work_experience:
                    return ActivityEditWorkExperienceBinding.bind(view, bindingComponent);
                case R.layout.activity_edu_background:
                    return ActivityEduBackgroundBinding.bind(view, bindingComponent);
                // activity_edu_bg_item_view here, edu_bg_item_view and preview_edu_bg_item_view
                // further down are three separate layouts; each id selects its own binding class,
                // so a binding for one is not returned for another.
                case R.layout.activity_edu_bg_item_view:
                    return ActivityEduBgItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_edu_edit:
                    return ActivityEduEditBinding.bind(view, bindingComponent);
                case R.layout.activity_enterprise_detail:
                    return ActivityEnterpriseDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_feedback:
                    return ActivityFeedbackBinding.bind(view, bindingComponent);
                case R.layout.activity_forget_password:
                    return ActivityForgetPasswordBinding.bind(view, bindingComponent);
                case R.layout.activity_job_intension:
                    return ActivityJobIntensionBinding.bind(view, bindingComponent);
                // The binding class joins the trailing digit to the name without an underscore, as
                // ActivityJobfair1Binding; activity_main_1 and activity_talent_discover_1 below
                // follow the same pattern.
                case R.layout.activity_jobfair_1:
                    return ActivityJobfair1Binding.bind(view, bindingComponent);
                case R.layout.activity_jobfair_manage_item_view:
                    return ActivityJobfairManageItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_jobfair_offers:
                    return ActivityJobfairOffersBinding.bind(view, bindingComponent);
                case R.layout.activity_jobfair_search:
                    return ActivityJobfairSearchBinding.bind(view, bindingComponent);
                case R.layout.activity_jobhunter_resume:
                    return ActivityJobhunterResumeBinding.bind(view, bindingComponent);
                case R.layout.activity_liked_list:
                    return ActivityLikedListBinding.bind(view, bindingComponent);
                case R.layout.activity_liked_list_item:
                    return ActivityLikedListItemBinding.bind(view, bindingComponent);
                case R.layout.activity_login:
                    return ActivityLoginBinding.bind(view, bindingComponent);
                case R.layout.activity_main_1:
                    return ActivityMain1Binding.bind(view, bindingComponent);
                case R.layout.activity_modify_password:
                    return ActivityModifyPasswordBinding.bind(view, bindingComponent);
                case R.layout.activity_msg_publish_view:
                    return ActivityMsgPublishViewBinding.bind(view, bindingComponent);
                case R.layout.activity_my_interview:
                    return ActivityMyInterviewBinding.bind(view, bindingComponent);
                case R.layout.activity_net_job_hall:
                    return ActivityNetJobHallBinding.bind(view, bindingComponent);
                case R.layout.activity_net_jobfair:
                    return ActivityNetJobfairBinding.bind(view, bindingComponent);
                case R.layout.activity_news:
                    return ActivityNewsBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_card:
                    return ActivityPersonalCardBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_card_item:
                    return ActivityPersonalCardItemBinding.bind(view, bindingComponent);
                case R.layout.activity_posts_detail:
                    return ActivityPostsDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_pro_experience_item_view:
                    return ActivityProExperienceItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_record:
                    return ActivityRecordBinding.bind(view, bindingComponent);
                // activity_register here and activity_register_new near the end of this switch are
                // distinct layouts bound by distinct classes.
                case R.layout.activity_register:
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                case R.layout.activity_related_recruit:
                    return ActivityRelatedRecruitBinding.bind(view, bindingComponent);
                case R.layout.activity_resume:
                    return ActivityResumeBinding.bind(view, bindingComponent);
                case R.layout.activity_school_job:
                    return ActivitySchoolJobBinding.bind(view, bindingComponent);
                case R.layout.activity_scmsg_comment_list_view:
                    return ActivityScmsgCommentListViewBinding.bind(view, bindingComponent);
                case R.layout.activity_scmsg_detail_children_comment_info_view:
                    return ActivityScmsgDetailChildrenCommentInfoViewBinding.bind(view, bindingComponent);
                case R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case R.layout.activity_search_school:
                    return ActivitySearchSchoolBinding.bind(view, bindingComponent);
                case R.layout.activity_select_area:
                    return ActivitySelectAreaBinding.bind(view, bindingComponent);
                case R.layout.activity_select_position:
                    return ActivitySelectPositionBinding.bind(view, bindingComponent);
                case R.layout.activity_setting:
                    return ActivitySettingBinding.bind(view, bindingComponent);
                case R.layout.activity_setting_account:
                    return ActivitySettingAccountBinding.bind(view, bindingComponent);
                case R.layout.activity_social_circle_detail_view:
                    return ActivitySocialCircleDetailViewBinding.bind(view, bindingComponent);
                case R.layout.activity_talent_discover_1:
                    return ActivityTalentDiscover1Binding.bind(view, bindingComponent);
                case R.layout.activity_talent_discover_item:
                    return ActivityTalentDiscoverItemBinding.bind(view, bindingComponent);
                case R.layout.activity_test:
                    return ActivityTestBinding.bind(view, bindingComponent);
                case R.layout.activity_text_view:
                    return ActivityTextViewBinding.bind(view, bindingComponent);
                case R.layout.activity_video:
                    return ActivityVideoBinding.bind(view, bindingComponent);
                case R.layout.activity_webview:
                    return ActivityWebviewBinding.bind(view, bindingComponent);
                case R.layout.activity_work_experience:
                    return ActivityWorkExperienceBinding.bind(view, bindingComponent);
                // activity_work_experience_item_view here, with work_experience_item_view and
                // preview_work_experience_item_view below, are three different layouts, each with
                // its own case and binding class.
                case R.layout.activity_work_experience_item_view:
                    return ActivityWorkExperienceItemViewBinding.bind(view, bindingComponent);
                // Layout names without the "activity_" prefix are matched the same way, one id to
                // one binding class.
                case R.layout.area_item_view:
                    return AreaItemViewBinding.bind(view, bindingComponent);
                case R.layout.classified_search_jobfair_view:
                    return ClassifiedSearchJobfairViewBinding.bind(view, bindingComponent);
                case R.layout.data_input_line_view:
                    return DataInputLineViewBinding.bind(view, bindingComponent);
                case R.layout.edu_bg_item_view:
                    return EduBgItemViewBinding.bind(view, bindingComponent);
                case R.layout.enterprise_detail_title_view:
                    return EnterpriseDetailTitleViewBinding.bind(view, bindingComponent);
                // The fragment layouts are handled exactly as the activity layouts are: this
                // method sees only the root view and the id, not what inflated the view.
                case R.layout.fragment_area_category:
                    return FragmentAreaCategoryBinding.bind(view, bindingComponent);
                case R.layout.fragment_area_list:
                    return FragmentAreaListBinding.bind(view, bindingComponent);
                case R.layout.fragment_index:
                    return FragmentIndexBinding.bind(view, bindingComponent);
                case R.layout.fragment_net:
                    return FragmentNetBinding.bind(view, bindingComponent);
                case R.layout.fragment_person:
                    return FragmentPersonBinding.bind(view, bindingComponent);
                case R.layout.fragment_position:
                    return FragmentPositionBinding.bind(view, bindingComponent);
                case R.layout.fragment_position_category:
                    return FragmentPositionCategoryBinding.bind(view, bindingComponent);
                case R.layout.fragment_position_list:
                    return FragmentPositionListBinding.bind(view, bindingComponent);
                case R.layout.fragment_school:
                    return FragmentSchoolBinding.bind(view, bindingComponent);
                case R.layout.hall_group_view:
                    return HallGroupViewBinding.bind(view, bindingComponent);
                case R.layout.hot_record_view:
                    return HotRecordViewBinding.bind(view, bindingComponent);
                case R.layout.index_item_view:
                    return IndexItemViewBinding.bind(view, bindingComponent);
                case R.layout.index_search_bar:
                    return IndexSearchBarBinding.bind(view, bindingComponent);
                case R.layout.index_search_record:
                    return IndexSearchRecordBinding.bind(view, bindingComponent);
                case R.layout.interview_item_view:
                    return InterviewItemViewBinding.bind(view, bindingComponent);
                case R.layout.item_image:
                    return ItemImageBinding.bind(view, bindingComponent);
                case R.layout.jobfair_company_item_view:
                    return JobfairCompanyItemViewBinding.bind(view, bindingComponent);
                case R.layout.jobfair_title_view:
                    return JobfairTitleViewBinding.bind(view, bindingComponent);
                case R.layout.net_item_view:
                    return NetItemViewBinding.bind(view, bindingComponent);
                case R.layout.net_job_hall_heard_view:
                    return NetJobHallHeardViewBinding.bind(view, bindingComponent);
                case R.layout.net_job_hall_item_view:
                    return NetJobHallItemViewBinding.bind(view, bindingComponent);
                case R.layout.position_item_view:
                    return PositionItemViewBinding.bind(view, bindingComponent);
                // The preview layouts come in pairs of a section view and an item view, for
                // example preview_edu_bg_view and preview_edu_bg_item_view; each member of a pair
                // has its own id here, so a view of either kind binds through its own class.
                case R.layout.preview_base_data_view:
                    return PreviewBaseDataViewBinding.bind(view, bindingComponent);
                case R.layout.preview_edu_bg_item_view:
                    return PreviewEduBgItemViewBinding.bind(view, bindingComponent);
                case R.layout.preview_edu_bg_view:
                    return PreviewEduBgViewBinding.bind(view, bindingComponent);
                case R.layout.preview_job_intension_view:
                    return PreviewJobIntensionViewBinding.bind(view, bindingComponent);
                case R.layout.preview_work_experience_item_view:
                    return PreviewWorkExperienceItemViewBinding.bind(view, bindingComponent);
                case R.layout.preview_work_experience_view:
                    return PreviewWorkExperienceViewBinding.bind(view, bindingComponent);
                case R.layout.record_item_view:
                    return RecordItemViewBinding.bind(view, bindingComponent);
                case R.layout.related_recruit_item_view:
                    return RelatedRecruitItemViewBinding.bind(view, bindingComponent);
                case R.layout.school_item_view:
                    return SchoolItemViewBinding.bind(view, bindingComponent);
                case R.layout.school_job_title_view:
                    return SchoolJobTitleViewBinding.bind(view, bindingComponent);
                case R.layout.search_job_position_view:
                    return SearchJobPositionViewBinding.bind(view, bindingComponent);
                case R.layout.search_jobfair_view:
                    return SearchJobfairViewBinding.bind(view, bindingComponent);
                case R.layout.station_item_view:
                    return StationItemViewBinding.bind(view, bindingComponent);
                case R.layout.user_data_init_view:
                    return UserDataInitViewBinding.bind(view, bindingComponent);
                case R.layout.work_experience_item_view:
                    return WorkExperienceItemViewBinding.bind(view, bindingComponent);
                // The cases from here to the end are not in alphabetical order with those above;
                // because a switch selects by value, this placement has no effect on which binding
                // is returned.
                case R.layout.activity_binding_view:
                    return ActivityBindingViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_deleted_position:
                    return ActivityCpyDeletedPositionBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_deleted_position_item_view:
                    return ActivityCpyDeletedPositionItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_images_info:
                    return ActivityCpyImagesInfoBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_position_manage:
                    return ActivityCpyPositionManageBinding.bind(view, bindingComponent);
                case R.layout.activity_cpy_position_manage_item_view:
                    return ActivityCpyPositionManageItemViewBinding.bind(view, bindingComponent);
                case R.layout.activity_create_account_success:
                    return ActivityCreateAccountSuccessBinding.bind(view, bindingComponent);
                case R.layout.activity_fragment_test:
                    return ActivityFragmentTestBinding.bind(view, bindingComponent);
                case R.layout.activity_loading:
                    return ActivityLoadingBinding.bind(view, bindingComponent);
                case R.layout.activity_position_class_select:
                    return ActivityPositionClassSelectBinding.bind(view, bindingComponent);
                case R.layout.activity_position_desc:
                    return ActivityPositionDescBinding.bind(view, bindingComponent);
                case R.layout.activity_position_other_info:
                    return ActivityPositionOtherInfoBinding.bind(view, bindingComponent);
                case R.layout.activity_publish_position:
                    return ActivityPublishPositionBinding.bind(view, bindingComponent);
                case R.layout.activity_register_new:
                    return ActivityRegisterNewBinding.bind(view, bindingComponent);
                case R.layout.activity_work_address_view:
                    return ActivityWorkAddressViewBinding.bind(view, bindingComponent);
                case R.layout.activity_write_user_info:
                    return ActivityWriteUserInfoBinding.bind(view, bindingComponent);
                // The four fragment_init layouts are separate from the similarly named activity
                // layouts such as activity_base_data and activity_job_intension; their ids differ,
                // so each picks its own binding class.
                case R.layout.fragment_init_base_data:
                    return FragmentInitBaseDataBinding.bind(view, bindingComponent);
                case R.layout.fragment_init_edu_bg:
                    return FragmentInitEduBgBinding.bind(view, bindingComponent);
                case R.layout.fragment_init_job_intension:
                    return FragmentInitJobIntensionBinding.bind(view, bindingComponent);
                case R.layout.fragment_init_work_experience:
                    return FragmentInitWorkExperienceBinding.bind(view, bindingComponent);
                case R.layout.my_message_item_view:
                    return MyMessageItemViewBinding.bind(view, bindingComponent);
                // Last case. Any other id, including 0, which getLayoutId returns for an unknown
                // tag, leaves the switch without a match.
                case R.layout.select_user_type:
                    return SelectUserTypeBinding.bind(view, bindingComponent);
        }
        // null means no binding is known for this id. Example: getDataBinder(component, view, 0)
        // ends here, because Android never assigns 0 as a resource id and so no label equals 0.
        // Callers must check for null before using the result.
        return null;
    }
    /**
     * The overload for a layout supplied as several root views returns null for every argument,
     * whatever the layoutId, so none of the 149 layouts above can be bound through it; callers get
     * the same null they would get for an unknown id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Resolves a layout tag to its layout id in two steps: a switch on the tag's hashCode narrows
     * the tag to at most one candidate case, then equals confirms the whole string. Each accepted
     * tag is "layout/" plus the layout name plus "_0". Returns 0 for null, for a string whose hash
     * matches no label, and for a string that shares a listed hash but differs in content.
     */
    int getLayoutId(String tag) {
        // A null tag cannot be hashed, so it is turned away here; without this check
        // tag.hashCode() below would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is defined by the Java platform as a function of the characters alone,
        // so the same tag gives the same value on every device and every run, which is what lets
        // the case labels be constants. The arithmetic wraps around on int overflow, which is why
        // many labels are negative.
        final int code = tag.hashCode();
        // Two different strings can share a hash, so a case label only says the tag might match;
        // the equals inside each case decides. Java forbids duplicate labels, so if a new tag ever
        // had the same hash as an existing one, both equals checks would have to sit inside that
        // single case.
        switch(code) {
            // Every case below has one shape: compare the full tag, return the layout id on a
            // match, otherwise break so control reaches the final return 0 rather than running the
            // checks of the cases below.
            case -1774265581: {
                // equals is exact and case-sensitive: "layout/activity_about_0" matches, while
                // "Layout/activity_about_0", "layout/activity_about" without the suffix, or the
                // same text with trailing spaces all end at return 0.
                if(tag.equals("layout/activity_about_0")) {
                    return R.layout.activity_about;
                }
                // Reached only when the hash matched but the text did not; breaking here sends
                // every such miss to the single return 0 at the end.
                break;
            }
            case 2123192990: {
                // "layout/activity_base_data_0" and "layout/fragment_init_base_data_0", near the
                // end, name different layouts; only the exact string reaches this id.
                if(tag.equals("layout/activity_base_data_0")) {
                    return R.layout.activity_base_data;
                }
                break;
            }
            case -1076829906: {
                if(tag.equals("layout/activity_bind_mailbox_0")) {
                    return R.layout.activity_bind_mailbox;
                }
                break;
            }
            case 655109544: {
                if(tag.equals("layout/activity_bind_phone_0")) {
                    return R.layout.activity_bind_phone;
                }
                break;
            }
            case -139092381: {
                if(tag.equals("layout/activity_bind_social_account_0")) {
                    return R.layout.activity_bind_social_account;
                }
                break;
            }
            case -1611134407: {
                // "layout/activity_binding_account_0" and "layout/activity_binding_view_0", near
                // the end, share the prefix "layout/activity_binding_", but only the whole string
                // counts, so each tag reaches its own id.
                if(tag.equals("layout/activity_binding_account_0")) {
                    return R.layout.activity_binding_account;
                }
                break;
            }
            case 143693652: {
                if(tag.equals("layout/activity_chat_0")) {
                    return R.layout.activity_chat;
                }
                break;
            }
            case 963040474: {
                if(tag.equals("layout/activity_collection_0")) {
                    return R.layout.activity_collection;
                }
                break;
            }
            case -902969031: {
                if(tag.equals("layout/activity_comment_detail_view_0")) {
                    return R.layout.activity_comment_detail_view;
                }
                break;
            }
            case 960857886: {
                if(tag.equals("layout/activity_cpy_corporate_center_0")) {
                    return R.layout.activity_cpy_corporate_center;
                }
                break;
            }
            case 1007657783: {
                if(tag.equals("layout/activity_cpy_corporate_info_0")) {
                    return R.layout.activity_cpy_corporate_info;
                }
                break;
            }
            case 1762499949: {
                // "layout/activity_cpy_corporate_list_item_view_0" shares the text
                // "layout/activity_cpy_corporate_list_item_" with this tag, yet equals compares
                // whole strings, so that longer tag does not stop here; it has its own case
                // directly below.
                if(tag.equals("layout/activity_cpy_corporate_list_item_0")) {
                    return R.layout.activity_cpy_corporate_list_item;
                }
                break;
            }
            case 1465340409: {
                if(tag.equals("layout/activity_cpy_corporate_list_item_view_0")) {
                    return R.layout.activity_cpy_corporate_list_item_view;
                }
                break;
            }
            case 1900961961: {
                if(tag.equals("layout/activity_cpy_corporate_setting_0")) {
                    return R.layout.activity_cpy_corporate_setting;
                }
                break;
            }
            case 882403782: {
                if(tag.equals("layout/activity_cpy_interview_invitation_0")) {
                    return R.layout.activity_cpy_interview_invitation;
                }
                break;
            }
            case 272311090: {
                if(tag.equals("layout/activity_cpy_jobfair_manage_0")) {
                    return R.layout.activity_cpy_jobfair_manage;
                }
                break;
            }
            case 2027542891: {
                if(tag.equals("layout/activity_cpy_jobfair_manage_recycleview_0")) {
                    return R.layout.activity_cpy_jobfair_manage_recycleview;
                }
                break;
            }
            case 1362953010: {
                if(tag.equals("layout/activity_cpy_net_jobfair_0")) {
                    return R.layout.activity_cpy_net_jobfair;
                }
                break;
            }
            case -975687704: {
                // The hall tag and the hall item tag, in the next case, both extend the
                // net_jobfair name; each has its own hash label and equals check, so a shared
                // prefix never sends one to the other's id.
                if(tag.equals("layout/activity_cpy_net_jobfair_hall_0")) {
                    return R.layout.activity_cpy_net_jobfair_hall;
                }
                break;
            }
            case 1218965836: {
                if(tag.equals("layout/activity_cpy_net_jobfair_hall_item_0")) {
                    return R.layout.activity_cpy_net_jobfair_hall_item;
                }
                break;
            }
            case 1845465770: {
                if(tag.equals("layout/activity_cpy_resume_manage_0")) {
                    return R.layout.activity_cpy_resume_manage;
                }
                break;
            }
            case 651818954: {
                // "layout/activity_cpy_resume_manage_item_0" differs from the tag two cases up
                // only by "_item"; that difference changes the hash and fails the other equals, so
                // each reaches its own layout.
                if(tag.equals("layout/activity_cpy_resume_manage_item_0")) {
                    return R.layout.activity_cpy_resume_manage_item;
                }
                break;
            }
            case -1684122067: {
                if(tag.equals("layout/activity_cpy_resume_search_0")) {
                    return R.layout.activity_cpy_resume_search;
                }
                break;
            }
            case -646707407: {
                if(tag.equals("layout/activity_cpy_social_circle_comment_view_0")) {
                    return R.layout.activity_cpy_social_circle_comment_view;
                }
                break;
            }
            case 1127622665: {
                if(tag.equals("layout/activity_cpy_social_circle_detail_comment_view_0")) {
                    return R.layout.activity_cpy_social_circle_detail_comment_view;
                }
                break;
            }
            case 503920906: {
                if(tag.equals("layout/activity_cpy_social_circle_fragment_view_0")) {
                    return R.layout.activity_cpy_social_circle_fragment_view;
                }
                break;
            }
            case 804792679: {
                if(tag.equals("layout/activity_cpy_social_circle_item_view_0")) {
                    return R.layout.activity_cpy_social_circle_item_view;
                }
                break;
            }
            case -1148228770: {
                if(tag.equals("layout/activity_cpy_social_circle_like_comment_operate_view_0")) {
                    return R.layout.activity_cpy_social_circle_like_comment_operate_view;
                }
                break;
            }
            case 1974983458: {
                if(tag.equals("layout/activity_cpy_social_circle_send_image_item_view_0")) {
                    return R.layout.activity_cpy_social_circle_send_image_item_view;
                }
                break;
            }
            case 1479371728: {
                if(tag.equals("layout/activity_cpy_social_circle_send_msg_view_0")) {
                    return R.layout.activity_cpy_social_circle_send_msg_view;
                }
                break;
            }
            case 1809333426: {
                // The "_all" tag and the send_msg_view tag just above resolve to two different
                // layouts; neither tag is accepted by the other case.
                if(tag.equals("layout/activity_cpy_social_circle_send_msg_view_all_0")) {
                    return R.layout.activity_cpy_social_circle_send_msg_view_all;
                }
                break;
            }
            case -1686210354: {
                if(tag.equals("layout/activity_cpy_social_circle_user_info_view_0")) {
                    return R.layout.activity_cpy_social_circle_user_info_view;
                }
                break;
            }
            case 196574289: {
                if(tag.equals("layout/activity_cpy_social_circle_view_0")) {
                    return R.layout.activity_cpy_social_circle_view;
                }
                break;
            }
            case -1341303090: {
                if(tag.equals("layout/activity_cpy_system_message_item_0")) {
                    return R.layout.activity_cpy_system_message_item;
                }
                break;
            }
            case 2038692360: {
                // The tag keeps the "cyp" spelling of the layout name;
                // "layout/activity_cpy_message_0" is not listed and returns 0.
                if(tag.equals("layout/activity_cyp_message_0")) {
                    return R.layout.activity_cyp_message;
                }
                break;
            }
            case -2128276984: {
                if(tag.equals("layout/activity_edit_text_0")) {
                    return R.layout.activity_edit_text;
                }
                break;
            }
            case -1609614753: {
                if(tag.equals("layout/activity_edit_work_experience_0")) {
                    return R.layout.activity_edit_work_experience;
                }
                break;
            }
            case -346115117: {
                if(tag.equals("layout/activity_edu_background_0")) {
                    return R.layout.activity_edu_background;
                }
                break;
            }
            case 1873407036: {
                if(tag.equals("layout/activity_edu_bg_item_view_0")) {
                    return R.layout.activity_edu_bg_item_view;
                }
                break;
            }
            case 9301167: {
                if(tag.equals("layout/activity_edu_edit_0")) {
                    return R.layout.activity_edu_edit;
                }
                break;
            }
            case 1413739125: {
                if(tag.equals("layout/activity_enterprise_detail_0")) {
                    return R.layout.activity_enterprise_detail;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            }
            case 414498291: {
                if(tag.equals("layout/activity_forget_password_0")) {
                    return R.layout.activity_forget_password;
                }
                break;
            }
            case -1392824175: {
                if(tag.equals("layout/activity_job_intension_0")) {
                    return R.layout.activity_job_intension;
                }
                break;
            }
            case -2075725991: {
                // The "_1" is part of the layout name and the final "_0" is the suffix every tag
                // here carries, so "layout/activity_jobfair_1_0" is accepted while
                // "layout/activity_jobfair_1" alone returns 0.
                if(tag.equals("layout/activity_jobfair_1_0")) {
                    return R.layout.activity_jobfair_1;
                }
                break;
            }
            case 1684063057: {
                if(tag.equals("layout/activity_jobfair_manage_item_view_0")) {
                    return R.layout.activity_jobfair_manage_item_view;
                }
                break;
            }
            case -1571503567: {
                if(tag.equals("layout/activity_jobfair_offers_0")) {
                    return R.layout.activity_jobfair_offers;
                }
                break;
            }
            case 85669378: {
                if(tag.equals("layout/activity_jobfair_search_0")) {
                    return R.layout.activity_jobfair_search;
                }
                break;
            }
            case -1645623573: {
                if(tag.equals("layout/activity_jobhunter_resume_0")) {
                    return R.layout.activity_jobhunter_resume;
                }
                break;
            }
            case -1241381972: {
                if(tag.equals("layout/activity_liked_list_0")) {
                    return R.layout.activity_liked_list;
                }
                break;
            }
            case 1730140168: {
                // "layout/activity_liked_list_item_0" and "layout/activity_liked_list_0" above
                // differ only by "_item"; they go to separate cases and separate layout ids.
                if(tag.equals("layout/activity_liked_list_item_0")) {
                    return R.layout.activity_liked_list_item;
                }
                break;
            }
            case -237232145: {
                // Worked trace: getLayoutId("layout/activity_login_0") computes the hash, jumps
                // straight to this case, equals succeeds and R.layout.activity_login comes back;
                // passing that id to getDataBinder then reaches its activity_login case and
                // returns an ActivityLoginBinding.
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -795182169: {
                // As with the jobfair tag, the name ends in "_1" and the tag adds "_0" after it.
                if(tag.equals("layout/activity_main_1_0")) {
                    return R.layout.activity_main_1;
                }
                break;
            }
            case 1007736070: {
                if(tag.equals("layout/activity_modify_password_0")) {
                    return R.layout.activity_modify_password;
                }
                break;
            }
            case -932078449: {
                if(tag.equals("layout/activity_msg_publish_view_0")) {
                    return R.layout.activity_msg_publish_view;
                }
                break;
            }
            case -1127236054: {
                if(tag.equals("layout/activity_my_interview_0")) {
                    return R.layout.activity_my_interview;
                }
                break;
            }
            case -645058663: {
                if(tag.equals("layout/activity_net_job_hall_0")) {
                    return R.layout.activity_net_job_hall;
                }
                break;
            }
            case 727564037: {
                if(tag.equals("layout/activity_net_jobfair_0")) {
                    return R.layout.activity_net_jobfair;
                }
                break;
            }
            case 456498191: {
                if(tag.equals("layout/activity_news_0")) {
                    return R.layout.activity_news;
                }
                break;
            }
            case -1782790219: {
                if(tag.equals("layout/activity_personal_card_0")) {
                    return R.layout.activity_personal_card;
                }
                break;
            }
            case -790941281: {
                // The personal card item tag, like the other item tags, is a separate entry from
                // its parent layout's tag just above.
                if(tag.equals("layout/activity_personal_card_item_0")) {
                    return R.layout.activity_personal_card_item;
                }
                break;
            }
            case -1855546887: {
                if(tag.equals("layout/activity_posts_detail_0")) {
                    return R.layout.activity_posts_detail;
                }
                break;
            }
            case 289367306: {
                if(tag.equals("layout/activity_pro_experience_item_view_0")) {
                    return R.layout.activity_pro_experience_item_view;
                }
                break;
            }
            case -1586254003: {
                if(tag.equals("layout/activity_record_0")) {
                    return R.layout.activity_record;
                }
                break;
            }
            case 2013163103: {
                // "layout/activity_register_0" is accepted here only;
                // "layout/activity_register_new_0" has its own case near the end of the switch and
                // returns a different id.
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
            case -1273193168: {
                if(tag.equals("layout/activity_related_recruit_0")) {
                    return R.layout.activity_related_recruit;
                }
                break;
            }
            case -1122794455: {
                if(tag.equals("layout/activity_resume_0")) {
                    return R.layout.activity_resume;
                }
                break;
            }
            case 1821134254: {
                if(tag.equals("layout/activity_school_job_0")) {
                    return R.layout.activity_school_job;
                }
                break;
            }
            case -249182274: {
                if(tag.equals("layout/activity_scmsg_comment_list_view_0")) {
                    return R.layout.activity_scmsg_comment_list_view;
                }
                break;
            }
            case 1491790492: {
                if(tag.equals("layout/activity_scmsg_detail_children_comment_info_view_0")) {
                    return R.layout.activity_scmsg_detail_children_comment_info_view;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case -1677887247: {
                // "layout/activity_search_school_0" is a separate case from
                // "layout/activity_search_0" above; the shorter tag is not a prefix of the longer
                // one because of the "_0" suffix.
                if(tag.equals("layout/activity_search_school_0")) {
                    return R.layout.activity_search_school;
                }
                break;
            }
            case 968448246: {
                if(tag.equals("layout/activity_select_area_0")) {
                    return R.layout.activity_select_area;
                }
                break;
            }
            case -1425559918: {
                if(tag.equals("layout/activity_select_position_0")) {
                    return R.layout.activity_select_position;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return R.layout.activity_setting;
                }
                break;
            }
            case -1376163772: {
                // The account tag resolves to a different layout from "layout/activity_setting_0"
                // just above.
                if(tag.equals("layout/activity_setting_account_0")) {
                    return R.layout.activity_setting_account;
                }
                break;
            }
            case -62258244: {
                if(tag.equals("layout/activity_social_circle_detail_view_0")) {
                    return R.layout.activity_social_circle_detail_view;
                }
                break;
            }
            case -472954284: {
                // Again the layout name ends in "_1", followed by the "_0" suffix.
                if(tag.equals("layout/activity_talent_discover_1_0")) {
                    return R.layout.activity_talent_discover_1;
                }
                break;
            }
            case -664030702: {
                if(tag.equals("layout/activity_talent_discover_item_0")) {
                    return R.layout.activity_talent_discover_item;
                }
                break;
            }
            case 628154894: {
                if(tag.equals("layout/activity_test_0")) {
                    return R.layout.activity_test;
                }
                break;
            }
            case -495913731: {
                if(tag.equals("layout/activity_text_view_0")) {
                    return R.layout.activity_text_view;
                }
                break;
            }
            case -126793599: {
                if(tag.equals("layout/activity_video_0")) {
                    return R.layout.activity_video;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return R.layout.activity_webview;
                }
                break;
            }
            case 884235742: {
                if(tag.equals("layout/activity_work_experience_0")) {
                    return R.layout.activity_work_experience;
                }
                break;
            }
            case 432882672: {
                // Three separate tags end in "work_experience_item_view_0": this one,
                // "layout/work_experience_item_view_0" and
                // "layout/preview_work_experience_item_view_0"; only the full string picks among
                // them.
                if(tag.equals("layout/activity_work_experience_item_view_0")) {
                    return R.layout.activity_work_experience_item_view;
                }
                break;
            }
            case 1241361237: {
                if(tag.equals("layout/area_item_view_0")) {
                    return R.layout.area_item_view;
                }
                break;
            }
            case 1778628420: {
                if(tag.equals("layout/classified_search_jobfair_view_0")) {
                    return R.layout.classified_search_jobfair_view;
                }
                break;
            }
            case -1842547204: {
                if(tag.equals("layout/data_input_line_view_0")) {
                    return R.layout.data_input_line_view;
                }
                break;
            }
            case -701703818: {
                if(tag.equals("layout/edu_bg_item_view_0")) {
                    return R.layout.edu_bg_item_view;
                }
                break;
            }
            case -1202356302: {
                if(tag.equals("layout/enterprise_detail_title_view_0")) {
                    return R.layout.enterprise_detail_title_view;
                }
                break;
            }
            case 2135875447: {
                if(tag.equals("layout/fragment_area_category_0")) {
                    return R.layout.fragment_area_category;
                }
                break;
            }
            case -2029334761: {
                if(tag.equals("layout/fragment_area_list_0")) {
                    return R.layout.fragment_area_list;
                }
                break;
            }
            case 614515033: {
                if(tag.equals("layout/fragment_index_0")) {
                    return R.layout.fragment_index;
                }
                break;
            }
            case -446392092: {
                // Short tags get no special handling; "layout/fragment_net_0" goes through the
                // same hash label and equals check as every other case.
                if(tag.equals("layout/fragment_net_0")) {
                    return R.layout.fragment_net;
                }
                break;
            }
            case -2094213328: {
                if(tag.equals("layout/fragment_person_0")) {
                    return R.layout.fragment_person;
                }
                break;
            }
            case -1792213628: {
                if(tag.equals("layout/fragment_position_0")) {
                    return R.layout.fragment_position;
                }
                break;
            }
            case -2038414757: {
                // fragment_position, fragment_position_category and fragment_position_list are
                // three separate tags with three hash labels; the category and list tags are never
                // accepted as the base one.
                if(tag.equals("layout/fragment_position_category_0")) {
                    return R.layout.fragment_position_category;
                }
                break;
            }
            case -838253573: {
                if(tag.equals("layout/fragment_position_list_0")) {
                    return R.layout.fragment_position_list;
                }
                break;
            }
            case 1069222799: {
                if(tag.equals("layout/fragment_school_0")) {
                    return R.layout.fragment_school;
                }
                break;
            }
            case -2001858185: {
                if(tag.equals("layout/hall_group_view_0")) {
                    return R.layout.hall_group_view;
                }
                break;
            }
            case -2066442067: {
                if(tag.equals("layout/hot_record_view_0")) {
                    return R.layout.hot_record_view;
                }
                break;
            }
            case 1821199408: {
                if(tag.equals("layout/index_item_view_0")) {
                    return R.layout.index_item_view;
                }
                break;
            }
            case 1988076287: {
                if(tag.equals("layout/index_search_bar_0")) {
                    return R.layout.index_search_bar;
                }
                break;
            }
            case 139267559: {
                if(tag.equals("layout/index_search_record_0")) {
                    return R.layout.index_search_record;
                }
                break;
            }
            case -213729057: {
                if(tag.equals("layout/interview_item_view_0")) {
                    return R.layout.interview_item_view;
                }
                break;
            }
            case -2119805979: {
                // Like the others, this tag carries the "layout/" prefix; the bare layout name
                // "item_image" returns 0.
                if(tag.equals("layout/item_image_0")) {
                    return R.layout.item_image;
                }
                break;
            }
            case -161177411: {
                if(tag.equals("layout/jobfair_company_item_view_0")) {
                    return R.layout.jobfair_company_item_view;
                }
                break;
            }
            case -343748160: {
                if(tag.equals("layout/jobfair_title_view_0")) {
                    return R.layout.jobfair_title_view;
                }
                break;
            }
            case -1862906053: {
                if(tag.equals("layout/net_item_view_0")) {
                    return R.layout.net_item_view;
                }
                break;
            }
            case 2110035900: {
                // The tag spells "heard"; it must match the layout name exactly as written, so a
                // different spelling returns 0.
                if(tag.equals("layout/net_job_hall_heard_view_0")) {
                    return R.layout.net_job_hall_heard_view;
                }
                break;
            }
            case 665452965: {
                // "layout/net_item_view_0", a few cases up, and this tag both end in "item_view_0"
                // but are separate layouts with separate ids.
                if(tag.equals("layout/net_job_hall_item_view_0")) {
                    return R.layout.net_job_hall_item_view;
                }
                break;
            }
            case -92618895: {
                if(tag.equals("layout/position_item_view_0")) {
                    return R.layout.position_item_view;
                }
                break;
            }
            case 2036437433: {
                if(tag.equals("layout/preview_base_data_view_0")) {
                    return R.layout.preview_base_data_view;
                }
                break;
            }
            case -1974992307: {
                if(tag.equals("layout/preview_edu_bg_item_view_0")) {
                    return R.layout.preview_edu_bg_item_view;
                }
                break;
            }
            case -558814293: {
                // The preview_edu_bg section tag here and its item tag in the previous case lead
                // to two different layouts.
                if(tag.equals("layout/preview_edu_bg_view_0")) {
                    return R.layout.preview_edu_bg_view;
                }
                break;
            }
            case -2134054106: {
                if(tag.equals("layout/preview_job_intension_view_0")) {
                    return R.layout.preview_job_intension_view;
                }
                break;
            }
            case -1719111425: {
                if(tag.equals("layout/preview_work_experience_item_view_0")) {
                    return R.layout.preview_work_experience_item_view;
                }
                break;
            }
            case 424596921: {
                if(tag.equals("layout/preview_work_experience_view_0")) {
                    return R.layout.preview_work_experience_view;
                }
                break;
            }
            case 906478553: {
                if(tag.equals("layout/record_item_view_0")) {
                    return R.layout.record_item_view;
                }
                break;
            }
            case -1836099384: {
                if(tag.equals("layout/related_recruit_item_view_0")) {
                    return R.layout.related_recruit_item_view;
                }
                break;
            }
            case -1885464964: {
                if(tag.equals("layout/school_item_view_0")) {
                    return R.layout.school_item_view;
                }
                break;
            }
            case 527398821: {
                if(tag.equals("layout/school_job_title_view_0")) {
                    return R.layout.school_job_title_view;
                }
                break;
            }
            case -1940162216: {
                if(tag.equals("layout/search_job_position_view_0")) {
                    return R.layout.search_job_position_view;
                }
                break;
            }
            case -160003834: {
                if(tag.equals("layout/search_jobfair_view_0")) {
                    return R.layout.search_jobfair_view;
                }
                break;
            }
            case 680654546: {
                if(tag.equals("layout/station_item_view_0")) {
                    return R.layout.station_item_view;
                }
                break;
            }
            case -2104926497: {
                if(tag.equals("layout/user_data_init_view_0")) {
                    return R.layout.user_data_init_view;
                }
                break;
            }
            case 1005098998: {
                if(tag.equals("layout/work_experience_item_view_0")) {
                    return R.layout.work_experience_item_view;
                }
                break;
            }
            case 1319830363: {
                // This tag and "layout/activity_binding_account_0" earlier share the prefix
                // "layout/activity_binding_"; only an exact match returns this id.
                if(tag.equals("layout/activity_binding_view_0")) {
                    return R.layout.activity_binding_view;
                }
                break;
            }
            case -48435138: {
                if(tag.equals("layout/activity_cpy_deleted_position_0")) {
                    return R.layout.activity_cpy_deleted_position;
                }
                break;
            }
            case -1008050608: {
                // The deleted-position item tag resolves separately from
                // "layout/activity_cpy_deleted_position_0" just above, and the position-manage
                // pair below works the same way.
                if(tag.equals("layout/activity_cpy_deleted_position_item_view_0")) {
                    return R.layout.activity_cpy_deleted_position_item_view;
                }
                break;
            }
            case -1663206392: {
                if(tag.equals("layout/activity_cpy_images_info_0")) {
                    return R.layout.activity_cpy_images_info;
                }
                break;
            }
            case -425499474: {
                if(tag.equals("layout/activity_cpy_position_manage_0")) {
                    return R.layout.activity_cpy_position_manage;
                }
                break;
            }
            case -1023539520: {
                if(tag.equals("layout/activity_cpy_position_manage_item_view_0")) {
                    return R.layout.activity_cpy_position_manage_item_view;
                }
                break;
            }
            case -1178198934: {
                if(tag.equals("layout/activity_create_account_success_0")) {
                    return R.layout.activity_create_account_success;
                }
                break;
            }
            case 2076625575: {
                if(tag.equals("layout/activity_fragment_test_0")) {
                    return R.layout.activity_fragment_test;
                }
                break;
            }
            case -1524140094: {
                if(tag.equals("layout/activity_loading_0")) {
                    return R.layout.activity_loading;
                }
                break;
            }
            case -950046849: {
                if(tag.equals("layout/activity_position_class_select_0")) {
                    return R.layout.activity_position_class_select;
                }
                break;
            }
            case 443519981: {
                if(tag.equals("layout/activity_position_desc_0")) {
                    return R.layout.activity_position_desc;
                }
                break;
            }
            case 1428813465: {
                if(tag.equals("layout/activity_position_other_info_0")) {
                    return R.layout.activity_position_other_info;
                }
                break;
            }
            case 1433574805: {
                if(tag.equals("layout/activity_publish_position_0")) {
                    return R.layout.activity_publish_position;
                }
                break;
            }
            case 1609272320: {
                // "layout/activity_register_new_0" returns this id, while
                // "layout/activity_register_0" stops at its own case earlier and never reaches
                // here.
                if(tag.equals("layout/activity_register_new_0")) {
                    return R.layout.activity_register_new;
                }
                break;
            }
            case -82387388: {
                if(tag.equals("layout/activity_work_address_view_0")) {
                    return R.layout.activity_work_address_view;
                }
                break;
            }
            case 510421064: {
                if(tag.equals("layout/activity_write_user_info_0")) {
                    return R.layout.activity_write_user_info;
                }
                break;
            }
            case 1724703940: {
                if(tag.equals("layout/fragment_init_base_data_0")) {
                    return R.layout.fragment_init_base_data;
                }
                break;
            }
            case -595079996: {
                // The fragment_init tags are separate from the activity tags with similar names,
                // such as "layout/activity_edu_background_0"; each resolves only to its own
                // layout.
                if(tag.equals("layout/fragment_init_edu_bg_0")) {
                    return R.layout.fragment_init_edu_bg;
                }
                break;
            }
            case -126011465: {
                if(tag.equals("layout/fragment_init_job_intension_0")) {
                    return R.layout.fragment_init_job_intension;
                }
                break;
            }
            case -1479462012: {
                if(tag.equals("layout/fragment_init_work_experience_0")) {
                    return R.layout.fragment_init_work_experience;
                }
                break;
            }
            case 2051438844: {
                if(tag.equals("layout/my_message_item_view_0")) {
                    return R.layout.my_message_item_view;
                }
                break;
            }
            case 497760161: {
                // Last case; a tag that has not matched by now leaves the switch and returns 0.
                if(tag.equals("layout/select_user_type_0")) {
                    return R.layout.select_user_type;
                }
                break;
            }
        }
        // 0 is the not-found answer: Android never assigns 0 as a resource id, so it cannot be
        // mistaken for a real layout, and getDataBinder has no case for it. Example:
        // getLayoutId("layout/activity_about_1") either hashes to no label or fails the equals in
        // whichever case it lands in, and ends here.
        return 0;
    }
    /**
     * Looks up a string key by using localId as an index into InnerBrLookup.sKeys. With the
     * one-entry table, localId 0 returns "_all" and every other value returns null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are checked before indexing: -1 fails the first test and 1 fails the second,
        // since the length is 1, so an out-of-range id returns null instead of throwing
        // ArrayIndexOutOfBoundsException. The length is read on each call, so adding entries to
        // the array literal below widens the accepted range without changes here.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // An unknown id gives null rather than an exception, so callers must check for it.
        return null;
    }
    /**
     * Holding the table in a nested class means that, under Java's class initialization rules, the
     * array is built on the first access to InnerBrLookup.sKeys, which happens inside
     * convertBrIdToString, and not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Position in this array is the id that convertBrIdToString accepts: "_all" sits at index
         * 0, the only entry. Reordering entries would change which string each id resolves to.
         */
        static String[] sKeys = new String[]{
            "_all"
        };
    }
}
