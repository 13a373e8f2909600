/*
 * Shows the work history section of the resume preview. loadData renders the list cached in
 * UserDataManager, or fetches it with this view as the subscriber when the cache is empty. onNext
 * rebuilds one PreviewWorkExperienceItemView per entry. The edit button opens
 * WorkExperienceActivity with the cached list as it stands at click time.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.PreviewWorkExperienceViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;

import io.reactivex.Flowable;

import java.util.List;

public class PreviewWorkExperienceView extends LinearLayout implements OnSubscriber<List<WorkHistoryEntity>> {

    private PreviewWorkExperienceViewBinding binding;

    public PreviewWorkExperienceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.preview_work_experience_view,
                this,
                true);
        // The context is cast to Activity on click. WorkExperienceActivity.start launches it for a
        // result with request code 14.
        binding.edit.setOnClickListener(v -> WorkExperienceActivity.start((Activity) context, UserDataManager.getInstance().getWorkList()));
        loadData();
    }


    public void loadData() {
        // An empty cache counts as not loaded, so a user with no work history triggers a fetch on
        // every loadData call.
        if (UserDataManager.getInstance().getWorkList().isEmpty()) {
            UserDataManager.getInstance().selectWorkHistory(this);
        } else {
            // The tag is passed as null here. onNext ignores it.
            onNext(UserDataManager.getInstance().getWorkList(), null);
        }
    }

    @Override
    public void onCompleted(RequestTag requestTag) {
    }

    @Override
    public void onError(Throwable throwable, RequestTag requestTag) {
        ToastUtils.showShort(getContext(), throwable.getMessage());
    }

    @Override
    public void onNext(List<WorkHistoryEntity> list, RequestTag requestTag) {
        // Rows are removed first, so an empty or null list clears the section.
        binding.dataGroup.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // fromIterable with no scheduler emits synchronously on the calling thread, so every row
        // is added in list order before onNext returns.
        Flowable.fromIterable(list)
                .subscribe(data -> binding.dataGroup.addView(new PreviewWorkExperienceItemView(getContext(), data)));
    }

}
