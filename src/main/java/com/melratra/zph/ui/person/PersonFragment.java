/*
 * The student's "mine" tab. A logged-in student sees the head photo, name and area of the résumé
 * base data (the cached copy in UserDataManager at once, then a fresh one from the server), and the
 * entries to the résumé, deliveries, messages, interviews, collections, own posts and settings. A
 * guest (no token) sees the login/register entry instead, and every entry but the settings opens
 * the login screen. The base data is reloaded when BaseDataActivity posts UpdateUserBaseDataEvent.
 */
package com.melratra.zph.ui.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.common.glider.GlideApp;
import com.lorsaro.socialcircle.CpyPersonalCardActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.ResumeUserDataEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentPersonBinding;
import com.melratra.zph.event.UpdateUserBaseDataEvent;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.person.collection.MyCollectionAitivity;
import com.melratra.zph.ui.person.interview.MyInterviewActivity;
import com.melratra.zph.ui.person.news.MyNewsActivity;
import com.melratra.zph.ui.person.record.MyRecordActivity;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.ui.setting.SettingActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {

    private FragmentPersonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setting.setOnClickListener(this);
        binding.textLoginRegister.setOnClickListener(this);
        binding.myResume.setOnClickListener(this);
        binding.myRecord.setOnClickListener(this);
        binding.myNews.setOnClickListener(this);
        binding.myInterview.setOnClickListener(this);
        binding.myCollection.setOnClickListener(this);
        binding.myDynamicList.setOnClickListener(this);
        // No source of unread counts exists, so the badge stays hidden.
        binding.unreadMsgNumber.setVisibility(View.GONE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLoading();
    }

    /**
     * Shows the user (or the guest entry) and, for a logged-in user, asks for fresh base data.
     */
    @Override
    public void initLoading() {
        showUser(UserDataManager.getInstance().getUserData());
        if (isLogin()) {
            UserDataManager.getInstance().selectResumeUserData(this);
        }
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(AppConfig.getToken());
    }

    /**
     * A guest gets the login/register entry and the default head; a user gets the name and area of
     * the base data, or the phone number of the login while there is no base data.
     */
    private void showUser(@Nullable ResumeUserDataEntity data) {
        LoginEntity user = AppConfig.getUser();
        boolean login = isLogin() && user != null;
        binding.textLoginRegister.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.userName.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.area.setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login || data == null) {
            binding.userHead.setImageResource(R.mipmap.icon_student_default);
            binding.userName.setText(login ? user.getUser_tel() : "");
            binding.area.setText("");
            return;
        }
        if (TextUtils.isEmpty(data.getHead_pic())) {
            binding.userHead.setImageResource(R.mipmap.icon_student_default);
        } else {
            GlideApp.with(MyApp.context).load("https://cdn.jobfair.example/upload/headpic/" + data.getHead_pic())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .into(binding.userHead);
        }
        binding.userName.setText(TextUtils.isEmpty(data.getName()) ? user.getUser_tel() : data.getName());
        // Hometown as the base data screen shows it: province.city, leaving out a missing part.
        String province = data.getHome_province() == null ? "" : data.getHome_province();
        String city = data.getHome_city() == null ? "" : data.getHome_city();
        binding.area.setText(province.isEmpty() || city.isEmpty() ? province + city : province + "." + city);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.setting) {
            SettingActivity.start(getActivity());
        } else if (v == binding.textLoginRegister || !isLogin()) {
            LoginActivity.startAsRoot(getActivity());
        } else if (v == binding.myResume) {
            MyResumeActivity.start(getActivity());
        } else if (v == binding.myRecord) {
            MyRecordActivity.start(getActivity());
        } else if (v == binding.myNews) {
            MyNewsActivity.start(getActivity());
        } else if (v == binding.myInterview) {
            MyInterviewActivity.start(getActivity());
        } else if (v == binding.myCollection) {
            MyCollectionAitivity.start(getActivity());
        } else if (v == binding.myDynamicList && AppConfig.getUser() != null) {
            // My own posts: the personal card of my user code.
            Intent intent = new Intent(getActivity(), CpyPersonalCardActivity.class);
            intent.putExtra("UserCode", AppConfig.getUser().getUser_code());
            startActivity(intent);
        }
    }

    /**
     * Posted (sticky) when the base data screen closes; the base data is loaded again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateUserBaseDataEvent(UpdateUserBaseDataEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (isLogin()) {
            UserDataManager.getInstance().selectResumeUserData(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (isAdded()) {
            ToastUtils.showShort(getActivity(), e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Empty data arrives as "", not as base data; the view is gone when the answer comes
        // after the tab was destroyed.
        if (object instanceof ResumeUserDataEntity && isAdded()) {
            showUser((ResumeUserDataEntity) object);
        }
    }
}
