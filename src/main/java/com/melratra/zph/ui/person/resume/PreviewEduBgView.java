/*
 * Shows the education entries of the resume preview as a list of rows. The constructor inflates
 * the layout, wires the edit button and calls loadData. loadData renders the list cached in
 * UserDataManager straight away, or asks UserDataManager to fetch it with this view as the
 * subscriber. onNext rebuilds one row per entry and keeps a copy of the entries, which the edit
 * button hands to EduPreviewActivity.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.PreviewEduBgViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewEduBgView extends LinearLayout implements OnSubscriber<List<GetEducationEntity>> {

    private PreviewEduBgViewBinding binding;
    /**
     * Copy of the last non-empty list passed to onNext. It starts empty, so tapping edit before
     * any data arrives passes an empty list.
     */
    private List<GetEducationEntity> data = new ArrayList<>();

    public PreviewEduBgView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.preview_edu_bg_view,
                this,
                true);
        // The context is cast to Activity when the button is clicked, so the view must be inflated
        // with an Activity context.
        binding.edit.setOnClickListener(v -> EduPreviewActivity.start(((Activity) context), data));
        loadData();
    }

    public void loadData() {
        // A non-empty cache is rendered synchronously with RequestTag.NULL. An empty cache
        // triggers a fetch that reports back through onNext or onError.
        if (!UserDataManager.getInstance().getEduList().isEmpty()) {
            onNext(UserDataManager.getInstance().getEduList(), RequestTag.NULL);
        } else {
            UserDataManager.getInstance().selectUserEdu(this);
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
    public void onNext(List<GetEducationEntity> data, RequestTag requestTag) {
        // Rows are removed before the null and empty check, so an empty result clears the section
        // instead of leaving stale rows.
        binding.dataGroup.removeAllViews();
        if (data == null || data.isEmpty()) {
            return;
        }
        // The entries are copied rather than the reference kept, so the list given to the edit
        // screen does not depend on the caller's list object.
        this.data.clear();
        this.data.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            // The position is passed to each item view, so the first entry gets 0 and the second
            // gets 1.
            binding.dataGroup.addView(new PreviewEduBgItemView(getContext(),
                    i,
                    data.get(i)));
        }

    }

}
