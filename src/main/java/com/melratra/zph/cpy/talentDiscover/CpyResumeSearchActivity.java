/*
 * Drives a search screen that filters résumés by job type, industry, position, area and expected
 * salary, then pages through the matches in a pull-to-refresh list. The integer extra
 * "ResumeSearchType" chooses both which ResumeManager search call is made and which of its cached
 * search lists is checked and paged. Choices come from two in-page pickers and from selection
 * screens whose results arrive in onActivityResult, and they are kept both as display names and as
 * comma-joined codes. search() only validates and triggers the list's refresh; onRefresh and
 * onLoadMore build the request, and ResumeManager reports back through onNext or onError tagged as
 * refresh or load.
 */
package com.melratra.zph.cpy.talentDiscover;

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
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.DividerItemDecoration;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.talentDiscover.adapter.CpyResumeSearchAdapter;
import com.melratra.zph.databinding.ActivityCpyResumeSearchBinding;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.IndustrySelectActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 简历搜索页面
public class CpyResumeSearchActivity extends BaseActivity
        implements BaseRecyclerAdapter.OnItemClickListener,
        TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener{
    /**
     * Data-binding holder for the layout; every view access in this class goes through it, so it
     * must be set before initView runs.
     */
    private ActivityCpyResumeSearchBinding binding;
    private int searchTpye;// 搜索类型，决定请求接口与结果列表
    /**
     * Display text of each condition; search() overwrites these from the bound text views, so the
     * views are the source of truth at search time.
     */
    private String workType = "";
    private String workClasses = "";
    /**
     * Comma-joined codes from the selection screens; these, not the names, are what onRefresh and
     * onLoadMore send as industry, position and area, and they change only in onActivityResult.
     */
    private String workClassesCode = "";
    private String workName = "";
    private String workNameCode = "";
    private String workAddres = "";
    private String workAddresCode = "";
    private String workExpectedSalary = "";
    /**
     * Pickers and their option lists are built once in initData; the lists are kept because the
     * select listeners map the chosen index back to the text.
     */
    private OptionsPickerView jobPropertyPickerView;
    private ArrayList<String> propertyList;
    private ArrayList<String> salaryList;
    private OptionsPickerView salaryPickerView;

    /**
     * Built with searchTpye, so the adapter is told which result list to show for this search
     * type.
     */
    private CpyResumeSearchAdapter cpyResumeSearchAdapter;

    /**
     * Reads the search type before initView because the adapter constructor needs it; initData
     * then builds the pickers that the click listeners set in initView open later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_resume_search);
        // When the extra is absent the value is -1, which matches no branch in onRefresh,
        // onLoadMore or onNext, so no request is sent and refresh results fall straight to the
        // show-results path.
        searchTpye = getIntent().getIntExtra("ResumeSearchType", -1);
        initView();
        initData();
    }

    /**
     * Wires the result list, its refresh and load-more callbacks, the title bar and the condition
     * rows.
     */
    private void initView() {
        cpyResumeSearchAdapter = new CpyResumeSearchAdapter(searchTpye, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the layout manager size the list from its content.
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleViewSearchData.setLayoutManager(layoutManager);

        binding.recycleViewSearchData.setAdapter(cpyResumeSearchAdapter);

        // 设置固定大小
        binding.recycleViewSearchData.setHasFixedSize(true);
        binding.recycleViewSearchData.setLoadingMoreProgressStyle(4);
        // 加载进度监听
        binding.recycleViewSearchData.setLoadingListener(this);
        // 设置可以刷新和加载更多
        binding.recycleViewSearchData.setPullRefreshEnabled(true);
        binding.recycleViewSearchData.setLoadingMoreEnabled(true);
        // Adds a 5dp gap between rows drawn in a fully transparent colour, so only spacing shows.
        binding.recycleViewSearchData.addItemDecoration(new DividerItemDecoration(MyApp.context, 0,
                CommonUtils.dip2px(MyApp.context, 5.0F), Color.parseColor("#00000000")));


        cpyResumeSearchAdapter.setOnItemClickListener(this);
        binding.titleBar.setOnTitleBarClickListener(this);
        // The function button starts hidden and is shown by onNext only after a refresh returns
        // results; pressing it clears the search.
        binding.titleBar.getFunction().setVisibility(View.GONE);

        // Each condition row opens a picker or a selection screen; the search button only
        // validates and starts a refresh.
        binding.viewWorkType.setOnClickListener((v)->{workType();});
        binding.viewWorkClasses.setOnClickListener((v)->{workClasses();});
        binding.viewWorkName.setOnClickListener((v)->{workName();});
        binding.viewWorkAddress.setOnClickListener((v)->{workAddress();});
        binding.viewWorkExpectedSalary.setOnClickListener((v)->{workExpectedSalary();});
        binding.btnSearch.setOnClickListener((v)->{search();});


    }

    /**
     * Both pickers must exist before their rows can be tapped, since workType() and
     * workExpectedSalary() call show() on them directly.
     */
    private void initData() {
        initWorkTypeData();
        initWorkExpectedSalary();


    }

    public void workType() {
        jobPropertyPickerView.show();
    }

    /**
     * Opens industry selection with request code 1; onActivityResult reads industry results under
     * request code 16.
     */
    public void workClasses() {
        IndustrySelectActivity.start(this, 1);
    }

    /**
     * Opens position selection with request code 5, which onActivityResult handles as the position
     * result.
     */
    private void workName() {
        PositionSelectActivity.start(this, 5);
    }

    /**
     * Opens area selection with request code 3; onActivityResult reads area results under request
     * code 6.
     */
    private void workAddress() {
        AreaSelectActivity.start(this, 3);
    }

    /*
    期望每月工资
     */
    private void workExpectedSalary() {
        salaryPickerView.show();
    }

    /**
     * Builds a single-column, non-cycling picker filled from the salary_expectation string array.
     */
    private void initWorkExpectedSalary() {
        salaryPickerView = new OptionsPickerView<>(this);
        salaryPickerView.setTitle(getString(R.string.salary_expectation));
        salaryPickerView.setCancelable(true);
        salaryList = new ArrayList<>();
        // Copied into a mutable list so the listener can index it by the chosen position.
        salaryList.addAll(Arrays.asList(getResources().getStringArray(R.array.salary_expectation)));
        salaryPickerView.setPicker(salaryList);
        salaryPickerView.setCyclic1(false);
        salaryPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the index of the chosen row; the other two indexes are unused for a
                // single-column picker.
                binding.textWorkExpectedSalary.setText(salaryList.get(options1));
                workExpectedSalary = salaryList.get(options1);
            }
        });
    }

    /*
    工作性质
     */
    public void initWorkTypeData() {
        // Same pattern as the salary picker, filled from the job_property array.
        jobPropertyPickerView = new OptionsPickerView<>(this);
        jobPropertyPickerView.setTitle(getString(R.string.work_property));
        jobPropertyPickerView.setCancelable(true);
        propertyList = new ArrayList<>();
        propertyList.addAll(Arrays.asList(getResources().getStringArray(R.array.job_property)));
        jobPropertyPickerView.setPicker(propertyList);
        jobPropertyPickerView.setCyclic1(false);
        jobPropertyPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Stores the displayed text itself, so the job type is sent as the label text
                // rather than a code.
                binding.textWorkType.setText(propertyList.get(options1));
                workType = propertyList.get(options1);

            }
        });
    }

    /**
     * Collects the current conditions and starts a refresh if at least one is filled in.
     */
    public void search() {
        // Names are re-read from the views; the code fields stay as set by onActivityResult.
        workType = binding.textWorkType.getText().toString();
        workClasses = binding.textWorkClasses.getText().toString();
        workName = binding.textWorkName.getText().toString();
        workAddres = binding.textWorkAddress.getText().toString();
        workExpectedSalary = binding.textWorkExpectedSalary.getText().toString();

        // All five display texts empty means nothing was chosen, so a toast asks for a condition
        // and no request is made.
        if(TextUtils.isEmpty(workType) && TextUtils.isEmpty(workClasses) && TextUtils.isEmpty(workName) && TextUtils.isEmpty(workAddres) && TextUtils.isEmpty(workExpectedSalary)){
            ToastUtils.showShort(this, "请选择搜索条件");
            return;
        }
        // refresh() puts the list into refreshing state and calls back onRefresh through the
        // loading listener set in initView, which sends the request.
        binding.recycleViewSearchData.refresh();
    }

    /**
     * Nothing to do on completion; list state is settled in onNext and onError.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    /**
     * Ends whichever indicator the failed request started, so the list can refresh or load again,
     * then shows the error message.
     */
    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.TALENT_LIST_REFRESH) {// 刷新
            binding.recycleViewSearchData.refreshComplete();
        } else if (tag == RequestTag.TALENT_LIST_LOAD) {// 加载
            binding.recycleViewSearchData.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    /**
     * Handles a successful response; the payload is used only on load, and refreshed data is read
     * from ResumeManager's cached search lists.
     */
    @Override
    public void onNext(Object object, RequestTag tag) {
        // Stops the refresh indicator first so it ends even on the early returns below.
        if (tag == RequestTag.TALENT_LIST_REFRESH) {// 刷新
            binding.recycleViewSearchData.refreshComplete();
            // Each search type is paired with its own cached search list in ResumeManager; an
            // empty list for the current type means no match, so the list is hidden and the method
            // returns without updating the adapter or showing the function button.
            if(searchTpye ==0&&ResumeManager.getInstance().getSearch_TalentResume().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==1&&ResumeManager.getInstance().getSearchCheckResumeAllList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==2&&ResumeManager.getInstance().getSearchCheckResumeHReadList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==3&&ResumeManager.getInstance().getSearchCheckResumeNReadList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==4&&ResumeManager.getInstance().getSearchCheckResumeHDLoadList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==5&&ResumeManager.getInstance().getSearchInterviewResumeNPassList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==6&&ResumeManager.getInstance().getSearchInterviewSendList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==7&&ResumeManager.getInstance().getSearchInterviewNPasList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==8&&ResumeManager.getInstance().getSearchInterviewEmployList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==9&&ResumeManager.getInstance().getSearchResumeBlockList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            if(searchTpye ==10&&ResumeManager.getInstance().getSearchResumeFavoriteList().isEmpty()){
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                binding.recycleViewSearchData.setVisibility(View.GONE);
                return;
            }
            // Results exist, so the clear-search button and the list are shown and the adapter
            // redraws from the cached data.
            binding.titleBar.getFunction().setVisibility(View.VISIBLE);
            binding.recycleViewSearchData.setVisibility(View.VISIBLE);
            cpyResumeSearchAdapter.update();
            binding.recycleViewSearchData.refreshComplete();
        } else if (tag == RequestTag.TALENT_LIST_LOAD) {// 加载
            // A load always shows the list and stops the load-more indicator, then redraws.
            binding.recycleViewSearchData.setVisibility(View.VISIBLE);
            binding.recycleViewSearchData.loadMoreComplete();
            cpyResumeSearchAdapter.update();
            // The cast of null is allowed in Java; the null test comes first, so isEmpty is never
            // called on null. An empty or null page marks the list as having no more items, which
            // stops further load-more calls.
            List<JobWantedEntity> datas = (List<JobWantedEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleViewSearchData.setNoMore(true);
            }
        }
    }

    /**
     * Turns the picks from the selection screens into a display string joined with "、" and a code
     * string joined with ",".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 6) { // 期望地点
                // For areas A (id 1) and B (id 2) the loop builds "A、B、" and "1,2,", and the
                // trailing character is removed to give "A、B" and "1,2".
                List<AreaEntity> selectArea = (List<AreaEntity>) data.getSerializableExtra("AREA");
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (AreaEntity area : selectArea) {
                    name.append(area.getName()).append("、");
                    id.append(area.getId()).append(",");
                }
                // Deleting the last character relies on the selection holding at least one entry;
                // on an empty list the index would be -1.
                name.deleteCharAt(name.length() - 1);
                id.deleteCharAt(id.length() - 1);
                binding.textWorkAddress.setText(name.toString());
                workAddres = name.toString();
                workAddresCode = id.toString();
            }
            // Same joining as the area branch, for positions; the ids become workNameCode, sent as
            // the position condition.
            if (requestCode == 5) { // 期望职位
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                List<PositionEntity> selectPosition = (List<PositionEntity>) data.getSerializableExtra("POSITION");
                for (PositionEntity position : selectPosition) {
                    name.append(position.getName()).append("、");
                    id.append(position.getId()).append(",");
                }
                name.deleteCharAt(name.length() - 1);
                id.deleteCharAt(id.length() - 1);
                binding.textWorkName.setText(name.toString());
                workName = name.toString();
                workNameCode = id.toString();
            }
            // Industries are joined by getCode() rather than getId(), and the result is sent as
            // the industry condition.
            if (requestCode == 16) { // 期望行业
                StringBuffer name = new StringBuffer();
                StringBuffer code = new StringBuffer();
                List<IndustryEntity> selectPosition = (List<IndustryEntity>) data.getSerializableExtra("INDUSTRY");
                for (IndustryEntity position : selectPosition) {
                    name.append(position.getName()).append("、");
                    code.append(position.getCode()).append(",");
                }
                name.deleteCharAt(name.length() - 1);
                code.deleteCharAt(code.length() - 1);
                binding.textWorkClasses.setText(name.toString());
                workClasses = name.toString();
                workClassesCode = code.toString();
            }
        }
    }

    /**
     * Opens the detail screen for the tapped row, passing the student id and order id of that
     * adapter item.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(this, CpyResumeDetailsActivity.class);
        intent.putExtra("studentId", ((JobWantedEntity) cpyResumeSearchAdapter.getItem(position)).getStudent_id());
        intent.putExtra("order_id", ((JobWantedEntity) cpyResumeSearchAdapter.getItem(position)).getOrder_id());
        startActivity(intent);
    }

    /**
     * Back closes the screen; the function button resets the search by hiding the list and
     * clearing ResumeManager's cached search results.
     */
    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            this.finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            binding.recycleViewSearchData.setVisibility(View.GONE);
            binding.titleBar.getFunction().setVisibility(View.GONE);
            ResumeManager.getInstance().cleanResumeSearchDatas();
        }
    }

    /**
     * Builds the first-page request: the conditions come from the fields, and an empty id,
     * direction and timestamp ask for results from the start.
     */
    @Override
    public void onRefresh() {
        // Conditions shared by every search type; job type and salary are sent as text, the rest
        // as joined codes.
        ConditionEntity conditionEntity = new ConditionEntity();

        conditionEntity.setWork_type(workType);
        conditionEntity.setWork_area(workAddresCode);
        conditionEntity.setSalary(workExpectedSalary);
        conditionEntity.setPosition(workNameCode);
        conditionEntity.setIndustry(workClassesCode);

        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setId("");
        jsonData.setDirection("");
        jsonData.setTimestamp("");

        // Each searchTpye picks the request method and the extra state fields; branches are
        // separate ifs, but only one value can match.
        if (searchTpye == 0) {
            conditionEntity.setSearch_type("");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().findTalentresumeSearch(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.TALENT_LIST_REFRESH);
        }
        // Types 1 to 4 share one call, differing by read_state (-1, 1, 0, empty) and down_state
        // (empty except "1" for type 4), and pass the type number through to it.
        if (searchTpye == 1) {
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("-1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 1);
        }
        if (searchTpye == 2) {
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 2);
        }
        if (searchTpye == 3) {
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("0");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 3);
        }
        if (searchTpye == 4) {
            conditionEntity.setDown_state("1");
            conditionEntity.setRead_state("");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 4);
        }
        // Types 5 to 8 share the interview search call with deal_state "1", "2", "3" and "5" and
        // also pass the type number.
        if (searchTpye == 5) {
            conditionEntity.setDeal_state("1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 5);
        }
        if (searchTpye == 6) {
            conditionEntity.setDeal_state("2");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 6);
        }
        if (searchTpye == 7) {
            conditionEntity.setDeal_state("3");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 7);
        }
        if (searchTpye == 8) {
            conditionEntity.setDeal_state("5");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_REFRESH, Dict.SlipDirection.REFRESH, 8);
        }
        // Types 9 and 10 add no state fields and use their own search calls; these calls take
        // direction before tag, unlike the two shared calls.
        if (searchTpye == 9) {
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getUnfitResumeSearchLists(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.TALENT_LIST_REFRESH);
        }
        if (searchTpye == 10) {
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getFavoriteResumeSearchLists(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.TALENT_LIST_REFRESH);
        }
    }

    /**
     * Builds the next-page request with the same conditions and state fields as onRefresh, plus a
     * cursor id.
     */
    @Override
    public void onLoadMore() {
        ConditionEntity conditionEntity = new ConditionEntity();

        conditionEntity.setWork_type(workType);
        conditionEntity.setWork_area(workAddresCode);
        conditionEntity.setSalary(workExpectedSalary);
        conditionEntity.setPosition(workNameCode);
        conditionEntity.setIndustry(workClassesCode);

        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setDirection("");
        jsonData.setTimestamp("");

        // The cursor is the id of the last item in the cached search list for this type, or empty
        // when that list is empty, so paging continues after the last row already shown.
        String id = "";
        if (searchTpye == 0) {
            id = ResumeManager.getInstance().getSearch_TalentResume().isEmpty() ? "" : ResumeManager.getInstance().getSearch_TalentResume().get(ResumeManager.getInstance().getSearch_TalentResume().size() - 1).getId();
            jsonData.setId(id);
            jsonData.setCondition(conditionEntity);
            // LOADMORE direction with the load tag makes onNext take the load branch and end the
            // load-more indicator.
            ResumeManager.getInstance().findTalentresumeSearch(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.TALENT_LIST_LOAD);
        }
        if (searchTpye == 1) {
            id = ResumeManager.getInstance().getSearchCheckResumeAllList().isEmpty() ? "" : ResumeManager.getInstance().getSearchCheckResumeAllList().get(ResumeManager.getInstance().getSearchCheckResumeAllList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("-1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 1);
        }
        if (searchTpye == 2) {
            id = ResumeManager.getInstance().getSearchCheckResumeHReadList().isEmpty() ? "" : ResumeManager.getInstance().getSearchCheckResumeHReadList().get(ResumeManager.getInstance().getSearchCheckResumeHReadList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 2);
        }
        if (searchTpye == 3) {
            id = ResumeManager.getInstance().getSearchCheckResumeNReadList().isEmpty() ? "" : ResumeManager.getInstance().getSearchCheckResumeNReadList().get(ResumeManager.getInstance().getSearchCheckResumeNReadList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDown_state("");
            conditionEntity.setRead_state("0");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 3);
        }
        if (searchTpye == 4) {
            id = ResumeManager.getInstance().getSearchCheckResumeHDLoadList().isEmpty() ? "" : ResumeManager.getInstance().getSearchCheckResumeHDLoadList().get(ResumeManager.getInstance().getSearchCheckResumeHDLoadList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDown_state("1");
            conditionEntity.setRead_state("");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getCheckResumeManagerSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 4);
        }
        if (searchTpye == 5) {
            id = ResumeManager.getInstance().getSearchInterviewResumeNPassList().isEmpty() ? "" : ResumeManager.getInstance().getSearchInterviewResumeNPassList().get(ResumeManager.getInstance().getSearchInterviewResumeNPassList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDeal_state("1");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 5);
        }
        if (searchTpye == 6) {
            id = ResumeManager.getInstance().getSearchInterviewSendList().isEmpty() ? "" : ResumeManager.getInstance().getSearchInterviewSendList().get(ResumeManager.getInstance().getSearchInterviewSendList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDeal_state("2");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 6);
        }
        if (searchTpye == 7) {
            id = ResumeManager.getInstance().getSearchInterviewNPasList().isEmpty() ? "" : ResumeManager.getInstance().getSearchInterviewNPasList().get(ResumeManager.getInstance().getSearchInterviewNPasList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDeal_state("3");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 7);
        }
        if (searchTpye == 8) {
            id = ResumeManager.getInstance().getSearchInterviewEmployList().isEmpty() ? "" : ResumeManager.getInstance().getSearchInterviewEmployList().get(ResumeManager.getInstance().getSearchInterviewEmployList().size() - 1).getId();
            jsonData.setId(id);
            conditionEntity.setDeal_state("5");
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getInterviewManagerResumeSearchLists(this, jsonData, RequestTag.TALENT_LIST_LOAD, Dict.SlipDirection.LOADMORE, 8);
        }
        // Type 9 pages its own cached list and, as in onRefresh, sends only the shared conditions
        // with the cursor.
        if (searchTpye == 9) {
            id = ResumeManager.getInstance().getSearchResumeBlockList().isEmpty() ? "" : ResumeManager.getInstance().getSearchResumeBlockList().get(ResumeManager.getInstance().getSearchResumeBlockList().size() - 1).getId();
            jsonData.setId(id);
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getUnfitResumeSearchLists(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.TALENT_LIST_LOAD);
        }
        // Type 10 takes its cursor from the cached favourite search list and uses the favourite
        // search call.
        if (searchTpye == 10) {
            id = ResumeManager.getInstance().getSearchResumeFavoriteList().isEmpty() ? "" : ResumeManager.getInstance().getSearchResumeFavoriteList().get(ResumeManager.getInstance().getSearchResumeFavoriteList().size() - 1).getId();
            jsonData.setId(id);
            jsonData.setCondition(conditionEntity);
            ResumeManager.getInstance().getFavoriteResumeSearchLists(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.TALENT_LIST_LOAD);
        }
    }
}
