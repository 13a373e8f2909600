/*
 * An editable list of work history entries, opened for a result through start with the entries in
 * the "DATA" extra. The add button and each row's edit button open EditWorkExperienceActivity.
 * When that screen returns RESULT_OK with request code 10, the list is fetched again through
 * UserDataManager and re-rendered through onNext, and the activity is marked changed. Leaving
 * through the back key or the title bar returns RESULT_OK only if something changed, so the caller
 * knows to reload.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityWorkExperienceBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.List;

public class WorkExperienceActivity extends BaseActivity<List<WorkHistoryEntity>> implements TitleBar.OnTitleBarClickListener {

    private ActivityWorkExperienceBinding binding;
    /**
     * Set only after a successful edit return and never reset, so one change makes the exit result
     * RESULT_OK.
     */
    private boolean isChanged;
    /**
     * Holds only the list from the intent. Refreshed lists go straight to onNext and are not
     * stored here.
     */
    private List<WorkHistoryEntity> list;

    public static void start(@Nullable Activity context, List<WorkHistoryEntity> data) {
        Intent intent = new Intent(context, WorkExperienceActivity.class);
        // The cast requires the list to be Serializable, for example an ArrayList. Otherwise it
        // throws ClassCastException.
        intent.putExtra("DATA", (Serializable) data);
        context.startActivityForResult(intent, 14);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_experience);
        // The cast is unchecked. If the extra is missing, the list is null and onNext shows no
        // rows.
        list = ((List<WorkHistoryEntity>) getIntent().getSerializableExtra("DATA"));
        binding.add.setOnClickListener(v -> EditWorkExperienceActivity.start(WorkExperienceActivity.this));
        binding.titleBar.setOnTitleBarClickListener(this);
        onNext(list, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10: returned from editing a work experience entry
        if (resultCode == RESULT_OK && requestCode == 10) {
            // The flag is set before the fetch, so the caller is told to reload even if this
            // refresh fails.
            isChanged = true;
            UserDataManager.getInstance().selectWorkHistory(this);
        }
    }

    @Override
    public void onCompleted(RequestTag requestTag) {
    }

    @Override
    public void onError(Throwable throwable, RequestTag requestTag) {
        ToastUtils.showShort(this, throwable.getMessage());
    }

    @Override
    public void onNext(List<WorkHistoryEntity> list, RequestTag requestTag) {
        // Rows are removed before the null and empty check, so an empty refresh clears the screen.
        binding.dataGroup.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Emission is synchronous on the calling thread, so rows appear in list order.
        Flowable.fromIterable(list)
                .subscribe(data -> binding.dataGroup.addView(new WorkExperienceItemView(WorkExperienceActivity.this, data)));
    }

    @Override
    public void onBackPressed() {
        if (isChanged) {
            // The result must be set before super.onBackPressed, which finishes the activity and
            // delivers the result.
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView v) {
        // The clicked view is not examined, so any title bar click exits with the same result rule
        // as the back key.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

}
