/*
 * Builds the header above the job hall grid. It shows the fair's company, job and résumé counts, a
 * filter checkbox and a search box. It calls straight into NetJobHallActivity: the checkbox
 * reports to its onCheckedChanged, and the search box calls its search.
 */
package com.melratra.zph.ui.net;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.databinding.NetJobHallHeardViewBinding;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;

public class NetJobHallHeardView extends LinearLayout implements TextWatcher {

    private NetJobHallHeardViewBinding binding;
    private NetJobHallActivity activity;

    public NetJobHallHeardView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.net_job_hall_heard_view, this, true);
        // The cast ties this view to NetJobHallActivity. Any other context throws
        // ClassCastException.
        activity = (NetJobHallActivity) context;

        binding.filter.setOnCheckedChangeListener(activity);
        binding.search.setOnClickListener(v -> search());
        binding.content.addTextChangedListener(this);
        binding.content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean state = false;
                // Only the IME search action is consumed. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.content.requestFocus();
                    search();
                    state = true;
                }
                return state;
            }
        });
    }

    /**
     * Non-empty text is passed to the activity. Empty text shows a prompt toast and refocuses the
     * box. The keyboard is hidden in both cases.
     */
    public void search() {
        if (!TextUtils.isEmpty(binding.content.getText())) {
            activity.search(binding.content.getText().toString());
        } else {
            ToastUtils.showShort(activity, "请输入搜索信息");
            binding.content.requestFocus();
        }
        SystemTools.hideKeyBoard(binding.content);
    }

    public void setEditViewRequestFocus() {
        binding.content.requestFocus();
    }

    public void setData(JobfairDetailEntity data) {
        // Each count shows "0" plus its unit suffix when data is null or the field is empty.
        // Otherwise it shows the value plus the suffix, for example a company_num of "12" gives
        // "12家".
        binding.unitNum.setText(data != null ? TextUtils.isEmpty(data.getCompany_num()) ? "0家" : data.getCompany_num() + "家" : "0家");
        binding.jobNum.setText(data != null ? TextUtils.isEmpty(data.getJob_person_num()) ? "0个" : data.getJob_person_num() + "个" : "0个");
        binding.personNum.setText(data != null ? TextUtils.isEmpty(data.getResume_size()) ? "0位" : data.getResume_size() + "位" : "0位");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        binding.content.requestFocus();
    }

    /**
     * When the box becomes empty, activity.search("") runs, so clearing the text refreshes the
     * results without pressing search.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(binding.content.getText())) {
            binding.content.requestFocus();
            activity.search("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.content.requestFocus();
    }
}
