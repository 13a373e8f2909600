/*
 * Lists the user's education entries received in the launch intent and lets the user add new ones
 * through EduEditActivity. Each entry becomes an EduBackgroundItemView inside dataGroup. When an
 * edit screen reports success for request code 8, the list is fetched again from UserDataManager
 * and onNext rebuilds the views. The isChanged flag then makes leaving by the title bar back
 * button or the home button return RESULT_OK, so the caller knows to reload.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityEduBackgroundBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.List;

public class EduPreviewActivity extends BaseActivity<List<GetEducationEntity>> implements TitleBar.OnTitleBarClickListener{

    /**
     * The list is cast to Serializable for the extra, so it must be a serializable list
     * implementation. Request code 12 identifies this screen to its caller.
     */
    public static void start(@Nullable Activity context,List<GetEducationEntity> data){
        Intent intent = new Intent(context,EduPreviewActivity.class);
        intent.putExtra("DATA",(Serializable)data);
        context.startActivityForResult(intent,12);
    }

    private ActivityEduBackgroundBinding binding;
    private List<GetEducationEntity> eduList;
    /**
     * Set when any edit succeeds and never cleared, so a single change is enough to report
     * RESULT_OK on exit.
     */
    private boolean isChanged;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edu_background);
        eduList = (List<GetEducationEntity>) getIntent().getSerializableExtra("DATA");
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.add.setOnClickListener(v->EduEditActivity.start(this));
        // A null or empty list adds no rows and leaves the group empty.
        if(eduList != null && !eduList.isEmpty()){
            Flowable.fromIterable(eduList)
                    .subscribe(data->binding.dataGroup.addView(new EduBackgroundItemView(this,data)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only edit results for request code 8 trigger a reload; the fresh list arrives in onNext.
        if(resultCode == RESULT_OK && requestCode == 8){
            isChanged = true;
            UserDataManager.getInstance().selectUserEdu(this);
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this,e.getMessage());
    }

    @Override
    public void onNext(List<GetEducationEntity> list, RequestTag tag) {
        // Old rows are cleared first, so a null or empty reply leaves no rows, while eduList keeps
        // its previous value.
        binding.dataGroup.removeAllViews();
        if(list == null || list.isEmpty()){
            return;
        }
        eduList = list;
        Flowable.fromIterable(eduList)
                .subscribe(data->binding.dataGroup.addView(new EduBackgroundItemView(this,data)));
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if(view == TitleBar.TitleBarView.BACK){
            if(isChanged)
                setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button behaves like the title bar back button and reports RESULT_OK only after
        // a change.
        if (item.getItemId() == android.R.id.home){
            if(isChanged)
                setResult(RESULT_OK);
            finish();
        }
        // Returns true for every menu item, so all of them are treated as handled.
        return true;
    }
}
