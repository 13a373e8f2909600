/*
 * Edits a position description: it prefills the text from the "data" extra, shows a live character
 * count and returns the text under "position_desc" with RESULT_OK. Back returns the current text
 * even when it is empty. The function button returns only when the trimmed text is non-empty, and
 * otherwise shows a toast.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityPositionDescBinding;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 公司中心 -> 职位描述
 */

public class CpyPositionDescActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener,
        TextWatcher {
    private ActivityPositionDescBinding binding;
    /**
     * Text passed in by the caller; null when the "data" extra is absent.
     */
    private String positionDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_position_desc);
        // checkIntent runs before the watcher is attached, so setting the prefilled text does not
        // trigger onTextChanged.
        checkIntent();
        initViewEvent();
    }

    public void checkIntent(){
        if(getIntent().hasExtra("data")){
            positionDesc=getIntent().getStringExtra("data");
        }
        // Null or empty input leaves the field as the layout defines it.
        if( !TextUtils.isEmpty(positionDesc)){
            binding.content.setText(positionDesc);
        }
    }

    public void initViewEvent(){
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.content.addTextChangedListener(this);
        // Counts the prefilled text here, since the watcher missed it; later edits recount in
        // onTextChanged.
        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void onCompleted(RequestTag requestTag) {

    }

    @Override
    public void onError(Throwable e, RequestTag requestTag) {

    }

    @Override
    public void onNext(Object result, RequestTag requestTag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        if (titleBarView == TitleBar.TitleBarView.BACK) {
            Intent intent=new Intent();
            String desc=binding.content.getText().toString();
            intent.putExtra("position_desc",desc);
            setResult(RESULT_OK,intent);
            finish();
        } else if (titleBarView == TitleBar.TitleBarView.FUNCTION1) {
            // Trimming rejects whitespace-only text, even though the function button is enabled
            // for it.
            if(TextUtils.isEmpty(binding.content.getText().toString().trim())){
                ToastUtils.showShort(this,"内容不能为空");
            }else {
                Intent intent=new Intent();
                String desc=binding.content.getText().toString();
                intent.putExtra("position_desc",desc);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables the function button for any non-empty text, untrimmed, so spaces alone enable
        // it.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.content.getText()));
        // Counts characters including spaces; for example, "ab c" shows 4.
        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
