/*
 * Shows a pull-to-refresh, load-more list of job-seeker entries for a company user, plus an area
 * (site) picker grid and an advertisement banner. Views come from one data binding inflated in
 * onCreateView, then onActivityCreated wires them up in a set order. Requests to ResumeManager and
 * PublicDataManager pass this fragment as the callback, and their results return to onNext or
 * onError, where the RequestTag picks the widget to update. Picking a site saves it in AppConfig
 * and posts a SiteChangedEvent, which this fragment also receives; the list then reloads for the
 * new site.
 */
package com.melratra.zph.cpy.talentDiscover;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.common.widget.BaseViewPagerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.AdvertisementEntity;
import com.melratra.zph.bean.SiteEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.talentDiscover.adapter.TalentDiscoverAdapter;
import com.melratra.zph.databinding.ActivityTalentDiscover1Binding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.PublicDataManager;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.index.business.SiteAdapter;
import com.melratra.zph.ui.other.WebActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 人才发现
public class CpyTalentDiscoverFragment extends BaseFragment implements XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Set in initView and used by the list callbacks, the load-more cursor and item clicks.
     */
    private TalentDiscoverAdapter talentDiscoverAdapter;
    private ActivityTalentDiscover1Binding binding;
    private SiteAdapter siteAdapter;
    private BaseViewPagerAdapter<AdvertisementEntity> bannerAdapter;
    /** Advertisement loads retried after a failure; it stops the retries at three. */
    private int advertisementRetries;
    /**
     * Runs on a user tap and is also called directly from initSiteData with a null parent and
     * view, so it must depend only on position. It marks the item checked, shows its name, saves
     * the site id and position in AppConfig, hides the picker panel and posts the change event.
     */
    BaseRecyclerAdapter.OnItemClickListener siteOnItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
            siteAdapter.setChecked(position);
            SiteEntity siteEntity = siteAdapter.getItem(position);
            binding.textAreaSelect.setText(siteEntity.getName());
            AppConfig.setSiteID(siteEntity.getSiteid());
            AppConfig.setSiteSelectPosition(position);
            binding.dataView.setVisibility(View.GONE);
            EventBus.getDefault().post(new SiteChangedEvent(siteEntity));
        }


    };
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<AdvertisementEntity> listener =
            new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<AdvertisementEntity>() {
                @Override
                public void onItemClick(int pos, AdvertisementEntity advertisementEntities) {
                    if (!TextUtils.isEmpty(advertisementEntities.getAd_url()) && advertisementEntities.getAd_url().startsWith("http")) {
                        WebActivity.start(getActivity(), advertisementEntities.getAd_url());
                    }
                }
            };

    public CpyTalentDiscoverFragment() {
    }

    /**
     * Takes no arguments; it is the same as calling the empty constructor.
     */
    public static CpyTalentDiscoverFragment getInstence() {
        return new CpyTalentDiscoverFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later callback reaches its views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_talent_discover_1, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration has to come before initData, because initSiteData posts a SiteChangedEvent
        // while it runs. It is paired with unregister in onDestroyView, so each new view
        // registers once.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initLoading();
    }

    @Override
    public void initLoading() {
        if (!ResumeManager.getInstance().getJobWantedEntities().isEmpty()) {
            talentDiscoverAdapter.update();
        } else {
            binding.recycleView.refresh();
        }
    }


    public void initView() {
        talentDiscoverAdapter = new TalentDiscoverAdapter();
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(talentDiscoverAdapter);
        talentDiscoverAdapter.setOnItemClickListener(this);
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        // Opens the resume search screen with search type 0.
        binding.textSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CpyResumeSearchActivity.class);
            intent.putExtra("ResumeSearchType", 0);
            getActivity().startActivity(intent);
        });
        binding.textAreaSelect.setOnClickListener(v -> {
            areSelect();
        });
    }

    /**
     * Shows or hides the site picker panel, the same panel that a site tap hides again.
     */
    private void areSelect() {
        binding.dataView.setVisibility(binding.dataView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Must run after initView, because the replayed site tap in initSiteData triggers a list
     * refresh. The banner adapter must also exist before the advertisement request is sent, since
     * onNext installs it when the response arrives.
     */
    public void initData() {
        initSiteData();
        initBannerData();
        PublicDataManager.getInstance().selectAdvertisementIndex(this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.ADVERTISEMENT) {
            // A failed advertisement load is retried at once, at most three times, and each
            // failure shows a toast.
            if (advertisementRetries++ < 3) {
                PublicDataManager.getInstance().selectAdvertisementIndex(this);
            }
        } else if (tag == RequestTag.TALENT_LIST_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.TALENT_LIST_LOAD) {
            binding.recycleView.loadMoreComplete();
        }
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.ADVERTISEMENT) {
            binding.viewPager.setAdapter(bannerAdapter);
            bannerAdapter.add((List<AdvertisementEntity>) object);
        } else if (tag == RequestTag.TALENT_LIST_REFRESH) {
            talentDiscoverAdapter.update();
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.TALENT_LIST_LOAD) {
            binding.recycleView.loadMoreComplete();
            talentDiscoverAdapter.update();
            // Casting a null object is allowed, so the null check below still runs. An empty or
            // null page, for example zero entries after the last one, calls setNoMore(true) so the
            // footer stops asking for more.
            List<JobWantedEntity> datas = (List<JobWantedEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        }
    }

    /**
     * Builds a four-column grid of sites with nested scrolling off so it sizes inside its parent.
     * It then replays a tap at the saved position to restore the checked item, the label and the
     * site id, and to announce the site.
     */
    public void initSiteData() {
        siteAdapter = new SiteAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setAutoMeasureEnabled(true);
        binding.listView.addItemDecoration(new SpacesItemDecoration(4, 10, 4, 10));
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setNestedScrollingEnabled(false);
        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(siteOnItemClickListener);
        siteOnItemClickListener.onItemClick(null, null, AppConfig.getSiteSelectPosition());
    }

    public void initBannerData() {
        // Each banner image URL is the fixed CDN prefix plus the ad's picture path. Glide shows
        // the placeholder while loading and on failure.
        bannerAdapter = new BaseViewPagerAdapter<AdvertisementEntity>(getActivity(), listener) {
            @Override
            public void loadImage(ImageView imageView, int pos, AdvertisementEntity url) {
                GlideApp.with(CpyTalentDiscoverFragment.this)
                        .load("https://cdn.example/" + url.getAd_pic_path()) // 图片加载路径
                        .thumbnail(0.15f) // 先加载15%缩略图
                        .skipMemoryCache(false) // 允许内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 硬盘缓存
                        .placeholder(R.mipmap.icon_banner_bg_placeholder) // 占位符
                        .error(R.mipmap.icon_banner_bg_placeholder)  // 异常占位符
                        .transition(DrawableTransitionOptions.withCrossFade()) // 渐入效果
                        .into(imageView);
            }

            @Override
            public void setSubTitle(TextView tv, int pos, AdvertisementEntity url) {
                // The subtitle view is hidden, but it still receives the image URL as its text.
                tv.setVisibility(View.INVISIBLE);
                tv.setText("https://cdn.example/" + url.getAd_pic_path());
            }
        };
    }

    @Override
    public void onRefresh() {
        // A refresh asks for the first page of the current site, with an empty id, direction and
        // timestamp and no condition. The REFRESH direction and its tag send the result to the
        // refresh branch of onNext and onError.
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setId("");
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(null);
        ResumeManager.getInstance().getJobWantedList(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.TALENT_LIST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<JobWantedEntity> list = ResumeManager.getInstance().getJobWantedEntities();
        // The cursor is the id of the last loaded entry, so with ids A, B, C it sends "C". An
        // empty list sends "", the same as a refresh.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(null);
        ResumeManager.getInstance().getJobWantedList(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.TALENT_LIST_LOAD);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(getActivity(), CpyResumeDetailsActivity.class);  // 简历详情
        intent.putExtra("studentId", talentDiscoverAdapter.getItem(position).getStudent_id());
        intent.putExtra("order_id", "");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register in onActivityCreated, so events never reach a
        // destroyed view's binding.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void siteChangedEvent(SiteChangedEvent event) {
        binding.recycleView.refresh();
    }
}
