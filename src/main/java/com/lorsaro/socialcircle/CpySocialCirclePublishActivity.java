/*
 * Lets a signed-in user write a social-circle post of text plus up to nine images, optionally
 * anonymous, and submit it. The image grid is backed by imagePaths, in which a marker entry acts
 * as the add tile: tapping it opens the photo picker, tapping any other entry opens a preview, and
 * both results come back through onActivityResult into loadAdpater. onCreate asks for temporary
 * storage credentials, and their reply in onNext builds the OSS client that upLoadImage uses; a
 * submit with images before that asks for them again. Submitting either publishes text alone or
 * uploads each image asynchronously, counting successes in number and publishing with the
 * collected object keys once every upload has succeeded.
 */
package com.lorsaro.socialcircle;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.utils.BitmapImageUtils;
import com.common.utils.DeviceUtils;
import com.common.utils.EmoojiUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.fenromex.SelectModel;
import com.fenromex.intent.PhotoPickerIntent;
import com.fenromex.intent.PhotoPreviewIntent;
import com.lorsaro.socialcircle.adapter.CpySocialCirclePublishImgAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.CustomGridLayoutManage;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityMsgPublishViewBinding;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.MD5Util;
import com.melratra.zph.utils.SnackbarUtil;
import com.melratra.zph.utils.StringUtils;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CpySocialCirclePublishActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, CompoundButton.OnCheckedChangeListener{
    /**
     * Recreated on every call to initGridViewAdapter, including each time loadAdpater runs.
     */
    private CpySocialCirclePublishImgAdapter gridAdapter;
    /**
     * The adapter is given this same list instance, so changes here change what the grid shows. It
     * may hold the marker entry, which is always kept last by loadAdpater.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell picker results from preview results; both are
     * handled the same way.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private ActivityMsgPublishViewBinding binding;
    /**
     * Stays null until the GETSTS reply reaches initOssClient, and is never built when the user is
     * not signed in.
     */
    private OSS oss;
    /**
     * 1 when the checkbox is checked, 0 otherwise; it is sent as a string and carried in the
     * refresh event.
     */
    private int anonymous = 0;
    /**
     * Object keys in the order upLoadImage was called. They are joined with ';' into the post's
     * images field and cleared after publishing.
     */
    private List<String> objectKeyList = new ArrayList();
    /**
     * Successful uploads in the current batch; it is reset to 0 when it reaches the image count
     * or an upload fails.
     */
    private int number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_msg_publish_view);
        // Without the extra, the post starts as non-anonymous (0).
        anonymous = getIntent().getIntExtra("anonymous",0);
        binding.checkbox.setChecked(anonymous == 1);
        // Credentials are requested only for a signed-in user; otherwise oss stays null and only
        // text can be published.
        if (AppConfig.getUser() != null  && !TextUtils.isEmpty(AppConfig.getToken())) {
            getSts();
        }else{
            ToastUtils.showShort(this,getString(R.string.string_no_login));
        }
        initView();
    }

    public void initView(){
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.checkbox.setOnCheckedChangeListener(this);
        // Seeds the grid with the marker alone, so it starts as a single add tile.
        imagePaths.add("000000");
        initGridViewAdapter();
    }

    public void initGridViewAdapter(){
        // Three columns with vertical scrolling turned off, so the grid grows inside its parent
        // instead of scrolling by itself.
        CustomGridLayoutManage gridLayoutManager1 = new CustomGridLayoutManage(this, 3);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        gridLayoutManager1.setScrollVerticalEnabled(false);
        gridAdapter = new CpySocialCirclePublishImgAdapter(imagePaths,this);
        binding.gridView.setLayoutManager(gridLayoutManager1);
        binding.gridView.setHasFixedSize(true);
        binding.gridView.setNestedScrollingEnabled(true);
        binding.gridView.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
                // If the list has been emptied, the marker is put back so that get(0) below has an
                // entry to read.
                if (position == 0) {
                    if (imagePaths != null && imagePaths.size() == 0) {
                        imagePaths.add("000000");
                    }
                }
                String imgs = imagePaths.get(position);
                if ("000000".equals(imgs)) {
                    // The picker opens only after read-storage permission is granted; a denial
                    // does nothing.
                    Dexter.withActivity(CpySocialCirclePublishActivity.this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    PhotoPickerIntent intent = new PhotoPickerIntent(CpySocialCirclePublishActivity.this);
                                    intent.setSelectModel(SelectModel.MULTI);
                                    intent.setShowCarema(true); // 是否显示拍照
                                    // Passing the current list lets the picker start from what is
                                    // already chosen, within the nine-image cap.
                                    intent.setMaxTotal(9); // 最多选择照片数量
                                    intent.setSelectedPaths(imagePaths);
                                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                                }
                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                }
                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Continues the request instead of showing a rationale, so the
                                    // system permission prompt still appears.
                                    token.continuePermissionRequest();
                                }
                            }).onSameThread().check();
                }else{
                    // The preview opens at the tapped image, and the list it returns replaces the
                    // grid's contents.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(CpySocialCirclePublishActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
    }

    /**
     * Replaces the grid contents with the returned paths and puts one marker at the end only while
     * fewer than nine images are present. For example, four picked paths give five entries with
     * the add tile last, while nine give nine entries and no add tile. The argument list itself is
     * modified.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("000000")) {
            paths.remove("000000");
        }
        if (paths.size() < 9) {
            paths.add("000000");
        }
        imagePaths.addAll(paths);
        // The adapter and layout manager are rebuilt rather than notified of the change.
        initGridViewAdapter();
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Only publish failures are reported here; a failed credential request shows nothing, and
        // oss stays null.
        if (tag == RequestTag.PUBLISH_MSG) {
            dismiss();
            SnackbarUtil.show(binding.gridView,e.getMessage(),0, 1000);
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.GETSTS) {
            BaseData baseData = (BaseData)object;
            if(baseData != null){
                baseData.getData().toString();
                // The reply data is read as a fastjson object with the three credential fields by
                // name.
                JSONObject jsonObject = (JSONObject)baseData.getData();
                String securityToken = jsonObject.getString("securityToken");
                String accessKeyId = jsonObject.getString("accessKeyId");
                String accessKeySecret = jsonObject.getString("accessKeySecret");
                initOssClient(accessKeyId,accessKeySecret,securityToken);
            }
        }else if (tag == RequestTag.PUBLISH_MSG) {
            dismiss();
            BaseData baseData = (BaseData)object;
            if(baseData != null){
                ToastUtils.showShort(this,baseData.getMessage());
                // The refresh event carries the anonymous flag and is posted before the screen
                // closes.
                EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                finish();
            }

        }

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            SystemTools.hideKeyBoard(binding.editCommentContent);
            if (AppConfig.getUser() != null  && !TextUtils.isEmpty(AppConfig.getToken())) {
                // The marker is removed first, so an empty list here means no images were chosen.
                if (imagePaths.contains("000000")) {
                    imagePaths.remove("000000");
                }
                if (imagePaths == null || imagePaths.size() == 0) {
                    // A text-only post needs non-blank text. The text is passed through
                    // EmoojiUtils.getString before it is sent.
                    if(!TextUtils.isEmpty(binding.editCommentContent.getText().toString().trim())){
                        show(getString(R.string.string_show_uploading));
                        WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                        body.setMsgId("");
                        body.setContent(!TextUtils.isEmpty(binding.editCommentContent.getText().toString().trim())?EmoojiUtils.getString(binding.editCommentContent.getText().toString()):"");
                        body.setImages("");
                        body.setAnonymous(anonymous+"");
                        body.setNickName("");
                        body.setIpAddr("");
                        DeviceUtils.getInstence(this);
                        body.setDeviceSN(DeviceUtils.getDeviceID());
                        SocialCircleDataManager.getInstance().publishMsg(this,RequestTag.PUBLISH_MSG,body);
                    }else{
                        // Puts the marker back so the add tile reappears after the empty-post
                        // warning.
                        imagePaths.add("000000");
                        ToastUtils.showShort(this,getString(R.string.string_publish_no_null));
                    }
                } else if (oss == null) {
                    // Without storage credentials no image can be uploaded: they are asked for
                    // again, and the add tile comes back while fewer than nine images are chosen.
                    if (imagePaths.size() < 9) {
                        imagePaths.add("000000");
                    }
                    getSts();
                    ToastUtils.showShort(this, "正在获取上传凭证，请稍后再试");
                } else {
                    show(getString(R.string.string_show_uploading));
                    // One asynchronous upload per image; publishing happens in the last success
                    // callback, not here.
                    for (int i = 0; i < imagePaths.size(); i++) {
                        upLoadImage(imagePaths,imagePaths.get(i));
                    }
                }
            }else{
                ToastUtils.showShort(this,getString(R.string.string_no_login));
            }
        }
    }
    public void getSts() {
        SocialCircleDataManager.getInstance().getSts(this,RequestTag.GETSTS);
    }

    /**
     * Builds the client from the temporary credentials, with 15-second connection and socket
     * timeouts, at most ten concurrent requests and two retries per error.
     */
    public void initOssClient(String stsToken_accesskeyId,String stsToken_secrekeyId,String stsToken_securityToken) {
        final String endPoint = System.getProperty("zph.oss.endpoint", "oss-cn-beijing.aliyuncs.com");
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                stsToken_accesskeyId,
                stsToken_secrekeyId,
                stsToken_securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(10);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);
    }

    /**
     * Builds a unique object key for the image under a folder named by the MD5 of the user code,
     * formed as time in milliseconds plus a random UUID with a .gif or .jpg extension. A GIF is
     * uploaded from its file unchanged, which keeps the animation. Any other image is scaled and
     * compressed into bytes, and the content type is set to match. The upload is then started on
     * oss.
     */
    public void upLoadImage(final ArrayList<String> imagePaths, final String imagePath) {
        String bucketName = "example-bucket";
        String objectKey = "";
        if(imagePath.endsWith(".gif")  || imagePath.endsWith(".GIF")){
            objectKey = MD5Util.getMD5String(AppConfig.getUser().getUser_code()) + "/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".gif";
        }else{
            objectKey = MD5Util.getMD5String(AppConfig.getUser().getUser_code()) + "/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".jpg";
        }
        // The key is recorded when the request is made, so the published order follows the
        // selection order, not the order in which uploads finish.
        objectKeyList.add(objectKey);
        String uploadFilePath = imagePath;
        PutObjectRequest put = null;
        if(uploadFilePath.endsWith(".gif")  || uploadFilePath.endsWith(".GIF")){
            put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        }else{
            byte[] imageData = BitmapImageUtils.bitmapToByte(BitmapImageUtils.compressScale(uploadFilePath));
            put = new PutObjectRequest(bucketName, objectKey, imageData);
        }
        ObjectMetadata objectMeta = new ObjectMetadata();
        if(imagePath.endsWith(".gif")  || imagePath.endsWith(".GIF")){
            objectMeta.setContentType("image/gif");
        }else{
            objectMeta.setContentType("image/jpeg");
        }
        put.setMetadata(objectMeta);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // With three images, the third success brings number to 3, which equals
                // imagePaths.size(), and only that callback builds and sends the post. The
                // callbacks run on the client's worker threads, so they count one at a time.
                synchronized (CpySocialCirclePublishActivity.this) {
                // A success left over from a batch that failed counts for nothing.
                if (!objectKeyList.contains(request.getObjectKey())) {
                    return;
                }
                number++;
                // publish once every image has been uploaded
                if(number == imagePaths.size()){
                    WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                    body.setMsgId("");
                    body.setContent(!TextUtils.isEmpty(binding.editCommentContent.getText().toString().trim())?EmoojiUtils.getString(binding.editCommentContent.getText().toString()):"");
                    body.setImages(StringUtils.listToString(objectKeyList,';'));
                    body.setAnonymous(anonymous+"");
                    body.setNickName("");
                    body.setIpAddr("");
                    DeviceUtils.getInstence(CpySocialCirclePublishActivity.this);
                    body.setDeviceSN(DeviceUtils.getDeviceID());
                    // The counter and keys are reset before the publish request, so the next
                    // submit starts a fresh batch.
                    number = 0;
                    objectKeyList.clear();
                    SocialCircleDataManager.getInstance().publishMsg(CpySocialCirclePublishActivity.this,RequestTag.PUBLISH_MSG,body);
                }
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failed upload ends the batch unpublished: the counter and keys are reset so
                // the next submit starts afresh, and on the main thread the progress closes and
                // the error is shown.
                synchronized (CpySocialCirclePublishActivity.this) {
                    number = 0;
                    objectKeyList.clear();
                }
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                runOnUiThread(() -> {
                    dismiss();
                    ToastUtils.showShort(CpySocialCirclePublishActivity.this, serviceException != null ? serviceException.getRawMessage() : clientExcepion.getMessage());
                });
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            anonymous = 1;
        }else{
            anonymous = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, and each request code reads its own extra before both are
        // passed to loadAdpater.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

}
