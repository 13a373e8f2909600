/*
 * The company's "mine" tab. A signed-in company sees the name, logo and verification state of its
 * profile (CorporateDataManager.getCorporateData, asked again whenever the tab comes back into
 * view), a grid of résumé management entries (Constant.myResumeImageUrls) and one of job-fair
 * management entries (Constant.myJobfairImageUrls), and the entries to the profile, the
 * qualification images, the positions, the messages and the settings. A guest (no token) sees the
 * login/register entry instead, and every entry but the settings opens the login screen.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.common.glider.GlideApp;
import com.melratra.chat.Constant;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.InitViewBaseDataAdapter;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.cpy.entity.ItmeViewEntity;
import com.melratra.zph.databinding.ActivityCpyCorporateCenterBinding;
import com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.business.CorporateDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业中心
 */
public class CpyCorporateCenterFragment extends BaseFragment<CorporateCenterEntity> implements View.OnClickListener {

    /**
     * Titles of the résumé grid, in the order of Constant.myResumeImageUrls: pending résumés
     * (types 1-4), interviews (5-8), blocked (9), favourites (10), as those screens title
     * themselves.
     */
    private static final String[] RESUME_TITLES = {"待处理简历", "面试管理", "已屏蔽", "已收藏"};

    private ActivityCpyCorporateCenterBinding binding;

    /** The profile last loaded; null until the first answer (and for a guest). */
    private CorporateCenterEntity corporateCenterData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_corporate_center, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initGrid(binding.myResumeView, "简历管理", RESUME_TITLES, Constant.myResumeImageUrls, this::openResume);
        initGrid(binding.myJobfairView, "招聘会管理", getResources().getStringArray(R.array.jobfair_manager_tabtitle),
                Constant.myJobfairImageUrls, this::openJobfair);
        binding.textLoginRegister.setOnClickListener(this);
        binding.imageCpyIcon.setOnClickListener(this);
        binding.textCpyName.setOnClickListener(this);
        binding.textCpyInfo.setOnClickListener(this);
        binding.textIsVerified.setOnClickListener(this);
        binding.cpyDynamicList.setOnClickListener(this);
        binding.viewMessageInfo.setOnClickListener(this);
        binding.textMessageInfo.setOnClickListener(this);
        binding.textCpySetting.setOnClickListener(this);
        // No source of unread counts exists, so the badge stays hidden.
        binding.unreadMsgNumber.setVisibility(View.GONE);
    }

    /** A grid section: its title and one entry per icon, the entry's index going to onOpen. */
    private void initGrid(ActivityCpyCorporateListItemBinding section, String title, String[] titles, int[] icons,
                          OnOpen onOpen) {
        section.tvTitle.setText(title);
        List<ItmeViewEntity> items = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            ItmeViewEntity item = new ItmeViewEntity();
            item.setImage_url(icons[i]);
            item.setTitle(titles[i]);
            items.add(item);
        }
        InitViewBaseDataAdapter adapter = new InitViewBaseDataAdapter(items);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (isLogin()) {
                onOpen.open(position);
            } else {
                LoginActivity.startAsRoot(getActivity());
            }
        });
        section.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), icons.length));
        section.recyclerView.setNestedScrollingEnabled(false);
        section.recyclerView.setAdapter(adapter);
    }

    private interface OnOpen {
        void open(int index);
    }

    /** Entry 0 is the pending résumés, 1 the interviews, 2 the blocked and 3 the favourite ones. */
    private void openResume(int index) {
        if (index == 0) {
            startActivity(new Intent(getActivity(), CpyCheckResumeManageActivity.class));
            return;
        }
        Intent intent = new Intent(getActivity(), CpyResumeManageActivity.class);
        if (index == 2) {
            intent.putExtra(Constant.TabType, 9);
        } else if (index == 3) {
            intent.putExtra(Constant.TabType, 10);
        }
        startActivity(intent);
    }

    /** The job-fair entries open the management screen on the tab of the same index. */
    private void openJobfair(int index) {
        Intent intent = new Intent(getActivity(), CpyJobFairManageActivity.class);
        intent.putExtra("tabIndex", index);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            initLoading();
        }
    }

    /**
     * Shows the company (or the guest entry) and, when signed in, asks for the profile.
     */
    @Override
    public void initLoading() {
        if (binding == null) {
            return;
        }
        showCompany();
        if (isLogin()) {
            CorporateDataManager.getInstance().getCorporateData(this, new CorporateCenterEntity(), RequestTag.GET_CORPORATE_DATA);
        }
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(AppConfig.getToken());
    }

    /**
     * A guest gets the login/register entry and the placeholder logo; a company its name (the
     * phone number of the login while the profile has none), logo and verification state.
     */
    private void showCompany() {
        LoginEntity user = AppConfig.getUser();
        boolean login = isLogin() && user != null;
        binding.textLoginRegister.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.textCpyName.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.textIsVerified.setVisibility(login ? View.VISIBLE : View.GONE);
        CorporateCenterEntity data = login ? corporateCenterData : null;
        if (data == null || TextUtils.isEmpty(data.getCompanyLogo())) {
            binding.imageCpyIcon.setImageResource(R.mipmap.icon_logo_placeholder);
        } else {
            GlideApp.with(MyApp.context).load("https://cdn.jobfair.example/upload/headpic/" + data.getCompanyLogo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_logo_placeholder)
                    .error(R.mipmap.icon_logo_placeholder)
                    .transform(new CircleCrop())
                    .into(binding.imageCpyIcon);
        }
        if (!login) {
            binding.textCpyName.setText("");
            binding.textIsVerified.setText("");
            return;
        }
        binding.textCpyName.setText(data == null || TextUtils.isEmpty(data.getCompanyName()) ? user.getUser_tel() : data.getCompanyName());
        // Status 1 is a verified company, as the images screen locks its images for it.
        binding.textIsVerified.setText(data != null && "1".equals(data.getCompanyStatus()) ? "已认证" : "未认证");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.textCpySetting) {
            startActivity(new Intent(getActivity(), CpyCorporateSettingActivity.class));
        } else if (v == binding.textLoginRegister || !isLogin()) {
            LoginActivity.startAsRoot(getActivity());
        } else if (v == binding.imageCpyIcon || v == binding.textCpyName || v == binding.textCpyInfo) {
            startActivity(new Intent(getActivity(), CpyCorporateInfoActivity.class));
        } else if (v == binding.textIsVerified) {
            // The licence and certificate of the profile shown; without one the screen shows none.
            Intent intent = new Intent(getActivity(), CpyImagesInfoActivity.class);
            if (corporateCenterData != null) {
                intent.putExtra("DATA", corporateCenterData);
            }
            startActivity(intent);
        } else if (v == binding.cpyDynamicList) {
            // The profile goes along for sharing a position's company page.
            Intent intent = new Intent(getActivity(), CpyPositionManageActivity.class);
            if (corporateCenterData != null) {
                intent.putExtra("data", corporateCenterData);
            }
            startActivity(intent);
        } else if (v == binding.viewMessageInfo || v == binding.textMessageInfo) {
            startActivity(new Intent(getActivity(), CpyCorporateMessageActivity.class));
        }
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
    public void onNext(CorporateCenterEntity data, RequestTag tag) {
        corporateCenterData = data;
        // The view is gone when the answer comes after the tab was destroyed.
        if (binding != null && isAdded()) {
            showCompany();
        }
    }
}
