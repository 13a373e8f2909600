/*
 * Builds the home screen: a pull-to-refresh job list, a site grid that opens from the area button,
 * and an advertisement banner. onActivityCreated registers with EventBus, wires the views in
 * initView, then runs initData. In initData, selecting the saved site posts a SiteChangedEvent,
 * and this fragment's own subscriber turns it into a list refresh. That refresh ends in onRefresh,
 * which hands this fragment to JobDataManager as its callback. Job pages and advertisements come
 * back through onNext and onError, told apart by RequestTag.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.common.widget.BaseViewPagerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.AdvertisementEntity;
import com.melratra.zph.bean.SiteEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentIndexBinding;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.PublicDataManager;
import com.melratra.zph.ui.index.business.IndexAdapter;
import com.melratra.zph.ui.index.business.SiteAdapter;
import com.melratra.zph.ui.other.WebActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener, IndexAdapter.OnTopItemClickListener, IndexAdapter.OnBottomItemClickListener {
    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * exists.
     */
    private FragmentIndexBinding binding;
    private IndexAdapter adapter;
    private SiteAdapter siteAdapter;
    /**
     * Built in initBannerData but attached to viewPager only when advertisement data arrives in
     * onNext.
     */
    private BaseViewPagerAdapter<AdvertisementEntity> bannerAdapter;
    /** Advertisement loads retried after a failure; it stops the retries at three. */
    private int advertisementRetries;

    public static Fragment getInstance() {
        return new IndexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard keeps a second onActivityCreated on the same instance from registering twice;
        // onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // initData must follow initView: selecting the saved site posts SiteChangedEvent, whose
        // handler calls refresh on recycleView and needs its adapter and loading listener already
        // set. That refresh is the first load (initLoading here too would load the page twice).
        initData();
    }

    public void initView() {
        adapter = new IndexAdapter();
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnTopItemClickListener(this);
        adapter.setOnBottomItemClickListener(this);
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setNestedScrollingEnabled(true);
        // The cast requires the hosting context to be an Activity.
        binding.textSearch.setOnClickListener(view -> SearchActivity.start(((Activity) getContext())));
        binding.textAreaSelect.setOnClickListener(view -> areSelect());
    }

    /**
     * Toggles the site grid; choosing a site in siteOnItemClickListener hides it again.
     */
    private void areSelect() {
        binding.dataView.setVisibility(binding.dataView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * initBannerData must run before the advertisement request, because onNext sets bannerAdapter
     * on viewPager and adds to it when the ADVERTISEMENT result comes in.
     */
    public void initData() {
        initSiteData();
        initBannerData();
        PublicDataManager.getInstance().selectAdvertisementIndex(this);
    }

    @Override
    public void initLoading() {
        // If JobDataManager already holds positions, the list is only redrawn without a network
        // call; otherwise refresh() starts a pull that reaches onRefresh.
        if (!JobDataManager.getInstance().getJobPositionList().isEmpty()) {
            adapter.update();
        } else {
            binding.recycleView.refresh();
        }

    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // A failed advertisement load is re-requested at once, at most three times, and a toast
        // is shown on every attempt.
        if (tag == RequestTag.ADVERTISEMENT) {
            // 拉取广告失败,重新拉取
            if (advertisementRetries++ < 3) {
                PublicDataManager.getInstance().selectAdvertisementIndex(this);
            }
        } else if (tag == RequestTag.JOB_POSITION_REFRESH) {
            // Ends the pull header's refreshing state so the list can be pulled again after the
            // failure.
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.JOB_POSITION_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        }
        // Reached for every tag, so failed refreshes and failed load-more requests show the error
        // message as well.
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.ADVERTISEMENT) {
            // 先加载banner
            binding.viewPager.setAdapter(bannerAdapter);
            bannerAdapter.add((List<AdvertisementEntity>) object);
        } else if (tag == RequestTag.JOB_POSITION_REFRESH) {
            // update() takes no arguments, so the page in object is not handed over here; the
            // header is stopped after the redraw.
            adapter.update();
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.JOB_POSITION_LOADMORE) {
            binding.recycleView.loadMoreComplete();
            adapter.update();
            // A null or empty page ends paging: setNoMore(true) stops the footer asking for more.
            // For example, a third page with zero items leaves the two loaded pages and ends the
            // list.
            if (object == null || ((List) object).isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        }
    }

    public void initSiteData() {
        siteAdapter = new SiteAdapter();
        // Four columns; the same spacing decoration as the search bar's site grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setAutoMeasureEnabled(true);
        binding.listView.addItemDecoration(new SpacesItemDecoration(4, 10, 4, 10));
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setNestedScrollingEnabled(false);
        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(siteOnItemClickListener);
        // Applies the saved site at once, with no real click, so the label, AppConfig and the
        // event match the stored choice. The saved position must be a valid index in siteAdapter.
        siteOnItemClickListener.onItemClick(null, null, AppConfig.getSiteSelectPosition());
    }

    /**
     * Field initializers run at construction, before onActivityCreated, so this listener already
     * exists when initSiteData registers and calls it. It marks the site, shows its name, saves id
     * and position in AppConfig, closes the grid and announces the change.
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
            // With ThreadMode.MAIN and a post from the main thread, EventBus runs siteChangedEvent
            // before post returns, so the list refresh starts within this call.
            EventBus.getDefault().post(new SiteChangedEvent(siteEntity));
        }
    };

    public void initBannerData() {
        // listener is a field initialized at construction, so it is already set when this adapter
        // is built.
        bannerAdapter = new BaseViewPagerAdapter<AdvertisementEntity>(getActivity(), listener) {
            @Override
            public void loadImage(ImageView view, int position, AdvertisementEntity url) {
                // Images are cached on disk in every form and show the banner placeholder both
                // while loading and on error.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon_banner_bg_placeholder)
                        .error(R.mipmap.icon_banner_bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // thumbnail(0.15f) first shows a copy at 15% of full size while the full image
                // loads.
                GlideApp.with(IndexFragment.this).load("https://cdn.jobfair.example/" + url.getAd_pic_path()).thumbnail(0.15f).apply(options).into(view);
            }

            @Override
            public void setSubTitle(TextView textView, int position, AdvertisementEntity url) {
                //当不需要实现标题列表的时候，如果你懒得写实体类，你也可以在从网络加载image url的时候简单返回，可以直接实现title 数据的效果
                textView.setVisibility(View.INVISIBLE);
                // The title view stays invisible; its text only ever holds the image path.
                textView.setText("https://cdn.jobfair.example/" + url.getAd_pic_path());
            }
        };
    }

    // 自动轮播点击事件
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<AdvertisementEntity> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<AdvertisementEntity>() {
        @Override
        public void onItemClick(int position, AdvertisementEntity url) {
            // 点击事件，跳转到url
            if (!TextUtils.isEmpty(url.getAd_url()) && url.getAd_url().startsWith("http")) {
                WebActivity.start(getActivity(), url.getAd_url());
            }
        }
    };

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Opens the detail page for the job at this position.
        PostsDetailActivity.start(getActivity(), adapter.getItem(position).getJob_id());
    }

    @Override
    public void onRefresh() {
        // Called by XRecyclerView on a pull or on refresh(); onNext and onError finish it under
        // JOB_POSITION_REFRESH.
        JobDataManager.getInstance().refreshJobPosition(this);
    }

    @Override
    public void onLoadMore() {
        // onNext and onError finish this request under JOB_POSITION_LOADMORE; an empty page turns
        // off further loading.
        JobDataManager.getInstance().loadMoreJobPosition(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void siteChangedEvent(SiteChangedEvent event) {
        // Each site change, including the one made at startup, reloads the job list from the first
        // page.
        binding.recycleView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTopItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // 职位点击
        PostsDetailActivity.start(getActivity(), adapter.getItem(position).getJob_id());
    }

    @Override
    public void onBottomItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // 公司点击
        EnterpriseDetailActivity.start(getActivity(), adapter.getItem(position).getCompany_id());
    }
}
