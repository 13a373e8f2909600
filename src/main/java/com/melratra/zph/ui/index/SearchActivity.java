/*
 * Search screen that runs either a job fair search or a job position search, picked from a spinner
 * whose index is kept in position (0 means job fairs, any other index means positions). Searches
 * start from the search button, the keyboard's search action, a history record or a hot position.
 * They reach the two result views (searchJobFair, searchJobPosition) and, for typed searches, the
 * history view searchRecord. Only one result view is shown at a time. Emptying the text box or
 * pressing back hides both results and returns to the history/spinner state.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.HotPositionEntity;
import com.melratra.zph.bean.SearchRecordEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySearchBinding;
import com.melratra.zph.ui.index.business.SearchTypeAdapter;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.spinne.SpinnerView;

public class SearchActivity extends BaseActivity implements SpinnerView.OnSpinnerSelectListener, TextWatcher, TextView.OnEditorActionListener {
    private ActivitySearchBinding binding;
    private SearchTypeAdapter adapter;
    /**
     * Starts at 0, so the first screen is a job fair search.
     */
    private int position;

    public static void start(@Nullable Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.search.setOnClickListener(v -> search(binding.content.getText().toString()));
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.content.addTextChangedListener(this);
        binding.content.setOnEditorActionListener(this);
        adapter = new SearchTypeAdapter();
        binding.searchType.setAdapter(adapter);
        binding.searchType.setOnSpinnerSelectListener(this);
        // Applies the default index 0 so the spinner label is set and the history is hidden.
        // Because 0 equals the current position, the text is not cleared.
        onSpinnerItemClick(null, null, null, position);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object o, RequestTag tag) {

    }

    @Override
    public void onSpinnerItemClick(View view, AdapterView<?> parent, View item, int position) {
        binding.searchType.setText(adapter.getItem(position));
        // Switching type clears the box. For example, going from 0 to 1 calls setText(""), which
        // triggers onTextChanged and hides both result views.
        if (position != this.position) {
            binding.content.setText("");
        }
        this.position = position;
        // History is shown only for position searches.
        binding.searchRecord.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    private void search(String content) {
        SystemTools.hideKeyBoard(binding.content);
        // Hides the keyboard first, so it closes even when the empty-input toast is shown.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(this, "请输入搜索信息");
        } else {
            binding.searchJobFair.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.searchJobPosition.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // Reads the box again rather than using content. Both callers pass that same text.
            String key = binding.content.getText().toString();
            if (position == 0) {
                binding.searchJobFair.searchJobFair(key);
            } else {
                binding.searchJobPosition.searchJobPosition(key);
            }
            // Saves the typed search under the current type index so it appears in the history.
            binding.searchRecord.search(position, key);
        }
    }

    /**
     * A record of type 0 repeats a job fair search and any other type repeats a position search.
     * The record is not saved again and the text box is left unchanged.
     */
    public void recordSearch(SearchRecordEntity data) {
        binding.searchJobFair.setVisibility(data.getType() == 0 ? View.VISIBLE : View.GONE);
        binding.searchJobPosition.setVisibility(data.getType() == 0 ? View.GONE : View.VISIBLE);
        if (data.getType() == 0) {
            binding.searchJobFair.searchJobFair(data.getName());
        } else {
            binding.searchJobPosition.searchJobPosition(data.getName());
        }
    }

    public void positionSearch(HotPositionEntity data) {
        binding.searchJobPosition.setVisibility(View.VISIBLE);
        // Saves the search as type 1 (position) in the history before it runs.
        binding.searchRecord.search(1, data.getPosition_name());
        // The text is not empty, so the onTextChanged this triggers does not hide the results.
        binding.content.setText(data.getPosition_name());
        binding.searchJobPosition.searchJobPosition(data.getPosition_name());
        // Moves the cursor to the end of the filled-in text.
        binding.content.setSelection(binding.content.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box itself rather than s. Any edit that leaves it empty hides both result
        // views.
        if (TextUtils.isEmpty(binding.content.getText())) {
            binding.searchJobFair.setVisibility(View.GONE);
            binding.searchJobPosition.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes visible results; a later press finishes the activity.
        if (binding.searchJobFair.getVisibility() == View.VISIBLE || binding.searchJobPosition.getVisibility() == View.VISIBLE) {
            binding.searchJobFair.setVisibility(View.GONE);
            binding.searchJobPosition.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only the IME search action is consumed. Other actions return false and keep the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(binding.content.getText().toString());
            result = true;
        }
        return result;
    }
}
