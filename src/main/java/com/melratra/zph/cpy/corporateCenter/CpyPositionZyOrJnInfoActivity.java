/*
 * Lets the user enter up to three major requirements or three skill requirements for a position
 * and returns them as one comma-separated string. The intent's "flag" picks the mode (1 or 2), and
 * its "data" string fills the three fields in advance. Save joins the non-empty fields and
 * finishes with RESULT_OK, the string under the "DATA" extra.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityPositionOtherInfoBinding;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 描述: 专业或技能要求
 */

public class CpyPositionZyOrJnInfoActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityPositionOtherInfoBinding binding;
    /**
     * Stays 0 when the "flag" extra is missing or is neither 1 nor 2. Then no title, hints or
     * prefill are set, but Save still returns the typed text.
     */
    private int flag;
    private String[] position_zhuanyeLists;
    private String[] position_jinengLists;
    private String position_zhuanye;
    private String position_jineng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_position_other_info);
        checkIntent();
        initView();
        initViewEvent();
    }


    public void checkIntent() {
        if (getIntent().hasExtra("flag")) { // 1 专业 , 2 技能
            // Only the array for the chosen mode is filled. The other stays null.
            flag = getIntent().getIntExtra("flag", 0);
            if (flag == 1) {
                position_zhuanye = getIntent().getStringExtra("data");
                if (!TextUtils.isEmpty(position_zhuanye)) {
                    // Null or empty data leaves the array null, so initView skips the prefill.
                    // Pieces after the third are kept in the array but never shown. For example,
                    // "a,b,c,d" shows a, b and c, and Save then returns "a,b,c".
                    position_zhuanyeLists = position_zhuanye.split(",");
                }
            } else if (flag == 2) {
                position_jineng = getIntent().getStringExtra("data");
                if (!TextUtils.isEmpty(position_jineng)) {
                    position_jinengLists = position_jineng.split(",");
                }
            }

        }
    }

    public void initView() {
        if (flag == 1) {    // 专业
            binding.titleBar.setTitle("专业要求");

            binding.textPositionInfo1.setHint("专业1(选填)");
            binding.textPositionInfo2.setHint("专业2(选填)");
            binding.textPositionInfo3.setHint("专业3(选填)");

            if (position_zhuanyeLists != null) {
                // Piece i goes to field i+1. With fewer than three pieces the remaining fields
                // stay blank, so "a" fills only the first field.
                for (int i = 0; i < position_zhuanyeLists.length; i++) {
                    if (i == 0) {
                        binding.textPositionInfo1.setText(position_zhuanyeLists[i]);
                    }
                    if (i == 1) {
                        binding.textPositionInfo2.setText(position_zhuanyeLists[i]);
                    }
                    if (i == 2) {
                        binding.textPositionInfo3.setText(position_zhuanyeLists[i]);
                    }
                }
            }

        } else if (flag == 2) { //技能
            binding.titleBar.setTitle("技能要求");

            binding.textPositionInfo1.setHint("技能1(选填)");
            binding.textPositionInfo2.setHint("技能2(选填)");
            binding.textPositionInfo3.setHint("技能3(选填)");

            if (position_jinengLists != null) {
                for (int i = 0; i < position_jinengLists.length; i++) {
                    if (i == 0) {
                        binding.textPositionInfo1.setText(position_jinengLists[i]);
                    }
                    if (i == 1) {
                        binding.textPositionInfo2.setText(position_jinengLists[i]);
                    }
                    if (i == 2) {
                        binding.textPositionInfo3.setText(position_jinengLists[i]);
                    }
                }
            }
        }
    }

    public void initViewEvent() {
        binding.titleBar.setOnTitleBarClickListener(this);

        binding.btnSave.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Commas separate the non-empty values. So "a", "", "c"
            // gives "a,c", and "a", "b", "" gives "a,b". All empty gives "".
            String broadcastExtra = ((!TextUtils.isEmpty(binding.textPositionInfo1.getText().toString())) ?
                    (binding.textPositionInfo1.getText().toString() + ",") : "") +
                    ((!TextUtils.isEmpty(binding.textPositionInfo2.getText().toString())) ?
                            (binding.textPositionInfo2.getText().toString() + ",") : "") +
                    ((!TextUtils.isEmpty(binding.textPositionInfo3.getText().toString())) ?
                            binding.textPositionInfo3.getText().toString() : "");
            if (TextUtils.isEmpty(binding.textPositionInfo3.getText().toString()) && broadcastExtra.endsWith(",")) {
                broadcastExtra = broadcastExtra.substring(0, broadcastExtra.length() - 1);
            }
            intent.putExtra("DATA", broadcastExtra);
            setResult(Activity.RESULT_OK, intent);
            finish();

        });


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
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

}
