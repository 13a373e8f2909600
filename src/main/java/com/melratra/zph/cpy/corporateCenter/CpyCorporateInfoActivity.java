/*
 * Shows and edits a company profile screen: onCreate builds the pickers, wires the click handlers
 * and asks CorporateDataManager for the stored profile. Replies come back through onNext and
 * onError, keyed by RequestTag, and a GET_CORPORATE_DATA reply fills every view through
 * initViewData. Picker callbacks and onActivityResult keep visible labels in the views and
 * matching codes in fields such as provinceId and corpScaleId. Saving reads the views and those
 * code fields into a new entity. Logo and qualification images are uploaded separately as soon as
 * they are picked, and isupTag2/isupTag3 record whether those uploads are treated as done.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.common.glider.GlideRoundTransform;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.pickerview.TimePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.databinding.ActivityCpyCorporateInfoBinding;
import com.melratra.zph.ui.business.CorporateDataManager;
import com.melratra.zph.ui.other.IndustrySelectActivity;
import com.melratra.zph.ui.setting.FeedbackActivity;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.utils.ImageDispose;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.AreaPickerView;
import com.melratra.zph.widget.pickerview.PhotoPickerView;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

//公司信息
public class CpyCorporateInfoActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    /**
     * Generated binding for activity_cpy_corporate_info. It is set once in onCreate before any
     * other method touches a view, so every handler and callback relies on it being non-null.
     */
    private ActivityCpyCorporateInfoBinding binding;

    /**
     * Despite its name, this picker sets the establishment date shown in textCpyRegisterDate. Only
     * the formatted text is kept; no separate date field exists.
     */
    private TimePickerView jobFairTimePickerView;

    /**
     * Each OptionsPickerView is paired with a label list and an id list read from parallel
     * string-array resources. The selected index options1 is used in both lists, so the two arrays
     * must keep the same order and length.
     */
    private OptionsPickerView corporateScalePickerView;
    private ArrayList<String> corporateScaleLists = new ArrayList<>();
    private ArrayList<String> corporateScaleId = new ArrayList<>();

    private OptionsPickerView corporateNaturePickerView;
    private ArrayList<String> corporateNatureLists = new ArrayList<>();
    private ArrayList<String> corporateNatureId = new ArrayList<>();


    private OptionsPickerView registerCapitalPickerView;
    private ArrayList<String> registerCapitalLists = new ArrayList<>();
    private ArrayList<String> registerCapitalId = new ArrayList<>();


    /**
     * Shared by the logo and both qualification images. fileTag, set just before show(), tells
     * onActivityResult which image the picked photo belongs to.
     */
    private PhotoPickerView photoPickerView;

    //选中图片的 标记  1  logo   2资质 1   3 资质2
    private int fileTag;
    /**
     * Hold "y" when an upload for the licence (2) or certificate (3) is picked or acknowledged,
     * "n" after a failed upload, and null until either happens. checkIsNull reads them to decide
     * whether qualifications are present.
     */
    private String isupTag2, isupTag3;   //是否上传过公司资质


    private AreaPickerView addressPickerView;
    /**
     * Codes sent on save. Each is seeded from the server data in initViewData and then replaced by
     * whatever the matching picker or result handler selects, so an untouched field is saved with
     * its original code.
     */
    private String provinceId, CityId;
    private String corpScaleId, corNatureId, regCapitalId, industryId;

    /**
     * Null until the GET_CORPORATE_DATA reply arrives. saveCorporateData returns early while it is
     * null, which also keeps checkIsNull from reading it before it is loaded.
     */
    private CorporateCenterEntity corporateCenterData;   //获取到的数据

    /**
     * Label for the upload kind ("logo", "licenses" or "certificate"). Only the camera branch of
     * onActivityResult writes this field; the gallery branch uses a local of the same name.
     */
    private String fileTags = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_corporate_info);
        // Pickers must exist before initViewEvent wires clicks to show() them. The data request
        // comes last so the reply fills views that are already configured.
        initBaseViewData();
        initViewEvent();

        getCorporateData();
    }

    public void initBaseViewData() {
        addressPickerView = new AreaPickerView(this);
        addressPickerView.setTitle("所在城市");
        addressPickerView.setCancelable(true);

        // The label joins the names with "." and the tag joins the ids with "*". For example,
        // province id 11 and city id 1101 give the tag "11*1101". The ids also go into provinceId
        // and CityId, which are what is actually saved.
        addressPickerView.setOnAreaSelectListener((AreaEntity s1, AreaEntity s2) -> {
            binding.textCpyTheCity.setText(s1.getName() + "." + s2.getName());
            binding.textCpyTheCity.setTag(s1.getId() + "*" + s2.getId());
            provinceId = s1.getId();
            CityId = s2.getId();
        });


        // The ids are added before the labels, but both lists are filled before any picker is
        // shown, so index i in one always pairs with index i in the other.
        corporateScaleId.addAll(Arrays.asList(getResources().getStringArray(R.array.corporateScaleId)));
        corporateScaleLists.addAll(Arrays.asList(getResources().getStringArray(R.array.corporateScaleList)));
        corporateScalePickerView = new OptionsPickerView(this);
        corporateScalePickerView.setTitle("企业规模");
        corporateScalePickerView.setCancelable(true);
        corporateScalePickerView.setPicker(corporateScaleLists);
        corporateScalePickerView.setCyclic1(false);
        // options1 is the row index in the single-column picker. It picks both the shown label and
        // the code that saveCorporateData will send.
        corporateScalePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textCpyScale.setText(corporateScaleLists.get(options1));
                corpScaleId = corporateScaleId.get(options1);
            }
        });


        corporateNatureId.addAll(Arrays.asList(getResources().getStringArray(R.array.corporateNatureId)));
        corporateNatureLists.addAll(Arrays.asList(getResources().getStringArray(R.array.corporateNatureList)));
        corporateNaturePickerView = new OptionsPickerView(this);
        corporateNaturePickerView.setTitle("企业性质");
        corporateNaturePickerView.setCancelable(true);
        corporateNaturePickerView.setPicker(corporateNatureLists);
        corporateNaturePickerView.setCyclic1(false);
        corporateNaturePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textCpyNature.setText(corporateNatureLists.get(options1));
                corNatureId = corporateNatureId.get(options1);
            }
        });


        registerCapitalId.addAll(Arrays.asList(getResources().getStringArray(R.array.registerCapitalId)));
        registerCapitalLists.addAll(Arrays.asList(getResources().getStringArray(R.array.registerCapitalList)));
        registerCapitalPickerView = new OptionsPickerView(this);
        registerCapitalPickerView.setTitle("注册资金");
        registerCapitalPickerView.setCancelable(true);
        registerCapitalPickerView.setPicker(registerCapitalLists);
        registerCapitalPickerView.setCyclic1(false);
        registerCapitalPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                binding.textCpyRegisterCapitalCode.setText(registerCapitalLists.get(options1));
                regCapitalId = registerCapitalId.get(options1);

            }
        });

        // Opens on today's date; the selection is formatted as yyyy_MM_dd text and only that
        // string is sent on save.
        jobFairTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        jobFairTimePickerView.setTime(new Date());
        jobFairTimePickerView.setCyclic(false);
        jobFairTimePickerView.setCancelable(true);
        jobFairTimePickerView.setTitle("成立日期");
        jobFairTimePickerView.setOnTimeSelectListener((Date date) -> {
            binding.textCpyRegisterDate.setText(DateUtils.convertDate2String(date, DateUtils.yyyy_MM_dd));
        });


        // The 1 and 2 passed here are the same values onActivityResult handles for a camera
        // capture (path from getCapturePath) and a gallery pick (URI from the Intent data).
        photoPickerView = new PhotoPickerView(this, 1, 2);
    }

    public void initViewEvent() {
        // The title bar's back and function buttons are routed to onTitleBarClick, where the
        // function button triggers saving.
        this.binding.titleBar.setOnTitleBarClickListener(this);

        // 公司logo
        this.binding.viewCpyLogo.setOnClickListener((View view) -> {
            fileTag = 1;
            photoPickerView.show();
        });

        //公司证件
        this.binding.imageCpyCompanyLicenses.setOnClickListener((View view) -> {
            fileTag = 2;
            photoPickerView.show();
        });

        //公司证件
        this.binding.imageCpyCompanyCertificate.setOnClickListener((View view) -> {
            fileTag = 3;
            photoPickerView.show();
        });


        //选择城市
        this.binding.viewCpyAddress.setOnClickListener((View view) -> {
            addressPickerView.show();
        });

        //企业规模
        this.binding.viewCpyScale.setOnClickListener((View view) -> {
            corporateScalePickerView.show();
        });

        //企业性质
        this.binding.viewCpyNature.setOnClickListener((View view) -> {
            corporateNaturePickerView.show();
        });

        //注册资金
        this.binding.viewCpyRegisterCapitalCode.setOnClickListener((View view) -> {
            registerCapitalPickerView.show();
        });

        //所属行业
        this.binding.viewCpyIdunstry.setOnClickListener((View view) -> {
            // Opens the industry chooser. The chosen names and codes are read back from the
            // "INDUSTRY" extra in onActivityResult's industry branch.
            IndustrySelectActivity.start(this, 1);
        });

        //企业注册日期
        this.binding.viewCpyRegisterDate.setOnClickListener((View view) -> {
            jobFairTimePickerView.show();
        });

        //企业简介
        this.binding.textCpyInfo.setOnClickListener((View view) -> {
            // The brief is edited in FeedbackActivity. Its result, under the same "CompanyInfo"
            // key, replaces textCpyInfo in the requestCode 17 branch.
            Intent intent = new Intent(this, FeedbackActivity.class);
            intent.putExtra("CompanyInfo", "CompanyInfo");
            startActivityForResult(intent, 17);
        });
    }

    /**
     * 请求获取公司信息
     */
    public void getCorporateData() {
        // An empty entity is sent as the request body. The reply arrives in onNext under
        // GET_CORPORATE_DATA, not as a return value.
        CorporateCenterEntity entity = new CorporateCenterEntity();
        CorporateDataManager.getInstance().getCorporateData(this, entity, RequestTag.GET_CORPORATE_DATA);
    }

    /**
     * 设置数据到 view
     */
    public void initViewData() {
        // Runs only after onNext has stored a reply; with no data the views keep their layout
        // defaults.
        if (corporateCenterData != null) {

            // The stored logo value is appended to a fixed base address, and the result is cropped
            // to a circle, matching what onActivityResult shows for a newly picked logo.
            GlideApp.with(this)
                    .load("https://cdn.jobfair.example/upload/headpic/" + corporateCenterData.getCompanyLogo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_logo_placeholder)
                    .error(R.mipmap.icon_logo_placeholder)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageCpyLogo);

            // The company name is editable only while the server has none: an empty name gets
            // focus for typing, and a stored name makes the field non-focusable, so it cannot be
            // changed here.
            binding.textCpyName.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyName().trim()) ? corporateCenterData.getCompanyName() : "");
            if (TextUtils.isEmpty(corporateCenterData.getCompanyName().trim())) {
                binding.textCpyName.setFocusableInTouchMode(true);
                binding.textCpyName.setFocusable(true);
                binding.textCpyName.requestFocus();
            } else {
                binding.textCpyName.setFocusable(false);
                binding.textCpyName.setFocusableInTouchMode(false);
            }

            //所在城市
            binding.textCpyTheCity.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyProvinceName().trim()) ? corporateCenterData.getCompanyProvinceName().trim() + "." + corporateCenterData.getCompanyCityName().trim() : "");
            binding.textCpyScale.setText(!TextUtils.isEmpty(corporateCenterData.getCompanySizeName()) ? corporateCenterData.getCompanySizeName() : "");
            binding.textCpyNature.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyNatureName()) ? corporateCenterData.getCompanyNatureName() : "");

            binding.textCpyRegisterCapitalCode.setText(!TextUtils.isEmpty(corporateCenterData.getRegisteredCapitalName()) ? corporateCenterData.getRegisteredCapitalName() : "");
            binding.textCpyIdunstry.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyIndustryName()) ? corporateCenterData.getCompanyIndustryName() : "");
            binding.textCpyRegisterDate.setText(!TextUtils.isEmpty(corporateCenterData.getEstablishDate()) ? corporateCenterData.getEstablishDate() : "");


            binding.textCpyDetailAddress.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyAddr()) ? corporateCenterData.getCompanyAddr() : "");
            binding.textCpyCompanyPhone.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyTel()) ? corporateCenterData.getCompanyTel() : "");
            binding.textCpyCompanyWeburl.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyWebsite()) ? corporateCenterData.getCompanyWebsite() : "");


            binding.textCpyPersonToContact.setText(!TextUtils.isEmpty(corporateCenterData.getContactPerson()) ? corporateCenterData.getContactPerson() : "");
            binding.textCpyPersonToContactPhone.setText(!TextUtils.isEmpty(corporateCenterData.getContactPhone()) ? corporateCenterData.getContactPhone() : "");
            binding.textCpyPersonToContactEmail.setText(!TextUtils.isEmpty(corporateCenterData.getContactEmail()) ? corporateCenterData.getContactEmail() : "");
            binding.textCpyPersonToContactQQ.setText(!TextUtils.isEmpty(corporateCenterData.getContactQQ()) ? corporateCenterData.getContactQQ() : "");


            binding.textCpyInfo.setText(!TextUtils.isEmpty(corporateCenterData.getCompanyIntroduce()) ? corporateCenterData.getCompanyIntroduce() : "");


            //营业执照
            GlideApp.with(this)
                    .load(corporateCenterData.getCompanyLicenses())
                    .thumbnail(0.15f)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_cpy_img_default)
                    .error(R.mipmap.icon_cpy_img_default)
                    .transform(new GlideRoundTransform(8))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageCpyCompanyLicenses);

            //资质证书
            GlideApp.with(this)
                    .load(corporateCenterData.getCompanyCertificate())
                    .thumbnail(0.15f)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_cpy_img_default)
                    .error(R.mipmap.icon_cpy_img_default)
                    .transform(new GlideRoundTransform(8))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageCpyCompanyCertificate);
            // The label says not uploaded only when both images are empty; either one being
            // present shows uploaded.
            if (TextUtils.isEmpty(corporateCenterData.getCompanyLicenses()) && TextUtils.isEmpty(corporateCenterData.getCompanyCertificate())) {
                binding.textIsup.setText("未上传");
            } else {
                binding.textIsup.setText("已上传");
            }

            //企业状态为 1 时资质图片不可修改
            if (Integer.parseInt(corporateCenterData.getCompanyStatus()) == 1) {
                binding.imageCpyCompanyLicenses.setEnabled(false);
            } else {
                binding.imageCpyCompanyLicenses.setEnabled(true);
            }
            if (Integer.parseInt(corporateCenterData.getCompanyStatus()) == 1) {
                binding.imageCpyCompanyCertificate.setEnabled(false);
            } else {
                binding.imageCpyCompanyCertificate.setEnabled(true);
            }


            // Seeds the code fields from the server, so a save without touching a picker re-sends
            // the original codes instead of empty strings.
            provinceId = corporateCenterData.getCompanyProvinceId();
            CityId = corporateCenterData.getCompanyCityId();
            corpScaleId = corporateCenterData.getCompanySizeCode();
            corNatureId = corporateCenterData.getCompanyNatureCode();
            regCapitalId = corporateCenterData.getRegisteredCapitalCode();
            industryId = corporateCenterData.getCompanyIndustryCode();
        }
    }


    //null验证
    public boolean checkIsNull() {
        // Checks run in screen order and stop at the first empty field, showing one toast for that
        // field only. Values are trimmed, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(binding.textCpyName.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyTheCity.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业所在城市不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyScale.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业规模不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyNature.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业性质不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyRegisterCapitalCode.getText().toString().trim())) {
            ToastUtils.showShort(this, "注册资金不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyIdunstry.getText().toString().trim())) {
            ToastUtils.showShort(this, "所属行业不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyRegisterDate.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业注册日期不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyDetailAddress.getText().toString().trim())) {
            ToastUtils.showShort(this, "企业详细地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyCompanyPhone.getText().toString().trim())) {
            ToastUtils.showShort(this, "公司座机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyCompanyWeburl.getText().toString().trim())) {
            ToastUtils.showShort(this, "公司网址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyPersonToContact.getText().toString().trim())) {
            ToastUtils.showShort(this, "联系人名称不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyPersonToContactPhone.getText().toString().trim())) {
            ToastUtils.showShort(this, "联系人电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyPersonToContactEmail.getText().toString().trim())) {
            ToastUtils.showShort(this, "联系人邮箱不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyPersonToContactQQ.getText().toString().trim())) {
            ToastUtils.showShort(this, "QQ不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.textCpyInfo.getText().toString().trim())) {
            ToastUtils.showShort(this, "公司简介不能为空");
            return false;
        }
        // Qualifications pass when both images were picked or acknowledged in this session ("y"
        // for both), or when the server already holds both URLs. The empty then-branch simply
        // falls through to the format checks.
        if (("y".equals(isupTag2) && "y".equals(isupTag3)) || (!TextUtils.isEmpty(corporateCenterData.getCompanyLicenses()) && !TextUtils.isEmpty(corporateCenterData.getCompanyCertificate()))) {

        } else {
            ToastUtils.showShort(this, "公司资质信息不能为空");
            return false;
        }

        // Format checks run only after every required field is filled. The company phone accepts
        // mobile or landline forms, while the contact phone must pass the mobile check.
        if (!RegexUtils.checkPhone1(binding.textCpyCompanyPhone.getText().toString())) {
            ToastUtils.showShort(this, "请输入正确的手机号或座机号码");
            return false;
        } else if (!RegexUtils.checkMobile(binding.textCpyPersonToContactPhone.getText().toString())) {
            ToastUtils.showShort(this, "请输入正确的联系人手机号码");
            return false;
        } else if (!RegexUtils.checkEmail(binding.textCpyPersonToContactEmail.getText().toString())) {
            ToastUtils.showShort(this, "请输入正确的邮箱");
            return false;
        }
        return true;
    }


    //保存公司信息
    public void saveCorporateData() {
        // Saving before the profile has loaded does nothing, because the company id and the
        // qualification check both come from corporateCenterData.
        if (corporateCenterData == null) {
            return;
        }
        if (!checkIsNull()) {
            return;
        }

        // A fresh entity is built, so only the fields set below are sent. Logo and qualification
        // images are not part of it; they were uploaded on their own when picked.
        CorporateCenterEntity entity = new CorporateCenterEntity();
        entity.setCompanyId(corporateCenterData.getCompanyId());
        entity.setCompanyName(binding.textCpyName.getText().toString());
        // Empty or null codes are sent as "", so the entity never carries null for these fields.
        entity.setCompanyProvinceId(TextUtils.isEmpty(provinceId) ? "" : provinceId);
        entity.setCompanyCityId(TextUtils.isEmpty(CityId) ? "" : CityId);
        entity.setCompanySizeCode(TextUtils.isEmpty(corpScaleId) ? "" : corpScaleId);
        entity.setCompanyNatureCode(TextUtils.isEmpty(corNatureId) ? "" : corNatureId);
        entity.setRegisteredCapitalCode(TextUtils.isEmpty(regCapitalId) ? "" : regCapitalId);
        entity.setCompanyIndustryCode(TextUtils.isEmpty(industryId) ? "" : industryId);


        entity.setEstablishDate(binding.textCpyRegisterDate.getText().toString());
        entity.setCompanyAddr(binding.textCpyDetailAddress.getText().toString());
        entity.setCompanyTel(binding.textCpyCompanyPhone.getText().toString());
        entity.setCompanyWebsite(binding.textCpyCompanyWeburl.getText().toString());
        entity.setCompanyIntroduce(binding.textCpyInfo.getText().toString());
        entity.setContactPerson(binding.textCpyPersonToContact.getText().toString());
        entity.setContactPhone(binding.textCpyPersonToContactPhone.getText().toString());
        entity.setContactEmail(binding.textCpyPersonToContactEmail.getText().toString());
        entity.setContactQQ(binding.textCpyPersonToContactQQ.getText().toString());

        // The reply arrives in onNext under SAVE_CORPORATE_DATA, which shows the server message
        // and closes the screen.
        CorporateDataManager.getInstance().saveCorporateData(this, entity, RequestTag.SAVE_CORPORATE_DATA);

    }

    @Override
    public void onCompleted(RequestTag requestTag) {

    }

    @Override
    public void onError(Throwable throwable, RequestTag requestTag) {
        // Profile load, save and logo failures only show the message. A failed licence or
        // certificate upload also sets its flag to "n", undoing the "y" set when the image was
        // picked, so checkIsNull then needs the server copy.
        if (requestTag == RequestTag.GET_CORPORATE_DATA || requestTag == RequestTag.SAVE_CORPORATE_DATA || requestTag == RequestTag.UPLOGO) {

        } else if (requestTag == RequestTag.LICENSES) {
            isupTag2 = "n";

        } else if (requestTag == RequestTag.CERTIFICATE) {
            isupTag3 = "n";

        }
        ToastUtils.showShort(this, throwable.getMessage());
    }

    @Override
    public void onNext(Object o, RequestTag requestTag) {


        // Each tag maps to one request kind: the load fills the views, the save closes the screen,
        // and uploads only report the server message, with licence and certificate replies also
        // marking their flag "y".
        if (requestTag == RequestTag.GET_CORPORATE_DATA) {
            corporateCenterData = (CorporateCenterEntity) o;
            initViewData();
        } else if (requestTag == RequestTag.SAVE_CORPORATE_DATA) {
            BaseData data = (BaseData) o;
            ToastUtils.showShort(this, data.getMessage());
            finish();
        } else if (requestTag == RequestTag.UPLOGO) {
            BaseData data = (BaseData) o;
            ToastUtils.showShort(this, data.getMessage());
        } else if (requestTag == RequestTag.LICENSES) {
            BaseData data = (BaseData) o;
            isupTag2 = "y";
            ToastUtils.showShort(this, data.getMessage());
        } else if (requestTag == RequestTag.CERTIFICATE) {
            BaseData data = (BaseData) o;
            isupTag3 = "y";
            ToastUtils.showShort(this, data.getMessage());
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        // BACK leaves without saving; FUNCTION runs validation and, if it passes, the save
        // request.
        if (titleBarView == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (titleBarView == TitleBar.TitleBarView.FUNCTION) {
            saveCorporateData();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a closed picker or chooser leaves the views
        // and code fields unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1) {     //拍照

                // fileTag decides the target view, upload tag, transformation and placeholders.
                // Logo (1) is circle-cropped with the logo placeholder; licence (2) and
                // certificate (3) get rounded corners and also set their flag to "y" before the
                // upload finishes.
                ImageView mHeadImage = null;
                RequestTag requestTag = null;
                BitmapTransformation transformation = null;
                int drawable1 = R.mipmap.icon_cpy_img_default;
                int drawable2 = R.mipmap.icon_cpy_img_default;
                if (fileTag == 1) {
                    mHeadImage = binding.imageCpyLogo;
                    fileTags = "logo";
                    requestTag = RequestTag.UPLOGO;
                    transformation = new CircleCrop();
                    drawable1 = R.mipmap.icon_logo_placeholder;
                    drawable2 = R.mipmap.icon_logo_placeholder;
                }
                if (fileTag == 2) {
                    mHeadImage = binding.imageCpyCompanyLicenses;
                    fileTags = "licenses";
                    isupTag2 = "y";
                    requestTag = RequestTag.LICENSES;
                    transformation = new GlideRoundTransform(8);
                    drawable1 = R.mipmap.icon_cpy_img_default;
                    drawable2 = R.mipmap.icon_cpy_img_default;
                }
                if (fileTag == 3) {
                    mHeadImage = binding.imageCpyCompanyCertificate;
                    fileTags = "certificate";
                    isupTag3 = "y";
                    requestTag = RequestTag.CERTIFICATE;
                    transformation = new GlideRoundTransform(8);
                    drawable1 = R.mipmap.icon_cpy_img_default;
                    drawable2 = R.mipmap.icon_cpy_img_default;
                }

                GlideApp.with(this)
                        .load("file://" + photoPickerView.getCapturePath())
                        .thumbnail(0.15f)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(drawable1)
                        .error(drawable2)
                        .transform(transformation)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mHeadImage);

                // The upload is keyed by requestTag, so its reply or error reaches onNext or
                // onError under UPLOGO, LICENSES or CERTIFICATE.
                CorporateDataManager.getInstance().upimagefile(this, requestTag, true, fileTags, photoPickerView.getCapturePath());

            } else if (requestCode == 2) {     //相册
                // A gallery pick returns a content URI. Glide loads the URI directly, while the
                // upload needs a file path resolved by ImageDispose.getRealFilePath.
                Uri selectedImage = data.getData();


                ImageView mHeadImage = null;
                String fileTags = "";
                RequestTag requestTag = null;
                BitmapTransformation transformation = null;
                int drawable1 = R.mipmap.icon_cpy_img_default;
                int drawable2 = R.mipmap.icon_cpy_img_default;
                if (fileTag == 1) {
                    mHeadImage = binding.imageCpyLogo;
                    fileTags = "logo";
                    requestTag = RequestTag.UPLOGO;
                    transformation = new CircleCrop();
                    drawable1 = R.mipmap.icon_logo_placeholder;
                    drawable2 = R.mipmap.icon_logo_placeholder;
                }
                if (fileTag == 2) {
                    mHeadImage = binding.imageCpyCompanyLicenses;
                    fileTags = "licenses";
                    isupTag2 = "y";
                    requestTag = RequestTag.LICENSES;
                    transformation = new GlideRoundTransform(8);
                    drawable1 = R.mipmap.icon_cpy_img_default;
                    drawable2 = R.mipmap.icon_cpy_img_default;
                }
                if (fileTag == 3) {
                    mHeadImage = binding.imageCpyCompanyCertificate;
                    fileTags = "certificate";
                    isupTag3 = "y";
                    requestTag = RequestTag.CERTIFICATE;
                    transformation = new GlideRoundTransform(8);
                    drawable1 = R.mipmap.icon_cpy_img_default;
                    drawable2 = R.mipmap.icon_cpy_img_default;
                }


                GlideApp.with(this)
                        .load(selectedImage)
                        .thumbnail(0.15f)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(drawable1)
                        .error(drawable2)
                        .transform(transformation)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mHeadImage);

                CorporateDataManager.getInstance().upimagefile(this, requestTag, true, fileTags, ImageDispose.getRealFilePath(this, selectedImage));
            }
            // Names are joined with "、" and codes with ",", then the trailing separator is
            // removed. For example, two entries with codes 01 and 02 give industryId "01,02".
            if (requestCode == 16) {     //所属行业

                StringBuffer sb_name = new StringBuffer();
                StringBuffer sb_id = new StringBuffer();
                List<IndustryEntity> mITypes = (List<IndustryEntity>) data.getSerializableExtra("INDUSTRY");
                for (IndustryEntity entity : mITypes) {
                    sb_name.append(entity.getName()).append("、");
                    sb_id.append(entity.getCode()).append(",");
                }
                sb_name.deleteCharAt(sb_name.length() - 1);
                sb_id.deleteCharAt(sb_id.length() - 1);
                binding.textCpyIdunstry.setText(sb_name.toString());
                industryId = sb_id.toString();
            }
            // The returned brief replaces the text shown; it is read back from textCpyInfo when
            // saving.
            if (requestCode == 17) {     //公司简介
                String info = data.getStringExtra("CompanyInfo");
                binding.textCpyInfo.setText(info);
            }

        }
    }

}
