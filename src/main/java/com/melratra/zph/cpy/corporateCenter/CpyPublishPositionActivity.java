/*
 * Lets a company user fill in a job posting form and either publish it as a new posting or, when
 * opened with a position id, load the existing posting and save edits to it. Every value picked or
 * typed ends up in one shared PositionPublishEntity, requestData. The picker listeners and the
 * results from the class, address, description, major and skill screens all write into it, and a
 * loaded record replaces it when editing. The FUNCTION1 title-bar button validates the visible
 * text fields, copies the typed fields into requestData and sends it. The reply comes back to
 * onNext or onError keyed by RequestTag, and on success the screen posts a refresh event and
 * closes.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.pickerview.OptionsPickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.PositionClassEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.PositionPublishEntity;
import com.melratra.zph.databinding.ActivityPublishPositionBinding;
import com.melratra.zph.event.RefreshPositionMangageListEvent;
import com.melratra.zph.net.NetUtils;
import com.melratra.zph.ui.business.CpyPositionDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the title-bar clicks and, through BaseActivity, the network callbacks onNext, onError
 * and onCompleted for the requests this screen starts.
 */
public class CpyPublishPositionActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    /**
     * Set in onCreate and read by every handler, so nothing may touch views before setContentView
     * has run.
     */
    private ActivityPublishPositionBinding binding;
    //招聘性质数据
    private OptionsPickerView jobPropertyPickerView;
    /**
     * This is the same list handed to the picker, so the index from the select callback maps
     * straight back to the chosen text; the other lists below work the same way.
     */
    private ArrayList<String> propertyList;
    //薪资待遇范围数据
    private OptionsPickerView salaryPickerView;
    private ArrayList<String> salaryList;
    //性别限制数据
    private OptionsPickerView sexPickerView;
    private ArrayList<String> sexList;
    //最低学历数据
    private EducationPickerView educationPickerView;
    //经验要求数据
    private OptionsPickerView workExperiencePickerView;
    private ArrayList<String> workExperienceliList;

    //工作性质
    private String workType = "";
    //薪资范围
    private String workExpectedSalary = "";
    /**
     * Stays null for a new posting and is set from the position_id extra when editing;
     * onTitleBarClick chooses update or publish by whether it is empty.
     */
    private String jobId;
    //所选职位类别
    private PositionClassEntity publishPosition;
    //数据
    private PositionPublishEntity requestData = new PositionPublishEntity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before checkIntent, which writes to the title bar through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_position);

        checkIntent();
        // Order matters: initViewEvent attaches listeners to the pickers that initViewData
        // creates, so swapping these two calls would reach null pickers.
        initViewData();
        initViewEvent();
    }

    /**
     * 检查跳转携带过来的数据
     */
    public void checkIntent() {
        // Only the edit path passes position_id. It relabels the action button and requests the
        // existing record; without it the form starts empty and jobId stays null.
        if (getIntent().hasExtra("position_id")) {
            jobId = getIntent().getStringExtra("position_id");
            binding.titleBar.setFunctionName1("保存");
            getPositionInfo();
        }
    }

    /**
     * 获取职位信息
     */
    public void getPositionInfo() {
        // Passes this activity as the callback target; onNext handles this tag by replacing
        // requestData with the returned record.
        CpyPositionDataManager.getInstance().getPositionInfo(this, jobId, RequestTag.GET_POSITION_INFO);
    }

    /**
     * 初始化数据
     */
    public void initViewData() {
        //招聘性质数据
        jobPropertyPickerView = new OptionsPickerView(this);
        jobPropertyPickerView.setTitle("招聘性质");
        jobPropertyPickerView.setCancelable(true);
        propertyList = new ArrayList<>();
        // Options come from a string array resource, copied into an ArrayList that the select
        // callback can index by position.
        propertyList.addAll(Arrays.asList(this.getResources().getStringArray(R.array.job_property)));
        jobPropertyPickerView.setPicker(propertyList);
        jobPropertyPickerView.setCyclic1(false);
        //薪资待遇范围数据
        salaryPickerView = new OptionsPickerView(this);
        salaryPickerView.setTitle("薪资范围");
        salaryPickerView.setCancelable(true);
        salaryList = new ArrayList<>();
        salaryList.addAll(Arrays.asList(this.getResources().getStringArray(R.array.salary_expectation)));
        salaryPickerView.setPicker(salaryList);
        salaryPickerView.setCyclic1(false);
        //性别限制数据
        sexPickerView = new OptionsPickerView(this);
        sexPickerView.setTitle("性别限制");
        sexPickerView.setCancelable(true);
        sexList = new ArrayList<>();
        sexList.addAll(Arrays.asList(this.getResources().getStringArray(R.array.sex)));
        sexPickerView.setPicker(sexList);
        sexPickerView.setCyclic1(false);
        //最低学历数据
        educationPickerView = new EducationPickerView(this);
        educationPickerView.setTitle("最低学历");
        educationPickerView.setCancelable(true);
        //经验要求数据
        workExperiencePickerView = new OptionsPickerView(this);
        workExperiencePickerView.setTitle("经验要求");
        workExperiencePickerView.setCancelable(true);
        workExperienceliList = new ArrayList<>();
        workExperienceliList.addAll(Arrays.asList(this.getResources().getStringArray(R.array.work_experience)));
        workExperiencePickerView.setPicker(workExperienceliList);
        workExperiencePickerView.setCyclic1(false);
    }

    /**
     * 初始化view事件
     */
    public void initViewEvent() {

        binding.titleBar.setOnTitleBarClickListener(this);
        //职位类别
        binding.view1.setOnClickListener((view) -> {
            // Each row first hides the keyboard for the two typed fields before opening its picker
            // or screen.
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyPositionClassSelectActivity.class);
            // Request codes link each launched screen to its branch in onActivityResult: 18 for
            // class, 19 for description, 20 for address, 21 for major and 22 for skills.
            startActivityForResult(intent, 18);
        });
        //工作地址
        binding.view3.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyWorkAddressActivity.class);
            // Passes the current requestData so the address screen receives the address already
            // held; its result returns under code 20.
            intent.putExtra("data", requestData);
            startActivityForResult(intent, 20);
        });
        //招聘性质
        binding.view4.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            jobPropertyPickerView.show();
        });
        jobPropertyPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                binding.textZhaopinXingzhi.setText(propertyList.get(options1));
                // options1 indexes propertyList, the same list given to setPicker. For example,
                // picking the second row gives options1 = 1, and propertyList.get(1) is both shown
                // and stored as the job type.
                workType = propertyList.get(options1);
                requestData.setJobType(workType);
            }
        });
        //薪资待遇范围
        binding.view5.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            salaryPickerView.show();
        });
        salaryPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                binding.textZhaopinMoney.setText(salaryList.get(options1));
                // The value is stored in the field and in requestData, but only requestData is
                // sent.
                workExpectedSalary = salaryList.get(options1);
                requestData.setMoney(workExpectedSalary);
            }
        });
        //性别限制
        binding.view7.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            sexPickerView.show();
        });
        // Only the first-level index is used because each of these pickers was given a single
        // list.
        sexPickerView.setOnoptionsSelectListener((position1, position2, position3) -> {
            //返回的分别是三个级别的选中位置
            binding.textUserSex.setText(sexList.get(position1));
            requestData.setSex(sexList.get(position1));
        });
        //最低学历
        binding.view8.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            educationPickerView.show();
        });
        educationPickerView.setOnEducationListener((data) -> {
            binding.textMinXueli.setText(data.getBase_name());
            // requestData keeps both parts: the code and the name. The name is what
            // initPositionInfoToView shows when a posting is reloaded.
            binding.textMinXueli.setTag(data.getBase_code());
            requestData.setEducation(data.getBase_code());
            requestData.setEducationName(data.getBase_name());
        });
        //经验要求
        binding.view10.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            workExperiencePickerView.show();
        });
        workExperiencePickerView.setOnoptionsSelectListener((position1, position2, position3) -> {
            //返回的分别是三个级别的选中位置
            binding.textJingyan.setText(workExperienceliList.get(position1));
            requestData.setWorkYears(workExperienceliList.get(position1));
        });
        //职位描述
        binding.positionDescView.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyPositionDescActivity.class);
            // requestData is initialised at declaration and only reassigned in onNext, so this
            // check matters only if that response is null.
            intent.putExtra("data", requestData != null ? requestData.getIntroduction() : "");
            startActivityForResult(intent, 19);
        });
        // The summary text opens the same screen with the same request code as the row above, so
        // both land in the 19 branch.
        binding.textPositionDesc.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyPositionDescActivity.class);
            intent.putExtra("data", requestData != null ? requestData.getIntroduction() : "");
            startActivityForResult(intent, 19);
        });
        //职位专业
        binding.textZhuanye.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyPositionZyOrJnInfoActivity.class);
            // flag tells the shared editor screen what it edits: 1 here for the major and 2 below
            // for skills. Both reply through the DATA extra.
            intent.putExtra("flag", 1);
            intent.putExtra("data", requestData != null ? requestData.getProfession() : "");
            startActivityForResult(intent, 21);
        });
        //技能要求
        binding.textJinengYaoqiu.setOnClickListener((view) -> {
            SystemTools.hideKeyBoard(binding.textPositionName);
            SystemTools.hideKeyBoard(binding.textZhaopinRenshu);
            Intent intent = new Intent(this, CpyPositionZyOrJnInfoActivity.class);
            intent.putExtra("flag", 2);
            intent.putExtra("data", requestData != null ? requestData.getJobSkill() : "");
            startActivityForResult(intent, 22);
        });
    }

    /**
     * 网络请求完成
     *
     * @param tag
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    /**
     * 网络请求错误
     *
     * @param t
     * @param tag
     */
    @Override
    public void onError(Throwable t, RequestTag tag) {
        // Every request this screen starts shows its error message as a toast and leaves the form
        // open; other tags are ignored.
        if (tag == RequestTag.GET_POSITION_INFO) {
            ToastUtils.showShort(this, t.getMessage());
        } else if (tag == RequestTag.UPDATE_POSITION) {
            ToastUtils.showShort(this, t.getMessage());
        } else if (tag == RequestTag.PUBLISH_POSITION) {
            ToastUtils.showShort(this, t.getMessage());
        }
    }

    /**
     * 网络请求成功
     *
     * @param response
     * @param tag
     */
    @Override
    public void onNext(Object response, RequestTag tag) {
        if (tag == RequestTag.GET_POSITION_INFO) {
            // Replaces the empty entity created at declaration with the server record, so later
            // picks and the final send modify that record rather than a fresh one.
            requestData = (PositionPublishEntity) response;
            initPositionInfoToView(requestData);
        } else if (tag == RequestTag.UPDATE_POSITION) {
            ToastUtils.showShort(this, "职位修改成功");
            // Posts a refresh event before closing; the publish branch below does the same with
            // its own argument, after calling finish.
            EventBus.getDefault().post(new RefreshPositionMangageListEvent(2));
            finish();
        } else if (tag == RequestTag.PUBLISH_POSITION) {
            ToastUtils.showShort(this, "职位发布成功");
            finish();
            EventBus.getDefault().post(new RefreshPositionMangageListEvent(3));
        }
    }

    /**
     * 初始化职位信息“修改”
     */
    public void initPositionInfoToView(PositionPublishEntity requestData) {
        if (requestData != null) {
            // The parameter shadows the field of the same name; onNext passes that field in, so
            // both refer to the same record here.
            binding.textPositionClass.setText(requestData.getPositionName());
            binding.textPositionName.setText(requestData.getJobName());
            // The address reads as region, then "." and city and "." and county when those are
            // present, then the street, a space and the house. For region A, empty city, county C,
            // address D and house E, it gives A.CD E.
            binding.textWorkAddress.setText(new StringBuilder().append(requestData.getRegion())
                    .append(TextUtils.isEmpty(requestData.getCity()) ? "" : "." + requestData.getCity())
                    .append(TextUtils.isEmpty(requestData.getCounty()) ? "" : "." + requestData.getCounty())
                    .append(requestData.getAddress()).append(" ").append(requestData.getHouse()).toString());
            binding.textZhaopinXingzhi.setText(requestData.getJobType());
            binding.textZhaopinMoney.setText(requestData.getMoney());
            binding.textZhaopinRenshu.setText(String.valueOf(requestData.getPersonNum()));
            binding.textUserSex.setText(requestData.getSex());
            binding.textMinXueli.setText(requestData.getEducationName());
            binding.textZhuanye.setText(requestData.getProfession());
            binding.textJinengYaoqiu.setText(requestData.getJobSkill());
            binding.textJingyan.setText(requestData.getWorkYears());
            // The description is summarised as a character count rather than shown in full. An
            // empty description leaves the view blank, so validation treats it as missing.
            binding.textPositionDesc.setText(requestData.getIntroduction().length() == 0 ? "" :
                    "共输入了" + requestData.getIntroduction().length() + "字");

            // The class, name and address views are disabled when the loaded record already holds
            // a value for them, so an edited posting keeps those fields as loaded.
            if (!TextUtils.isEmpty(requestData.getPositionName())) {
                binding.textPositionClass.setEnabled(false);
                binding.textPositionClass.setClickable(true);
            }
            if (!TextUtils.isEmpty(requestData.getJobName())) {
                binding.textPositionName.setEnabled(false);
            }
            if (!TextUtils.isEmpty(requestData.getRegion())) {
                binding.textWorkAddress.setEnabled(false);
                binding.textWorkAddress.setClickable(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the form keeps its previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 18) {
                // The picked class fills both the class and name views. publishPosition later
                // overwrites jobName with whatever the name view holds, so a typed name wins over
                // the class name.
                PositionClassEntity datas = (PositionClassEntity) data.getSerializableExtra("PositionClass");
                if (datas != null) {
                    publishPosition = datas;
                    binding.textPositionClass.setText(datas.getName());
                    // Switches the class text to a fixed colour once a class is chosen.
                    binding.textPositionClass.setTextColor(Color.parseColor("#333333"));
                    binding.textPositionName.setText(datas.getName());
                    requestData.setPositionCode(datas.getCode());
                    requestData.setPositionName(datas.getName());
                    requestData.setJobName(datas.getName());
                }
            } else if (requestCode == 19) {
                String positionDesc = data.getStringExtra("position_desc");
                // For example, a 120-character description shows as 共输入了120字; the full text is
                // kept only in requestData.
                binding.textPositionDesc.setText("共输入了" + positionDesc.length() + "字");
                requestData.setIntroduction(positionDesc);
            } else if (requestCode == 20) {
                PositionPublishEntity address = (PositionPublishEntity) data.getSerializableExtra("position_work_address");
                if (address != null) {
                    // Copies the address fields one at a time instead of replacing requestData, so
                    // values from the other pickers survive.
                    requestData.setRegion(address.getRegion());
                    requestData.setRegionId(address.getRegionId());
                    requestData.setCity(address.getCity());
                    requestData.setCityId(address.getCityId());
                    requestData.setCounty(address.getCounty());
                    requestData.setCountyId(address.getCountyId());
                    requestData.setAddress(address.getAddress());
                    requestData.setHouse(address.getHouse());
                    binding.textWorkAddress.setText(new StringBuilder().append(address.getRegion())
                            .append(TextUtils.isEmpty(address.getCity()) ? "" : "." + address.getCity())
                            .append(TextUtils.isEmpty(address.getCounty()) ? "" : "." + address.getCounty())
                            .append(address.getAddress()).append(" ").append(address.getHouse()).toString());
                }
            } else if (requestCode == 21) {
                // The major and skills screens both reply in the DATA extra; only the request code
                // decides which field it fills.
                String content = data.getStringExtra("DATA");
                binding.textZhuanye.setText(content);
                requestData.setProfession(content);
            } else if (requestCode == 22) {
                String content = data.getStringExtra("DATA");
                binding.textJinengYaoqiu.setText(content);
                requestData.setJobSkill(content);
            }
        }
    }

    /**
     * 标题栏点击事件
     *
     * @param titleBarView
     */
    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        if (titleBarView == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (titleBarView == TitleBar.TitleBarView.FUNCTION1) {
            // With no jobId the form is a new posting. Both paths go through the same service call
            // and differ only in the tag that routes the reply.
            if (TextUtils.isEmpty(jobId)) {
                publishPosition(RequestTag.PUBLISH_POSITION);
            } else {
                publishPosition(RequestTag.UPDATE_POSITION);
            }
        }
    }

    /**
     * 发布或修改职位
     */
    public void publishPosition(RequestTag tag) {
        // Validation toasts the first missing field and returns false, so nothing is sent until
        // every checked view has text.
        if (checkContentIsEmpth()) {
            // The name and count exist only in their editable views, and the major and skills are
            // reread from their views, so all four are copied into requestData just before
            // sending.
            requestData.setJobName(binding.textPositionName.getText().toString());
            // Precondition: the count view holds an integer string; validation only checks that it
            // is non-empty.
            requestData.setPersonNum(Integer.parseInt(binding.textZhaopinRenshu.getText().toString()));
            requestData.setProfession(binding.textZhuanye.getText().toString());
            requestData.setJobSkill(binding.textJinengYaoqiu.getText().toString());
            // Sends the token from AppConfig with the whole entity. The reply goes to onNext or
            // onError under the tag given, PUBLISH_POSITION or UPDATE_POSITION.
            NetUtils.invoke(NetUtils.getCpyPositionService().publishOrUpdatePosition(
                    AppConfig.getToken(), requestData), this, tag);
        }
    }

    /**
     * Returns true only when every checked view has text. Checks run top to bottom and stop at the
     * first empty view, whose message is toasted. Picker values are judged by their display views,
     * so a value held only in requestData does not count.
     */
    public boolean checkContentIsEmpth() {
        boolean hasContent = false;
        if (TextUtils.isEmpty(binding.textPositionClass.getText().toString())) {
            ToastUtils.showShort(this, "职位类别信息不能为空");
        } else if (TextUtils.isEmpty(binding.textPositionName.getText().toString())) {
            ToastUtils.showShort(this, "职位名称信息不能为空");
        } else if (TextUtils.isEmpty(binding.textWorkAddress.getText().toString())) {
            ToastUtils.showShort(this, "工作地址信息不能为空");
        } else if (TextUtils.isEmpty(binding.textPositionClass.getText().toString())) {
            ToastUtils.showShort(this, "职位类别信息不能为空");
        } else if (TextUtils.isEmpty(binding.textZhaopinXingzhi.getText().toString())) {
            ToastUtils.showShort(this, "招聘性质信息不能为空");
        } else if (TextUtils.isEmpty(binding.textZhaopinMoney.getText().toString())) {
            ToastUtils.showShort(this, "薪资范围信息不能为空");
        } else if (TextUtils.isEmpty(binding.textZhaopinRenshu.getText().toString())) {
            ToastUtils.showShort(this, "招聘人数信息不能为空");
        } else if (TextUtils.isEmpty(binding.textUserSex.getText().toString())) {
            ToastUtils.showShort(this, "性别限制信息不能为空");
        } else if (TextUtils.isEmpty(binding.textMinXueli.getText().toString())) {
            ToastUtils.showShort(this, "最低学历信息不能为空");
        } else if (TextUtils.isEmpty(binding.textJingyan.getText().toString())) {
            ToastUtils.showShort(this, "经验要求信息不能为空");
        } else if (TextUtils.isEmpty(binding.textPositionDesc.getText().toString())) {
            ToastUtils.showShort(this, "职位描述信息不能为空");
        } else hasContent = true;
        return hasContent;
    }

}
