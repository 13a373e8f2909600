/*
 * Shows a company's licence and certificate images and lets the user replace either one with a
 * camera shot or a gallery pick, then uploads the new file. The CorporateCenterEntity passed as
 * the "DATA" extra supplies the current image URLs and the status that decides whether the images
 * can be tapped. A tap records the target image in fileTag (2 licence, 3 certificate) and opens
 * the shared PhotoPickerView. The result arrives in onActivityResult with request code 1 (capture
 * path) or 2 (gallery Uri), where the image is previewed at once and sent through
 * CorporateDataManager.upimagefile. The upload result returns under LICENSES or CERTIFICATE.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.common.glider.GlideRoundTransform;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CorporateCenterEntity;
import com.melratra.zph.databinding.ActivityCpyImagesInfoBinding;
import com.melratra.zph.ui.business.CorporateDataManager;
import com.melratra.zph.utils.ImageDispose;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.PhotoPickerView;
import com.melratra.zph.widget.title.TitleBar;

public class CpyImagesInfoActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityCpyImagesInfoBinding binding;
    private PhotoPickerView photoPickerView;
    /**
     * Upload tag for the camera branch, "licenses" or "certificate"; it keeps the last value when
     * fileTag matches neither.
     */
    private String fileTags = "";
    private CorporateCenterEntity corporateCenterData;
    /**
     * Upload flags for licence and certificate: "y" once an upload starts or succeeds, "n" after
     * it fails, and null before any upload.
     */
    private String isupTag2, isupTag3;
    /**
     * Target image for the next picker result, set by the click listeners before show(); it stays
     * 0 until the first tap.
     */
    private int fileTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_images_info);
        // checkIntent must run first because initViewData reads corporateCenterData.
        checkIntent();
        initViewData();
        initViewEvent();

    }

    public void checkIntent() {
        // Without a "DATA" extra, corporateCenterData stays null, so initViewData loads nothing
        // and both images keep their layout state.
        if (getIntent().hasExtra("DATA")) {
            corporateCenterData = (CorporateCenterEntity) getIntent().getSerializableExtra("DATA");

        }

    }

    public void initViewData() {
        // Both images load alike: a 0.15 thumbnail first, full disk caching, the default icon as
        // placeholder and error image, and corners rounded by 8.
        if (corporateCenterData != null) {
            //商业执照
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

            //认证证书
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

            // The status is parsed as an integer; status 1 disables both images, so their click
            // listeners never fire and no replacement can be picked, and any other number leaves
            // them enabled.
            binding.imageCpyCompanyLicenses.setEnabled(Integer.parseInt(corporateCenterData.getCompanyStatus()) != 1);
            binding.imageCpyCompanyCertificate.setEnabled(Integer.parseInt(corporateCenterData.getCompanyStatus()) == 1 ? false : true);

        }
    }

    public void initViewEvent() {
        //弹窗
        photoPickerView = new PhotoPickerView(this, 1, 2);
        //单击事件监听
        binding.titleBar.setOnTitleBarClickListener(this);

        //商业执照
        binding.imageCpyCompanyLicenses.setOnClickListener(v -> {
            //弹出窗口选择图片
            fileTag = 2;
            //pickerView选择图片
            photoPickerView.show();

        });

        //认证证书
        binding.imageCpyCompanyCertificate.setOnClickListener(v -> {
            //弹出窗口选择图片
            fileTag = 3;
            //pickerView选择图片
            photoPickerView.show();
        });


    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // A failed upload only marks its flag "n"; no message is shown.
        if (tag == RequestTag.LICENSES) {
            isupTag2 = "n";
        } else if (tag == RequestTag.CERTIFICATE) {
            isupTag3 = "n";
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.LICENSES) {
            // On success the response message is shown as a toast.
            BaseData baseData = (BaseData) object;
            isupTag2 = "y";
            ToastUtils.showShort(this, baseData.getMessage());
        } else if (tag == RequestTag.CERTIFICATE) {
            BaseData baseData = (BaseData) object;
            isupTag3 = "y";
            ToastUtils.showShort(this, baseData.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, leaving the image, the flags and fileTag unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                //拍照返回
                ImageView iv = null;
                RequestTag requestTag = null;
                BitmapTransformation bitmapTransformation = null;
                int place_drawable = R.mipmap.icon_cpy_img_default;
                int error_drawable = R.mipmap.icon_cpy_img_default;
                // Two separate ifs select the target: fileTag 2 is the licence and 3 the
                // certificate.
                if (fileTag == 2) {
                    iv = binding.imageCpyCompanyLicenses;
                    fileTags = "licenses";
                    // The flag becomes "y" when the upload is started, before any result arrives.
                    isupTag2 = "y";
                    requestTag = RequestTag.LICENSES;
                    bitmapTransformation = new GlideRoundTransform(8);//圆角
                    place_drawable = R.mipmap.icon_cpy_img_default;
                    error_drawable = R.mipmap.icon_cpy_img_default;
                }
                if (fileTag == 3) {
                    iv = binding.imageCpyCompanyCertificate;
                    fileTags = "certificate";
                    isupTag3 = "y";
                    requestTag = RequestTag.CERTIFICATE;
                    bitmapTransformation = new GlideRoundTransform(8);//圆角
                    place_drawable = R.mipmap.icon_cpy_img_default;
                    error_drawable = R.mipmap.icon_cpy_img_default;
                }
                GlideApp.with(this)
                        .load("file://" + photoPickerView.getCapturePath())  //加载图片文件
                        .thumbnail(0.15f)
                        .skipMemoryCache(false)//使用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//将下载后的原图和缩略图都进行缓存
                        .placeholder(place_drawable)
                        .error(error_drawable)
                        .transform(bitmapTransformation)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iv);
                // Uploads the capture path under requestTag; the result comes back in onNext or
                // onError with that tag.
                CorporateDataManager.getInstance().upimagefile(this, requestTag, true, fileTags, photoPickerView.getCapturePath());
                break;
            case 2:
                // 从相册返回，获取选择的图片
                Uri uri = data.getData();

                ImageView iv2 = null;
                // Unlike the camera branch, the tag here is local, so fileTags keeps its last
                // camera value.
                String tags2 = "";
                RequestTag requestTag2 = null;
                BitmapTransformation bitmapTransformation2 = null;
                int place_drawable2 = R.mipmap.icon_cpy_img_default;
                int error_drawable2 = R.mipmap.icon_cpy_img_default;
                if (fileTag == 2) {
                    iv2 = binding.imageCpyCompanyLicenses;
                    tags2 = "licenses";
                    isupTag2 = "y";
                    requestTag2 = RequestTag.LICENSES;
                    bitmapTransformation2 = new GlideRoundTransform(8);//圆角
                    place_drawable2 = R.mipmap.icon_cpy_img_default;
                    error_drawable2 = R.mipmap.icon_cpy_img_default;
                }
                if (fileTag == 3) {
                    iv2 = binding.imageCpyCompanyCertificate;
                    tags2 = "certificate";
                    isupTag3 = "y";
                    requestTag2 = RequestTag.CERTIFICATE;
                    bitmapTransformation2 = new GlideRoundTransform(8);//圆角
                    place_drawable2 = R.mipmap.icon_cpy_img_default;
                    error_drawable2 = R.mipmap.icon_cpy_img_default;
                }
                GlideApp.with(this)
                        .load(uri)  //加载图片文件
                        .thumbnail(0.15f)
                        .skipMemoryCache(false)//使用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//将下载后的原图和缩略图都进行缓存
                        .placeholder(place_drawable2)
                        .error(error_drawable2)
                        .transform(bitmapTransformation2)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iv2);

                // The Uri is turned into a file path with ImageDispose.getRealFilePath, because
                // the upload is given a path as in the camera branch.
                CorporateDataManager.getInstance().upimagefile(this,
                        requestTag2,
                        true,
                        tags2,
                        ImageDispose.getRealFilePath(this, uri)
                );
                break;
            default:
        }


    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Only the back button is handled here; it closes the screen.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }


}
