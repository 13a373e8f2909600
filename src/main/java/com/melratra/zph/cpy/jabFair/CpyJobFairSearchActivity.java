/*
 * Lets a user choose job-fair search criteria and runs a paged search through
 * CpyJobFairDataManager. Criteria come from option pickers, a month picker, an education picker, a
 * school search screen and a name field. For each criterion the display text lives in the
 * binding's text views and the code to send lives in fields. search() checks that at least one
 * text is filled, then refreshes the list, which calls onRefresh to build the request. Replies
 * come back through onNext and onError, keyed by RequestTag. Load-more uses the id of the last
 * cached result as its cursor, and requests are only sent when tabType is -1.
 */
package com.melratra.zph.cpy.jabFair;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.common.utils.CommonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.pickerview.TimePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.DividerItemDecoration;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.JobFairManageEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.jobFair.adapter.CpyJobFairSearchAdapter;
import com.melratra.zph.databinding.ActivityJobfairSearchBinding;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 招聘会主列表的 搜索of招聘会的tabview
 */
public class CpyJobFairSearchActivity extends BaseActivity implements XRecyclerView.LoadingListener, TitleBar.OnTitleBarClickListener, BaseRecyclerAdapter.OnItemClickListener {
    private ActivityJobfairSearchBinding binding;
    private CpyJobFairSearchAdapter cpyJobFairSearchAdapter;

    /**
     * Read from the intent extra, with 0 when it is missing; only 1 and 2 are branched on, and any
     * other value leaves the type code and label empty.
     */
    private int JobFairType;//招聘会类型    1：网络招聘会；2：校园招聘会
    /**
     * Defaults to -2 when the extra is missing; onRefresh and onLoadMore only send a request when
     * this is -1.
     */
    private int tabType; //Tab的类型      -1:搜索tab
    /**
     * Passed unchanged to the detail activities opened from onItemClick.
     */
    private String userType;

    private OptionsPickerView jobFairTypePickerView;
    private ArrayList<String> jobFairTypeList;
    /**
     * The code sent as job_fair_type, either "netcongress" or "multiple"; it is kept apart from
     * the label shown in textJobfairType.
     */
    private String jobFairTypeId;
    private String jobFairType;//招聘会类型

    private OptionsPickerView jobFairSitePickerView;
    private ArrayList<String> jobFairSiteList;
    /**
     * Runs parallel to jobFairSiteList, so the picker index chosen in one gives the id in the
     * other; both resource arrays must have the same order and length.
     */
    private ArrayList<String> jobFairSiteListId;
    /**
     * Seeded from AppConfig.getSiteID() in onCreate, so a site id is sent even if the site picker
     * is never used.
     */
    private String jobFairSiteId;
    private String jobFairSite;//招聘会站点

    /**
     * Filled only in search(), from the name text field, and then sent by onRefresh and
     * onLoadMore.
     */
    private String jobFairName;

    private TimePickerView jobFairTimePickerView;
    /**
     * Holds the text of textJobfairTime, which the time picker writes in yyyy_MM form; it is
     * copied here only in search().
     */
    private String jobFairTime;//招聘会时间

    /**
     * Set in onActivityResult from the chosen school; it is sent in the school_name field of the
     * condition.
     */
    private String jobFairSchoolId;
    private String jobFairSchool;//学校名称

    private EducationPickerView educationPickerView;
    /**
     * The education base code from the picker; it is sent as job_fair_level.
     */
    private String jobFairXueLiId;
    private String jobFairXueLi;//学历

