/*
 * Shows one job seeker's resume to a company user and drives the follow-up actions on it. onCreate
 * reads the student, order and job-fair ids from the launching intent and requests the details.
 * The reply comes back through onNext, which stores the entity, derives the favorite, unfit and
 * download flags from it, and only then fills the views and wires the bottom buttons. Every
 * request made with this activity as callback reports through onNext or onError under its
 * RequestTag, so each tag branch there finishes one user action. Calling, chatting and invitations
 * are gated on being logged in and on the download flag; a successful download fills in the
 * contact details and goes on to sendFlag.
 */
package com.melratra.zph.cpy.talentDiscover;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.common.utils.CommonUtils;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.DividerItemDecoration;
import com.melratra.zph.cpy.entity.EduBackGroundEntity;
import com.melratra.zph.cpy.entity.JobhunterResumeEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationRequestBodyEntity;
import com.melratra.zph.cpy.entity.WorkExperienceEntity;
import com.melratra.zph.cpy.talentDiscover.adapter.EduBackgroundAdapter;
import com.melratra.zph.cpy.talentDiscover.adapter.WorkExperienceAdapter;
import com.melratra.zph.databinding.ActivityJobhunterResumeBinding;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.SnackbarUtil;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpyResumeDetailsActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    //用于判断简历是否被收藏
    private boolean favorite;
    //用于判断是否被标记为不合适
    private boolean unfit;
    //用于判断简历是否被下载
    private boolean download;
    /**
     * Resume-handling status chosen from the popup list (1, 2, 3 or 5 by row position, 0 until a
     * row is picked or when call or chat asks for a download; the 面试邀请 button sets 2); sendFlag
     * uses it to decide whether to send directly or to fetch an invitation form, and it is
     * forwarded to the invitation screen.
     */
    private int status;
    /**
     * Resume set by the RESUME_DETAILS reply; it stays null until then, and most handlers
     * dereference it directly, so they rely on that load having succeeded.
     */
    private JobhunterResumeEntity data;
    /**
     * getStringExtra returns null for a missing extra, so these empty defaults are replaced by
     * null in that case.
     */
    private String studentId = "";
    private String order_id = "";
    private String job_fair_id = "";
    private ActivityJobhunterResumeBinding binding;
    /**
     * Created on the first call to showPopopWindow and reused afterwards, so the row click
     * listener can dismiss it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jobhunter_resume);
        studentId = getIntent().getStringExtra("studentId");
        order_id = getIntent().getStringExtra("order_id");
        job_fair_id = getIntent().getStringExtra("job_fair_id");
        binding.titleBar.setOnTitleBarClickListener(this);
        // Runs after the binding exists because the reply is handled in onNext, which writes into
        // binding views.
        initData();
    }

    public void initData() {
        // Asynchronous; nothing from the resume is drawn until the RESUME_DETAILS reply reaches
        // onNext.
        ResumeManager.getInstance().getResumeDetails(this, studentId, order_id, job_fair_id, RequestTag.RESUME_DETAILS);
    }

    /**
     * Fills the profile, education, job intention and work history sections from data; it is
     * called only from the RESUME_DETAILS branch of onNext, after data has been assigned.
     */
    public void initView() {
        // Builds the avatar URL by appending head_pic to the upload path and crops the image to a
        // circle; the placeholder shows while loading and the default icon shows if the load
        // fails.
        GlideApp.with(this)
                .load("https://cdn.example/upload/headpic/" + data.getHead_pic())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_student_placeholder)
                .error(R.mipmap.icon_student_default)
                .transform(new CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageUserIcon);

        // user_name and hope_positions are trimmed without a null check, so the entity must carry
        // both strings.
        binding.textUserName.setText(data.getUser_name().trim());
        binding.textUserSex.setText(data.getUser_sex() + " | " + data.getUser_age() + "岁 (" + data.getUser_birth() + ")");
        binding.textUserWorkAddress.setText(data.getHope_areas());
        // The visibility test trims, so an area made only of whitespace hides the line even though
        // the untrimmed text was set.
        binding.textUserWorkAddress.setVisibility(TextUtils.isEmpty(data.getHope_areas().trim()) ? View.GONE : View.VISIBLE);
        binding.textUserPhone.setText(data.getUser_phone());
        binding.textUserPhone.setVisibility(TextUtils.isEmpty(data.getUser_phone()) ? View.GONE : View.VISIBLE);
        binding.textUserEmail.setText(data.getUser_email());
        binding.textUserEmail.setVisibility(TextUtils.isEmpty(data.getUser_email()) ? View.GONE : View.VISIBLE);
        // For example, 3 work years shows as 3年工作经验, while 0 or a negative value shows 无工作经验.
        binding.textUserWorkExperience.setText(data.getWork_years() > 0 ? data.getWork_years() + "年工作经验" : "无工作经验");
        binding.textUserEntryStatus.setVisibility(TextUtils.isEmpty(data.getWork_status()) ? View.GONE : View.VISIBLE);
        binding.textUserEntryStatus.setText(data.getWork_status());
        List<EduBackGroundEntity> eduBackGroundEntityList = data.getEdu_experience();
        EduBackgroundAdapter eduBackgroundAdapter = new EduBackgroundAdapter();
        eduBackgroundAdapter.setData(eduBackGroundEntityList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);//自动调节高度
        // The education section is hidden when the list is empty; size() is called on the list, so
        // it must not be null.
        binding.viewEduBackground.setVisibility(eduBackGroundEntityList.size() == 0 ? View.GONE : View.VISIBLE);
        // Draws a half-dp light-grey divider under the rows.
        binding.recycleViewEduBg.addItemDecoration(new DividerItemDecoration(MyApp.context, 0, CommonUtils.dip2px(MyApp.context, .5f), Color.parseColor("#DCDCDC")));
        binding.recycleViewEduBg.setLayoutManager(layoutManager);
        binding.recycleViewEduBg.setAdapter(eduBackgroundAdapter);
        binding.recycleViewEduBg.setHasFixedSize(true);

        binding.textJobName.setText(data.getHope_positions().trim());
        // Empty job intention fields fall back to 不限 instead of being hidden, unlike the contact
        // lines above.
        binding.textWorkType.setText(TextUtils.isEmpty(data.getHope_type()) ? "不限" : data.getHope_type());
        binding.textWorkVocation.setText(TextUtils.isEmpty(data.getHope_industrys()) ? "不限" : data.getHope_industrys());
        binding.textWorkAddress.setText(TextUtils.isEmpty(data.getHope_areas()) ? "不限" : data.getHope_areas());
        binding.textWorkSalary.setText(TextUtils.isEmpty(data.getHope_salary()) ? "不限" : data.getHope_salary());
        // A null work list hides the section here, and an empty one is hidden below, so neither
        // case leaves a blank block.
        if (data.getWork_experience() == null) {
            binding.viewWorkExperience.setVisibility(View.GONE);
        } else {
            List<WorkExperienceEntity> workExperienceEntityList = data.getWork_experience();
            WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter();
            workExperienceAdapter.setData(workExperienceEntityList);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager2.setAutoMeasureEnabled(true);//自动调节高度
            binding.viewWorkExperience.setVisibility(workExperienceEntityList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.recycleViewWorkExperience.setLayoutManager(layoutManager2);
            binding.recycleViewWorkExperience.addItemDecoration(new DividerItemDecoration(MyApp.context, 0, CommonUtils.dip2px(MyApp.context, .5f), Color.parseColor("#DCDCDC")));
            binding.recycleViewWorkExperience.setAdapter(workExperienceAdapter);
            binding.recycleViewWorkExperience.setHasFixedSize(true);
        }
    }

    /**
     * Styles and wires the call, chat and invitation buttons by the download flag. While it is
     * true, each button shows its grey _default icon and grey text, and tapping it opens the
     * download prompt instead of acting. It runs after the details load and again after a
     * successful download, setting the listeners anew each time.
     */
    public void initBottomView() {
        Drawable mDrawable_one = getResources().getDrawable(!download ? R.mipmap.icon_one_key_call : R.mipmap.icon_one_key_call_default);
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // width and height first.
        mDrawable_one.setBounds(0, 0, mDrawable_one.getMinimumWidth(), mDrawable_one.getMinimumHeight());
        binding.textInterview.setTextColor(!download ? Color.parseColor("#02C084") : Color.parseColor("#AAAAAA"));
        binding.textInterview.setCompoundDrawables(null, mDrawable_one, null, null);
        Drawable mDrawable_two = getResources().getDrawable(!download ? R.mipmap.icon_chat : R.mipmap.icon_chat_default);
        mDrawable_two.setBounds(0, 0, mDrawable_two.getMinimumWidth(), mDrawable_two.getMinimumHeight());
        binding.textChat.setTextColor(!download ? Color.parseColor("#02C084") : Color.parseColor("#AAAAAA"));
        binding.textChat.setCompoundDrawables(null, mDrawable_two, null, null);
        Drawable mDrawable_three = getResources().getDrawable(!download ? R.mipmap.icon_invited : R.mipmap.icon_invited_default);
        mDrawable_three.setBounds(0, 0, mDrawable_three.getMinimumWidth(), mDrawable_three.getMinimumHeight());
        binding.textSendMsg.setTextColor(!download ? Color.parseColor("#02C084") : Color.parseColor("#AAAAAA"));
        binding.textSendMsg.setCompoundDrawables(null, mDrawable_three, null, null);

        binding.textInterview.setOnClickListener(v -> {
            // 视频通话（先查询对方是否在线）
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                if (!download) {
                    if (data != null) {
                        // Only asks whether the peer's chat account is online; the IS_ONLINE reply
                        // in onNext then starts the video call or reports that the peer is
                        // offline.
                        UserDataManager.getInstance().isOnline(data.getHx_user(), this);
                    }
                } else {
                    status = 0;
                    remindUnDwDialog();
                }
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        });

        binding.textChat.setOnClickListener(v -> {
            // 聊天
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                if (!download) {
                    ChatActivity.start(this, data.getHx_user());
                } else {
                    status = 0;
                    remindUnDwDialog();
                }
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        });

        binding.reserveTalents.setOnClickListener(v -> {
            // 标记为不合适
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                // Passes the current unfit flag. The reply comes back as TALENT_UNFIT_FLAG, which
                // sets unfit to false, or as CANCLE_TALENT_UNFIT_FLAG, which sets it to true, and
                // either one redraws the button.
                ResumeManager.getInstance().resumeUnfitFlag(this, unfit, data.getId());
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        });

        binding.textSendMsg.setOnClickListener(v -> {
            // 发送面试通知
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                status = 2;
                if (!download) {
                    // Builds a request with every field empty; the GET_INTERVIEWINVITATION reply
                    // opens the invitation screen with the returned entity, as the interview
                    // invitation (status 2, as the popup's 面试邀请 row).
                    SendInterviewInvitationRequestBodyEntity sendInterviewInvitationRequestBodyEntity = new SendInterviewInvitationRequestBodyEntity();
                    sendInterviewInvitationRequestBodyEntity.setStudentId("");
                    sendInterviewInvitationRequestBodyEntity.setTime("");
                    sendInterviewInvitationRequestBodyEntity.setAddress("");
                    sendInterviewInvitationRequestBodyEntity.setPosition("");
                    sendInterviewInvitationRequestBodyEntity.setHr("");
                    sendInterviewInvitationRequestBodyEntity.setTel("");
                    ResumeManager.getInstance().getIvterviewInvitation(this, sendInterviewInvitationRequestBodyEntity);
                } else {
                    remindUnDwDialog();
                }
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        });

        if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
            // The favorite toggle is checked when favorite is false, that is, when the server's
            // favorite value is nonzero.
            binding.titleBar.getFunction1().setChecked(!favorite);
        } else {
            ToastUtils.showShort(this, getString(R.string.string_no_login));
        }
    }

    /*
     * 提示简历尚未下载，确认后下载简历，下载后显示电话、邮箱等信息，且下载后减去一次下载数。
     *
     * */
    public void remindUnDwDialog() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("简历下载提示");
        builder.setMessage("您还没有下载简历，下载将减少一次简历下载数，是否前去下载！");
        // Confirming starts the download, and its result arrives as RESUME_DOWNLOAD in onNext.
        builder.setPositiveButton("确认下载", (dialog, which) -> ResumeManager.getInstance().resumeDownloader(this, data.getId()));
        builder.setNegativeButton("取消下载", (dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Load, download, online-check and invitation failures show the error's own message, while
        // favorite and unfit failures show a fixed text.
        if (tag == RequestTag.RESUME_DETAILS) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.COLLECT_POSITION) {
            ToastUtils.showShort(this, "收藏失败！");
        } else if (tag == RequestTag.COLLECT_POSITION_CANCLE) {
            ToastUtils.showShort(this, "取消失败！");
        } else if (tag == RequestTag.TALENT_UNFIT_FLAG) {
            ToastUtils.showShort(this, "标记失败！");
        } else if (tag == RequestTag.CANCLE_TALENT_UNFIT_FLAG) {
            ToastUtils.showShort(this, "取消标记失败！");
        } else if (tag == RequestTag.RESUME_DOWNLOAD) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.IS_ONLINE) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.GET_INTERVIEWINVITATION) {
            ToastUtils.showShort(this, e.getMessage());
        } else if (tag == RequestTag.SEND_INTERVIEWINVITATION) {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.RESUME_DETAILS) {
            if (object != null) {
                data = (JobhunterResumeEntity) object;
                // Each flag is true exactly when the server value is 0. For example, a download
                // value of 0 makes download true, so the bottom actions start greyed out and
                // prompt for a download.
                favorite = data.getFavorite() == 0 ? true : false;
                unfit = data.getUnfit() == 0 ? true : false;
                download = data.getDownload() == 0 ? true : false;
                // Order matters: the views need data assigned first, and initBottomView and
                // chanageResumeUnfitStatus read the flags just set.
                initView();
                initBottomView();
                chanageResumeUnfitStatus();
                binding.titleBar.getFunction1().setChecked(favorite ? false : true);
            }
        } else if (tag == RequestTag.COLLECT_POSITION) {
            ToastUtils.showShort(this, "收藏成功！");
            // The favorite toggle follows the server's confirmation, not the tap.
            binding.titleBar.getFunction1().setChecked(true);
        } else if (tag == RequestTag.COLLECT_POSITION_CANCLE) {
            ToastUtils.showShort(this, "取消成功！");
            binding.titleBar.getFunction1().setChecked(false);
        } else if (tag == RequestTag.TALENT_UNFIT_FLAG) {
            unfit = false;
            chanageResumeUnfitStatus();
        } else if (tag == RequestTag.CANCLE_TALENT_UNFIT_FLAG) {
            unfit = true;
            chanageResumeUnfitStatus();
        } else if (tag == RequestTag.RESUME_DOWNLOAD) {
            BaseData baseDatas = (BaseData) object;
            int code = baseDatas.getCode();
            String message = baseDatas.getMessage();
            // Code 0 means success. The reply's data is parsed as JSON for contact_tel and
            // contact_email, each shown when set, and clearing download re-enables the buttons
            // before sendFlag continues. With status 0 or 2, sendFlag fetches the invitation form.
            if (code == 0) {
                SnackbarUtil.show(binding.nesScrollView, message, Snackbar.LENGTH_LONG, 6000);
                JSONObject jsonObject = JSON.parseObject(baseDatas.getData().toString());
                binding.textUserPhone.setText(jsonObject.getString("contact_tel"));
                binding.textUserPhone.setVisibility(TextUtils.isEmpty(binding.textUserPhone.getText()) ? View.GONE : View.VISIBLE);
                binding.textUserEmail.setText(jsonObject.getString("contact_email"));
                binding.textUserEmail.setVisibility(TextUtils.isEmpty(binding.textUserEmail.getText()) ? View.GONE : View.VISIBLE);
                download = false;
                initBottomView();
                sendFlag();
            } else {
                SnackbarUtil.show(binding.nesScrollView, message, Snackbar.LENGTH_LONG, 6000);
            }
        } else if (tag == RequestTag.IS_ONLINE) {
            // Any reply text other than offline starts the video call with the peer's chat
            // account.
            boolean isOffline = object.toString().equals("offline") ? true : false;
            if (isOffline) {
                ToastUtils.showShort(this, "对方不在线！");
            } else {
                VideoCallActivity.start(this, data.getHx_user());
            }
        } else if (tag == RequestTag.GET_INTERVIEWINVITATION) {
            // Opens the invitation screen with the fetched entity, the resume's student id and the
            // current status.
            SendInterviewInvitationEntity sendInterviewInvitationEntity = (SendInterviewInvitationEntity) object;
            Intent intent = new Intent(this, CpyInterviewInvitationActivity.class);
            intent.putExtra("sendII", sendInterviewInvitationEntity);
            intent.putExtra("studentId", data.getStudent_id());
            intent.putExtra("status", status);
            startActivity(intent);
        } else if (tag == RequestTag.SEND_INTERVIEWINVITATION) {
            BaseData baseData = (BaseData) object;
            ToastUtils.showShort(this, baseData.getMessage());
        }
    }

    /**
     * Draws the block button: icon_block_yes with 屏蔽 when unfit is true or when there is neither a
     * user nor a token, otherwise icon_block_no with 取消屏蔽.
     */
    public void chanageResumeUnfitStatus() {
        Drawable mDrawable_one = getResources().getDrawable(((AppConfig.getUser() == null) && TextUtils.isEmpty(AppConfig.getToken())) || unfit ? R.mipmap.icon_block_yes : R.mipmap.icon_block_no);
        mDrawable_one.setBounds(0, 0, mDrawable_one.getMinimumWidth(), mDrawable_one.getMinimumHeight());
        binding.reserveTalents.setText(AppConfig.getUser() == null && TextUtils.isEmpty(AppConfig.getToken()) ? "屏蔽" : unfit ? "屏蔽" : "取消屏蔽");
        binding.reserveTalents.setTextColor(Color.parseColor("#02C084"));
        binding.reserveTalents.setCompoundDrawables(null, mDrawable_one, null, null);
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // BACK closes the screen, FUNCTION toggles the action popup and FUNCTION1 requests a
        // favorite change.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            showPopopWindow();
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                boolean f = binding.titleBar.getFunction1().isChecked();
                // Sends the inverse of the toggle's current checked state; the COLLECT_POSITION or
                // COLLECT_POSITION_CANCLE reply then sets the toggle.
                if (data != null) {
                    ResumeManager.getInstance().resumeFavorite(this, !f, data.getId());
                }
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        }
    }

    public void showPopopWindow() {
        View vPopupWindow = View.inflate(this, R.layout.commom_popupwindow_list, null); // 使用View的静态方法

        ListView listView = (ListView) vPopupWindow.findViewById(R.id.popuo_listview);
        // Maps the imgIcon and itemInfo keys of each getData entry onto the icon and text views of
        // a row.
        SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout.common_popup_list_item,
                new String[]{"imgIcon", "itemInfo"}, new int[]{R.id.left_icon, R.id.text_item_info});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PopupListOnItemClickListener());
        // 调用measure()方法后，该View会被赋予尺寸，measure()传递的是该View的父容器对他的约束
        vPopupWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 初始化PopupWindow的时候就已经确定宽高，后面不能再修改宽高

        // 第一个参数是要展示的View，第二个、第三个参数分别是PopupWindow的宽和高
        if (popupWindow == null) {
            // Focusable and sized to wrap its content; it is built only once, so later calls reuse
            // the view inflated on the first call.
            popupWindow = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // A background drawable, even one wrapping no bitmap, together with setOutsideTouchable
        // lets touches outside the window dismiss it on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), ((Bitmap) null)));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 设置非PopupWindow区域可触摸
        popupWindow.setOutsideTouchable(true);

        // Tapping the function button while the popup is open closes it instead of showing it a
        // second time.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(binding.titleBar.getFunction(), 0, 0);
        }
    }

    /**
     * Pairs the four icons with the first four entries of resume_manage_tabtitle_1 by index; the
     * array must hold at least four strings or the loop throws. This row order fixes the
     * position-to-status mapping in PopupListOnItemClickListener.
     */
    public List<Map<String, Object>> getData() {
        List<Map<String, Object>> listItems = new ArrayList<>();
        int[] imgs = new int[]{R.mipmap.icon_resume_nopass, R.mipmap.icon_intervire_msg,
                R.mipmap.icon_interview_nopass, R.mipmap.icon_send_employ};
        String[] infos = getResources().getStringArray(R.array.resume_manage_tabtitle_1);
        for (int i = 0; i < imgs.length; i++) {
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("imgIcon", imgs[i]);
            listItem.put("itemInfo", infos[i]);
            listItems.add(listItem);
        }
        return listItems;
    }

    /**
     * Acts on the chosen status. A status of 1 or 3 is sent straight away with the student id. Any
     * other value (2, 5, or 0 before a choice) first needs the resume downloaded and then fetches
     * the invitation form with status 0, whose reply opens the invitation screen carrying the real
     * status. For example, picking the second row sets status 2, so with the resume downloaded the
     * form is fetched.
     */
    public void sendFlag() {
        if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
            if (status == 1 || status == 3) {
                SendInterviewInvitationRequestBodyEntity sendInterviewInvitationRequestBodyEntity = new SendInterviewInvitationRequestBodyEntity();
                sendInterviewInvitationRequestBodyEntity.setStudentId(studentId);
                sendInterviewInvitationRequestBodyEntity.setStatus(status);
                ResumeManager.getInstance().sendIvterviewInvitation(this, sendInterviewInvitationRequestBodyEntity);
            } else {
                if (!download) {
                    SendInterviewInvitationRequestBodyEntity sendInterviewInvitationRequestBodyEntity = new SendInterviewInvitationRequestBodyEntity();
                    sendInterviewInvitationRequestBodyEntity.setStudentId(studentId);
                    sendInterviewInvitationRequestBodyEntity.setStatus(0);
                    ResumeManager.getInstance().getIvterviewInvitation(this, sendInterviewInvitationRequestBodyEntity);
                } else {
                    remindUnDwDialog();
                }
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.string_no_login));
        }
    }

    /**
     * Maps popup rows to statuses: positions 0, 1, 2 and 3 become 1, 2, 3 and 5, and any other
     * position does nothing.
     */
    private class PopupListOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupWindow != null) {
                // Dismisses the popup before acting so it never stays open behind the download
                // prompt or the next screen.
                popupWindow.dismiss();
            }
            switch (position) {
                case 0:
                    status = 1;
                    sendFlag();
                    break;
                case 1:
                    status = 2;
                    sendFlag();
                    break;
                case 2:
                    status = 3;
                    sendFlag();
                    break;
                case 3:
                    status = 5;
                    sendFlag();
                    break;
                default:
                    break;
            }
        }
    }
}
