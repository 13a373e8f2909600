/*
 * Single-field text editor opened for a result with request code 3: it preloads text passed as
 * "dataInfo", keeps a character counter and the confirm button in step with every edit, and on
 * confirm returns the text under "DATA" with RESULT_OK. The activity registers itself as the
 * content field's TextWatcher, so onTextChanged drives the live updates. BACK finishes without
 * setting a result.
 */
package com.melratra.zph.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityEditTextBinding;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 编辑模块
 */
public class EditTextActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, TextWatcher {
    /**
     * binding
     */
    private ActivityEditTextBinding binding;

    /**
     * 传入的dataInfo
     */
    private String dataInfo;

    public static void start(@Nullable Activity from, String dataInfo) {
        Intent intent = new Intent(from, EditTextActivity.class);
        intent.putExtra("dataInfo", dataInfo);
        // The caller's onActivityResult receives request code 3.
        from.startActivityForResult(intent, 3);
    }

    /**
     * No text is passed, so dataInfo is null and the field starts empty.
     */
    public static void start(@Nullable Fragment from) {
        Intent intent = new Intent(from.getActivity(), EditTextActivity.class);
        from.startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataInfo = getIntent().getStringExtra("dataInfo");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_text);
        binding.content.setText(dataInfo);
        // The listener is added after setText, so the preload does not reach onTextChanged; the
        // two lines below set the initial state by hand instead.
        binding.content.addTextChangedListener(this);
        binding.titleBar.setOnTitleBarClickListener(this);
        // Confirm is enabled only when there is text; an empty preload leaves it disabled until
        // the first character is typed.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.content.getText()));
        // feedback_statistics is formatted with the current length, e.g. "12" for twelve
        // characters.
        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so clearing the field disables confirm again and the counter drops
        // to 0.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.content.getText()));
        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 标题栏点击事件
     *
     * @param view
     */
    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            // No result is set, so the caller receives RESULT_CANCELED.
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            Intent intent = new Intent();
            // Returns the field's text exactly as typed, without trimming.
            intent.putExtra("DATA", binding.content.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }


}