    private OptionsPickerView jobFairTeSePickerView;
    private ArrayList<String> jobFairTeSeList;
    /**
     * Parallel to jobFairTeSeList by index, like the site lists.
     */
    private ArrayList<String> jobFairTeSeListId;
    private String jobFairTeSeId;
    private String jobFairTeSe;//招聘会特色


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jobfair_search);
        JobFairType = getIntent().getIntExtra("jobFairType",0);
        tabType = getIntent().getIntExtra("tabType",-2);
        userType = getIntent().getStringExtra("UserType");

        // The type code and label are preset from the intent. For example, jobFairType 2 gives
        // "multiple" and "校园招聘会", while 0 gives two empty strings.
        jobFairTypeId = JobFairType == 1 ? "netcongress" :
                JobFairType == 2 ? "multiple" : "";
        binding.textJobfairType.setText(JobFairType == 1 ? "网络招聘会" :
                JobFairType == 2 ? "校园招聘会" : "");

        jobFairSiteId = AppConfig.getSiteID();

        // The click listeners set in initView only use the picker fields when tapped, so creating
        // the pickers afterwards in initViewData is enough.
        initView();
        initViewData();
    }

    public void initView() {
        // The adapter receives the launch type and tab, which it uses for its own data.
        cpyJobFairSearchAdapter = new CpyJobFairSearchAdapter(JobFairType, tabType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recycleViewSearchData.setLayoutManager(linearLayoutManager);
        binding.recycleViewSearchData.setAdapter(cpyJobFairSearchAdapter);
        binding.recycleViewSearchData.setHasFixedSize(true);
        binding.recycleViewSearchData.setLoadingMoreProgressStyle(4);
        binding.recycleViewSearchData.setLoadingListener(this);
        //下拉刷新
        binding.recycleViewSearchData.setPullRefreshEnabled(true);
        //上拉加载
        binding.recycleViewSearchData.setLoadingMoreEnabled(true);
        // Adds a fully transparent 5dp divider, so the decoration only puts space between items.
        binding.recycleViewSearchData.addItemDecoration(new DividerItemDecoration(MyApp.context, 0, CommonUtils.dip2px(MyApp.context, 5.0F), Color.parseColor("#00000000")));
        cpyJobFairSearchAdapter.setOnItemClickListener(this);

        binding.titleBar.setOnTitleBarClickListener(this);
        // The function button stays hidden until a refresh returns results; clicking it clears
        // those results.
        binding.titleBar.getFunction().setVisibility(View.GONE);
        binding.viewJobfairType.setOnClickListener(view -> jobFairTypePickerView.show());
        binding.viewJobfairSite.setOnClickListener(view -> jobFairSitePickerView.show());
        binding.viewJobfairTime.setOnClickListener(view -> jobFairTimePickerView.show());
        // The school result comes back through onActivityResult.
        binding.viewJobfairSchool.setOnClickListener(view -> SchoolSearchActivity.start(this));
        binding.viewJobfairXueli.setOnClickListener(view -> educationPickerView.show());
        binding.viewJobfairTese.setOnClickListener(view -> jobFairTeSePickerView.show());
        binding.btnSearch.setOnClickListener(view -> search());

    }


    private void initViewData() {
        //招聘会类型选择
        jobFairTypePickerView = new OptionsPickerView<>(this);
        jobFairTypePickerView.setTitle("招聘会类型");
        jobFairTypePickerView.setCancelable(true);
        jobFairTypeList = new ArrayList<>();
        // The picker shows the labels from this string array.
        jobFairTypeList.addAll(Arrays.asList(getResources().getStringArray(R.array.jobfair_tabtitle)));
        jobFairTypePickerView.setPicker(jobFairTypeList);
        jobFairTypePickerView.setCyclic1(false);
        jobFairTypePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textJobfairType.setText(jobFairTypeList.get(options1));
                // Index 0 maps to "netcongress" and any other index to "multiple", so the array
                // order must match. Only jobFairTypeId changes here; JobFairType keeps its intent
                // value.
                jobFairTypeId = options1 == 0 ? "netcongress" : "multiple";
            }
        });

        //招聘会站点
        jobFairSitePickerView = new OptionsPickerView<>(this);
        jobFairSitePickerView.setTitle("招聘会站点");
        jobFairSitePickerView.setCancelable(true);
        jobFairSiteList = new ArrayList<>();
        jobFairSiteListId = new ArrayList<>();
        jobFairSiteList.addAll(Arrays.asList(getResources().getStringArray(R.array.jobfair_site)));
        jobFairSiteListId.addAll(Arrays.asList(getResources().getStringArray(R.array.jobfair_site_id)));
        jobFairSitePickerView.setPicker(jobFairSiteList);
        jobFairSitePickerView.setCyclic1(false);
        jobFairSitePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textJobfairSite.setText(jobFairSiteList.get(options1));
                // The id is taken from the parallel id list at the same index as the label.
                jobFairSiteId = jobFairSiteListId.get(options1);
            }
        });

        //招聘会时间选择
        jobFairTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // Opens on the current month. Only the text view is updated here; jobFairTime is read back
        // from it in search().
        jobFairTimePickerView.setTime(new Date());
        jobFairTimePickerView.setCyclic(false);
        jobFairTimePickerView.setCancelable(true);
        jobFairTimePickerView.setTitle("招聘会时间");
        jobFairTimePickerView.setOnTimeSelectListener(date -> {
            binding.textJobfairTime.setText(DateUtils.convertDate2String(date, DateUtils.yyyy_MM));
        });

        //学历选择
        educationPickerView = new EducationPickerView(this);
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);
        educationPickerView.setOnEducationListener((EducationEntity data) -> {
            binding.textJobfairXueli.setText(data.getBase_name());
            // The base code is kept for the request, and the name is only displayed.
            jobFairXueLiId = data.getBase_code();
        });

        //招聘会特色
        jobFairTeSePickerView = new OptionsPickerView<>(this);
        jobFairTeSePickerView.setTitle("招聘会特色");
        jobFairTeSePickerView.setCancelable(true);
        jobFairTeSeList = new ArrayList<>();
        jobFairTeSeListId = new ArrayList<>();
        jobFairTeSeList.addAll(Arrays.asList(getResources().getStringArray(R.array.jobfair_tese)));
        jobFairTeSeListId.addAll(Arrays.asList(getResources().getStringArray(R.array.jobfair_tese_id)));
        jobFairTeSePickerView.setPicker(jobFairTeSeList);
        jobFairTeSePickerView.setCyclic1(false);
        jobFairTeSePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textJobfairTese.setText(jobFairTeSeList.get(options1));
                // The feature id is looked up by index, as for the site.
                jobFairTeSeId = jobFairTeSeListId.get(options1);
            }
        });

    }

    public void search() {
        // The trimmed texts are copied into fields before refresh() runs, because onRefresh reads
        // jobFairName and jobFairTime from these fields.
        jobFairType = binding.textJobfairType.getText().toString().trim();
        jobFairSite = binding.textJobfairSite.getText().toString().trim();
        jobFairName = binding.textJobfairName.getText().toString().trim();
        jobFairTime = binding.textJobfairTime.getText().toString().trim();
        jobFairSchool = binding.textJobfairSchool.getText().toString().trim();
        jobFairXueLi = binding.textJobfairXueli.getText().toString().trim();
        jobFairTeSe = binding.textJobfairTese.getText().toString().trim();
        // A toast is shown and no request is sent only when all seven texts are empty. Because
        // onCreate sets a type label for JobFairType 1 or 2, this can only happen when the
        // activity was started with another type and nothing was picked.
        if (TextUtils.isEmpty(jobFairType) && TextUtils.isEmpty(jobFairSite) && TextUtils.isEmpty(jobFairName) && TextUtils.isEmpty(jobFairTime) && TextUtils.isEmpty(jobFairSchool) && TextUtils.isEmpty(jobFairXueLi) && TextUtils.isEmpty(jobFairTeSe)) {
            ToastUtils.showShort(this, "请选择搜索条件");
        } else {
            // XRecyclerView.refresh() drives onRefresh through the loading listener registered in
            // initView.
            binding.recycleViewSearchData.refresh();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Stops whichever spinner matches the failed request, so the list does not stay in its
        // loading state.
        if (tag == RequestTag.JOBFAIR_SEARCH_LIST_REFRESH) {
            binding.recycleViewSearchData.refreshComplete();
        } else if (tag == RequestTag.JOBFAIR_SEARCH_LIST_LOADMORE) {
            binding.recycleViewSearchData.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // For a refresh, the spinner is stopped first. When tabType is -1 and the manager's cached
        // list for this type is empty, the list is hidden and the method returns before the
        // adapter is updated.
        if (tag == RequestTag.JOBFAIR_SEARCH_LIST_REFRESH) {
            binding.recycleViewSearchData.refreshComplete();
            if (JobFairType == 1) {
                if (tabType == -1) {
                    //判断网络招聘会是否有数据
                    if (CpyJobFairDataManager.getInstance().getNetJobFairSearchLists().isEmpty()) {
                        ToastUtils.showShort(this, "暂无匹配的搜索结果");
                        binding.recycleViewSearchData.setVisibility(View.GONE);
                        return;
                    }
                }

            } else if (JobFairType == 2) {
                if (tabType == -1) {
                    //判断校园招聘会是否有数据
                    if (CpyJobFairDataManager.getInstance().getSchoolJobFairSearchLists().isEmpty()) {
                        ToastUtils.showShort(this, "暂无匹配的搜索结果");
                        binding.recycleViewSearchData.setVisibility(View.GONE);
                        return;
                    }
                }
            }

            // Showing the function button lets the user clear these results.
            binding.titleBar.getFunction().setVisibility(View.VISIBLE);
            binding.recycleViewSearchData.setVisibility(View.VISIBLE);
            cpyJobFairSearchAdapter.update();
            binding.recycleViewSearchData.refreshComplete();
        } else if (tag == RequestTag.JOBFAIR_SEARCH_LIST_LOADMORE) {
            // For load-more the adapter updates either way. A null or empty page marks no more
            // data so further load-more calls stop; the cast of null succeeds, and the || keeps
            // isEmpty from running on null.
            binding.recycleViewSearchData.setVisibility(View.VISIBLE);
            binding.recycleViewSearchData.loadMoreComplete();
            cpyJobFairSearchAdapter.update();
            List<JobFairManageEntity> datas = (List<JobFairManageEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleViewSearchData.setNoMore(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Criteria the user never set stay null in the condition; the type and site codes always
        // carry at least their onCreate values.
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setJob_fair_type(jobFairTypeId);
        conditionEntity.setJob_fair_id(jobFairSiteId);
        conditionEntity.setJob_fair_name(jobFairName);
        conditionEntity.setJob_fair_time(jobFairTime);
        conditionEntity.setSchool_name(jobFairSchoolId);
        conditionEntity.setJob_fair_level(jobFairXueLiId);
        conditionEntity.setJob_fair_feature(jobFairTeSeId);

        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        // Empty id, direction and timestamp ask for the first page.
        jsonData.setId("");
        jsonData.setDirection("");
        jsonData.setTimestamp("");
        jsonData.setCondition(conditionEntity);

        // The request goes through the data manager with REFRESH; its reply arrives in onNext or
        // onError with the REFRESH tag.
        if (tabType == -1) {
            CpyJobFairDataManager.getInstance().jobFairSearchLists(jsonData, Dict.SlipDirection.REFRESH, this, RequestTag.JOBFAIR_SEARCH_LIST_REFRESH, JobFairType, tabType);
        }
    }

    @Override
    public void onLoadMore() {
        // Rebuilds the same condition as onRefresh, so every page uses the same criteria.
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setJob_fair_type(jobFairTypeId);
        conditionEntity.setJob_fair_id(jobFairSiteId);
        conditionEntity.setJob_fair_name(jobFairName);
        conditionEntity.setJob_fair_time(jobFairTime);
        conditionEntity.setSchool_name(jobFairSchoolId);
        conditionEntity.setJob_fair_level(jobFairXueLiId);
        conditionEntity.setJob_fair_feature(jobFairTeSeId);

        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setDirection("");
        jsonData.setTimestamp("");

        // The cursor is the id of the last cached item for this type. For example, with 20 cached
        // results the id of the item at index 19 is sent, and with none an empty id is sent. For
        // any other JobFairType no id is set.
        if (tabType == -1) {
            if (JobFairType == 1) {
                List<JobFairManageEntity> list = CpyJobFairDataManager.getInstance().getNetJobFairSearchLists();
                String id = list.isEmpty() ? "" : list.get(list.size() - 1).getId();
                jsonData.setId(id);
            } else if (JobFairType == 2) {
                List<JobFairManageEntity> list = CpyJobFairDataManager.getInstance().getSchoolJobFairSearchLists();
                String id = list.isEmpty() ? "" : list.get(list.size() - 1).getId();
                jsonData.setId(id);
            }
            jsonData.setCondition(conditionEntity);
            CpyJobFairDataManager.getInstance().jobFairSearchLists(jsonData, Dict.SlipDirection.LOADMORE, this, RequestTag.JOBFAIR_SEARCH_LIST_LOADMORE, JobFairType, tabType);
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // BACK closes the screen. FUNCTION hides the results and the button and clears the
        // manager's cached search data, so the next load-more cursor starts empty.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            binding.recycleViewSearchData.setVisibility(View.GONE);
            binding.titleBar.getFunction().setVisibility(View.GONE);
            CpyJobFairDataManager.getInstance().cleanJobFairSearchDatas();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4: result of SchoolSearchActivity
        if (resultCode == RESULT_OK && requestCode == 4) {
            // The chosen school arrives as a serializable "SCHOOL" extra. Its name is shown and
            // its id is kept for the request.
            SchoolEntity school = (SchoolEntity) data.getSerializableExtra("SCHOOL");
            binding.textJobfairSchool.setText(school.getName());
            jobFairSchoolId = school.getId();
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Routing uses the item's own job_fair_type string, not the activity's JobFairType. Items
        // with any other type value open nothing.
        JobFairManageEntity jobfairEntity = cpyJobFairSearchAdapter.getItem(position);
        if ("netcongress".equals(jobfairEntity.getJob_fair_type())) {
            CpyNetJobFairDetailsActivity.start(this, jobfairEntity.getJob_fair_id(), userType);
        } else if ("multiple".equals(jobfairEntity.getJob_fair_type())) {
            CpySchoolJobFairDetailsActivity.start(this, jobfairEntity.getJob_fair_id(), userType);
        }
    }
}
