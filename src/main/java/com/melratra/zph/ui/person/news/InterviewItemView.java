/*
 * Draws one interview record row. The row inflates its layout into itself, and setData fills the
 * job, company, contact number and status text from an InterviewRecordEntity. The send-message
 * button opens a chat with the record's hx_user. The status label takes the colour and icon of
 * the state whose text it shows.
 */
package com.melratra.zph.ui.person.news;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.R;
import com.melratra.zph.bean.InterviewRecordEntity;
import com.melratra.zph.databinding.InterviewItemViewBinding;

public class InterviewItemView extends LinearLayout {
    /**
     * Record last passed to setData. The chat click reads it at click time, so a reused row chats
     * with whichever record it was last bound to.
     */
    private InterviewRecordEntity data;
    private InterviewItemViewBinding binding;

    public InterviewItemView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing true attaches the inflated layout as a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.interview_item_view, this, true);

        // The context is cast to Activity, so this view must be inflated with an Activity context.
        binding.sendMsg.setOnClickListener(view -> {
            //聊天
            ChatActivity.start((Activity) context, data.getHx_user());
        });
    }

    public void setData(InterviewRecordEntity data) {
        this.data = data;
        binding.postName.setText(data.getJob_name());
        binding.enterpriseName.setText(data.getCompany_name());
        // contact_number is a format string, and the record's telephone fills it in.
        binding.tel.setText(getContext().getString(R.string.contact_number, data.getContact_tel()));
        binding.tel.setText(getContext().getString(R.string.contact_number, data.getContact_tel()));
        binding.type.setText(data.getStatus());
        // The status text picks the state's colour and icon; a text that names no state gets
        // those of SUCCESS.
        InterviewType type = InterviewType.SUCCESS;
        for (InterviewType state : InterviewType.values()) {
            if (getContext().getString(state.strID).equals(data.getStatus())) {
                type = state;
            }
        }
        binding.type.setTextColor(getResources().getColor(type.colorID));
        Drawable drawable = getResources().getDrawable(type.imageID);
        // setCompoundDrawables draws nothing without bounds, so the icon gets its minimum size and
        // sits left of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.type.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * Links each interview state to a string, a colour and an icon resource id, all fixed at
     * declaration.
     */
    private enum InterviewType {
        WAIT(R.string.interview_wait, R.color.interview_wait, R.mipmap.interview_wait),
        RESULT(R.string.interview_result, R.color.interview_result, R.mipmap.interview_result),
        SUCCESS(R.string.interview_success, R.color.interview_success, R.mipmap.interview_success),
        FAIL(R.string.interview_fail, R.color.interview_fail, R.mipmap.interview_fail);

        private int strID, colorID, imageID;

        InterviewType(int strID, int colorID, int imageID) {
            this.strID = strID;
            this.colorID = colorID;
            this.imageID = imageID;
        }

    }
}
