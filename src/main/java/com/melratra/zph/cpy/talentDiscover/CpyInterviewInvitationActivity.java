/*
 * Lets a company send a student an interview invitation or an offer. onCreate reads from the
 * intent a student id, a serialized SendInterviewInvitationEntity with default values, and a
 * status. initView then wires the title bar, the cancel and confirm buttons and the post spinner,
 * and initData copies the defaults into the form and fills the spinner. Confirming checks the
 * contact phone, builds a SendInterviewInvitationRequestBodyEntity from the form and the chosen
 * post id, and sends it through ResumeManager. onNext and onError then toast the server message or
 * the error for the SEND_INTERVIEWINVITATION tag.
 */
package com.melratra.zph.cpy.talentDiscover;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.SendInterviewInvitationEntity;
import com.melratra.zph.cpy.entity.SendInterviewInvitationRequestBodyEntity;
import com.melratra.zph.databinding.ActivityCpyInterviewInvitationBinding;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CpyInterviewInvitationActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener{
    private ActivityCpyInterviewInvitationBinding binding;
    private SendInterviewInvitationEntity data;
    /**
     * Parallel lists filled in the same loop, so index i of postName labels the id at index i of
     * postId; the spinner position indexes both.
     */
    private List<String> postName = new ArrayList<>();
    private List<String> postId = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * Id of the chosen post. It stays empty until the spinner reports a selection, and the empty
     * value is sent if none ever is.
     */
    private String postionId = "";
    private String studentId = "";
    /**
     * Read from the intent with default 0. A value of 2 picks the invitation title and any other
     * value the other title; it is sent unchanged in the request.
     */
    private int status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_cpy_interview_invitation);
        studentId = getIntent().getStringExtra("studentId");
        data = (SendInterviewInvitationEntity) getIntent().getSerializableExtra("sendII");
        status = getIntent().getIntExtra("status",0);
        initView();
        initData();
    }


    public void initView(){
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.setTitle(status==2?"面试邀请函":"录用通知");

        binding.textCancle.setOnClickListener(v ->
            finish()
        );
        binding.textYes.setOnClickListener(v -> {
            // Only the phone is validated; time, address and contact name are sent as typed, even
            // when empty.
            if (!RegexUtils.checkPhone1(binding.editInterviewLinkmanPhone.getText().toString())){
                ToastUtils.showShort(this,"请输入正确的联系人手机号码");
            }else {
                SendInterviewInvitationRequestBodyEntity body = new SendInterviewInvitationRequestBodyEntity();
                body.setStudentId(studentId);
                body.setTime(binding.editInterviewTime.getText().toString());
                body.setAddress(binding.editInterviewAddress.getText().toString());
                body.setPosition(postionId);
                body.setHr(binding.editInterviewLinkman.getText().toString());
                body.setTel(binding.editInterviewLinkmanPhone.getText().toString());
                body.setStatus(status);
                // The activity is passed as the callback, so the result arrives in onNext or
                // onError below.
                ResumeManager.getInstance().sendIvterviewInvitation(this,body);
            }

        });

        binding.editInterviewPost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to a post id through the parallel postId list.
                postionId = postId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void initData() {
        // Without prefill data the form stays blank and the spinner gets no adapter, so no post
        // can be chosen.
        if (data!=null){
            binding.companyName.setText(data.getCompany_name());
            binding.editInterviewTime.setText(data.getTime());
            List<SendInterviewInvitationEntity.PostEntity> postEntityList = data.getRecruit();
            for (int i = 0; i <postEntityList.size() ; i++) {
                postName.add(postEntityList.get(i).getName());
                postId.add(postEntityList.get(i).getId());
            }
            mAdapter = new CustomArrayAdapter(this, postName);
            mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.editInterviewPost.setAdapter(mAdapter);
            binding.editInterviewAddress.setText(data.getAddress());
            binding.editInterviewLinkman.setText(data.getHr());
            binding.editInterviewLinkmanPhone.setText(data.getTel());
        }
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.SEND_INTERVIEWINVITATION){
            ToastUtils.showShort(this,e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.SEND_INTERVIEWINVITATION){
            // The cast assumes the response for this tag is a BaseData; its message is shown as
            // returned.
            BaseData baseData = (BaseData)object;
            ToastUtils.showShort(this,baseData.getMessage());
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

    /**
     * Styles the spinner. The closed spinner shows the selected post in small green text, while
     * drop-down rows use larger black text over custom backgrounds. Both views read labels from
     * the same list that is passed to the superclass.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private Context mContext;

        private List<String> mStringArray;

        public CustomArrayAdapter(Context context, List<String> stringArray) {
            super(context, android.R.layout.simple_spinner_item, stringArray);

            mContext = context;

            mStringArray = stringArray;
        }

        /**
         * Marked for Jelly Bean because View.setBackground first appeared at API 16.
         */
        @Override

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public View getDropDownView(final int position, final View convertView,

                                    final ViewGroup parent) {

            View row = convertView;

            // A recycled row already has its row background, so that background is set only on
            // first inflation; the text view is restyled on every call.
            if (row == null) {

                LayoutInflater inflater = LayoutInflater.from(mContext);

                row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

                row.setBackground(mContext.getResources().getDrawable(R.drawable.onstar_spinner_bg));
            }

            TextView tv = (TextView) row.findViewById(android.R.id.text1);

            tv.setText(mStringArray.get(position));

            tv.setBackground(mContext.getResources().getDrawable(R.drawable.onstar_spinner_down_item_bg));

            // setTextSize with a bare float uses scaled pixels, so the size follows the user's
            // font setting.
            tv.setTextSize(18.0F);

            tv.setGravity(0x15);

            tv.setTextColor(Color.BLACK);

            return row;
        }


        @Override
        public View getView(final int position, final View convertView,

                            final ViewGroup parent) {

            View row = convertView;

            if (row == null) {

                LayoutInflater inflater = LayoutInflater.from(mContext);

                row = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView tv = (TextView) row.findViewById(android.R.id.text1);

            tv.setText(mStringArray.get(position));

            tv.setTextSize(14.0F);

            // Padding values are raw pixels, so the left indent changes with screen density.
            tv.setPadding(30, 0, 0, 0);

            tv.setGravity(0x13);

            tv.setTextColor(Color.parseColor("#02c084"));

            return row;
        }
    }
}
