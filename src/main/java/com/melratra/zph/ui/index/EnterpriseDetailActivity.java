/*
 * Shows one company's details with a paged list of its job positions beneath them. onCreate reads
 * the company id from the "DATA" extra, shows progress, and asks JobDataManager for the details
 * and the first page of positions, passing this activity as the callback. Results come back
 * through onNext, onError and onCompleted, told apart by RequestTag. The detail result is kept in
 * data and pushed to the header view; chat, call and share all do nothing until data is non-null.
 * The "TAG" flag is passed on unchanged to PostsDetailActivity when a position is opened.
 */
package com.melratra.zph.ui.index;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.CompanyDetailEntity;
import com.melratra.zph.bean.CompanyPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityEnterpriseDetailBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.index.business.EnterpriseDetailAdapter;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

public class EnterpriseDetailActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener,
        UMShareListener, XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener, PermissionListener {

    private ActivityEnterpriseDetailBinding binding;
    private EnterpriseDetailAdapter adapter;
    private EnterpriseDetailTitleView headerView;
    private String companyId;

    /**
     * Company details from the COMPANY_DETAIL response. Null until that response arrives, which is
     * why every action that reads it checks for null first.
     */
    private CompanyDetailEntity data;

    /**
     * Counts COMPANY_DETAIL failures in onError; it is reset to 0 as soon as it reaches 1.
     */
    private int loadingCount;
    /**
     * 启动方法
     *
     * @param activity
     * @param companyId
     * @param isNetJobHall
     */
    public static void start(@Nullable Activity activity, @Nullable String companyId, boolean isNetJobHall) {
        // The company id goes under "DATA" and the flag under "TAG"; onCreate and onItemClick read
        // these keys back, so the names must stay in step.
        Intent intent = new Intent(activity, EnterpriseDetailActivity.class);
        intent.putExtra("DATA", companyId);
        intent.putExtra("TAG", isNetJobHall);
        activity.startActivity(intent);
    }
    public static void start(@Nullable Activity activity, @Nullable String companyId) {
        Intent intent = new Intent(activity, EnterpriseDetailActivity.class);
        intent.putExtra("DATA", companyId);
        // Same as the three-argument form with the flag fixed to false.
        intent.putExtra("TAG", false);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_detail);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.getFunction().setVisibility(View.VISIBLE);
        headerView = new EnterpriseDetailTitleView(this);

        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new EnterpriseDetailAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(linearLayoutManager);
        binding.listView.setPullRefreshEnabled(false);
        // The company header is a header view of the list, so it scrolls with the positions and is
        // kept apart from the adapter's own items.
        binding.listView.addHeaderView(headerView);
        binding.listView.setAdapter(adapter);

        binding.titleBar.setOnTitleBarClickListener(this);
        binding.listView.setLoadingListener(this);
        adapter.setOnItemClickListener(this);

        // company details may not have loaded yet
        binding.chart.setOnClickListener(view -> {
            if (data != null) {
                ChatActivity.start(this, data.getHx_user());
            }
        });
        binding.call.setOnClickListener(view -> callPhone());

        binding.netErrView.setOnClickListener(v -> refresh());

        companyId = getIntent().getStringExtra("DATA");

        // The detail request and the first position page run side by side. While the adapter is
        // still empty, onLoadMore sends "" as its cursor.
        show();
        JobDataManager.getInstance().selectCompanyDetail(companyId, this);
        onLoadMore();

    }

    /**
     * Retries only the company details; positions already loaded stay in the adapter.
     */
    private void refresh() {
        show();
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectCompanyDetail(companyId, this);
    }
    public void callPhone() {
        // The permission check runs only once details exist, because onPermissionGranted reads the
        // phone number from data.
        if (data != null) {
            MobclickAgent.onEvent(this, "callHR");
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(this)
                    .onSameThread()
                    .check();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Runs for either request tag, so the progress view is dismissed whichever request
        // finishes; the error view is hidden only when the details finish.
        dismiss();
        if(tag == RequestTag.COMPANY_DETAIL){
            binding.netErrView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if(tag == RequestTag.COMPANY_DETAIL){
            // Starting from 0, the counter becomes 1 here, is reset to 0, and the full-screen
            // error view is shown; tapping that view calls refresh.
            dismiss();
            loadingCount ++;
            if(loadingCount == 1){
                loadingCount = 0;
                binding.netErrView.setVisibility(View.VISIBLE);
            }else{
                refresh();
            }
        }else if(tag == RequestTag.COMPANY_POSITION){
            // Ends the load-more state so the list can ask for a further page later.
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
       if(tag == RequestTag.COMPANY_DETAIL){
            data = (CompanyDetailEntity) object;
            headerView.setData(data);
        }else if(tag == RequestTag.COMPANY_POSITION){
            binding.listView.loadMoreComplete();
            // A null or empty page marks the end of the list, so scrolling stops calling
            // onLoadMore. A non-empty page is appended.
            if(object == null){
                binding.listView.setNoMore(true);
            }else {
                List<CompanyPositionEntity> list = (List<CompanyPositionEntity>) object;
                adapter.addData(list);
                if(list.isEmpty()){
                    binding.listView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        if(titleBarView == TitleBar.TitleBarView.BACK){
            finish();
        }else{
            // Any title-bar view other than back is the share button made visible in onCreate. The
            // shared link is built from the company id, with the name as title and the info as
            // text.
            if(data != null) {
                UmengUtils.shareUrl(this, this, "http://www.jobfair.example/mobile/company.do?id=" + data.getCompany_id(), data.getCompany_name(), data.getCompany_info());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Umeng share SDK so it can finish share flows that returned to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Pages by cursor, using the id of the last loaded position. For example, with three items
        // loaded, the id of item 2 is sent and the next page follows it.
        JobDataManager.getInstance().selectCompanyPosition(adapter.getItemCount() == 0 ? "" : adapter.getItem(adapter.getItemCount() - 1).getId(), companyId, this);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Opens the clicked position, passing along the "TAG" flag this activity was started with.
        PostsDetailActivity.start(this, adapter.getItem(position).getJob_id(), getIntent().getBooleanExtra("TAG", false));
    }


    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Safe to read data here because callPhone only starts the request when data is non-null.
        SystemTools.callPhone(this, data.getContact_tel());
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Carries on with the system permission prompt without showing the user an explanation
        // first.
        token.continuePermissionRequest();
    }
}
