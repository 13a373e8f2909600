/*
 * Opens a one-to-one chat screen. It reads the peer's id from the launching intent and adds a
 * ChatFragment that gets the same extras. In parallel it asks PublicDataManager for the peer's
 * company data, which arrives through onNext and sets the title. Tapping the title bar closes the
 * screen.
 */
package com.melratra.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.CompanyDataEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityChatBinding;
import com.melratra.zph.ui.business.PublicDataManager;
import com.melratra.zph.widget.title.TitleBar;

public class ChatActivity extends BaseActivity<CompanyDataEntity> {

    private EaseChatFragment chatFragment;
    private String toChatUsername;
    /**
     * Points at the most recently created chat screen; it is assigned in onCreate and cleared
     * in onDestroy.
     */
    public static ChatActivity activityInstance = null;
    private ActivityChatBinding binding;

    /**
     * The id goes under the "userId" key, which onCreate and the fragment's arguments read back.
     */
    public static void start(@Nullable Activity activity, String userId) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onTitleBarClick(TitleBar.TitleBarView view) {
                finish();
            }
        });
        activityInstance = this;
        // getExtras() is non-null here because start() always puts the userId extra.
        toChatUsername = getIntent().getExtras().getString("userId");
        PublicDataManager.getInstance().selectEasemobCompanyData(toChatUsername,this);
        chatFragment = new ChatFragment();
        // The whole extras bundle is handed over, so the fragment sees the same userId key.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, chatFragment).commit();
    }

    @Override
    protected void onDestroy() {
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(CompanyDataEntity companyDataEntity, RequestTag tag) {
        // A null entity or an empty name both fall back to 消息, so the title is never blank.
        binding.titleBar.setTitle(companyDataEntity == null?"消息":TextUtils.isEmpty(companyDataEntity.getName())?"消息":companyDataEntity.getName());
    }
}
