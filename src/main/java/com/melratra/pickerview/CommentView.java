/*
 * Bottom picker-style panel for entering a comment. The constructor inflates its layout into the
 * base class's content container and routes both buttons to one click handler, which tells them
 * apart by the string tags set here. Submitting hides the soft keyboard, rejects blank input,
 * hands the trimmed text to the registered listener and closes the panel. Cancelling only hides
 * the keyboard and closes it.
 */
package com.melratra.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melratra.pickerview.view.BasePickerView;

public class CommentView extends BasePickerView implements View.OnClickListener {

    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private EditText editTextComment;

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private OnGetCommentContentListener onGetCommentContentListener;

    public CommentView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.comment_view, contentContainer);
        btnSubmit = findViewById(R.id.btnSubmit);
        // onClick compares tags, not view ids, so each button needs its tag before a click can
        // arrive.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        editTextComment = (EditText) findViewById(R.id.edit_comment_content);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            hideKeyBoard(editTextComment);
            dismiss();
        } else {
            // With no listener set, submit skips the blank check and simply dismisses.
            if (onGetCommentContentListener != null) {
                hideKeyBoard(editTextComment);
                //判断内容是否为空
                if(TextUtils.isEmpty(editTextComment.getText().toString().trim())){
                    // Blank or whitespace-only input leaves the panel open, because the early
                    // return skips dismiss and lets the user retype.
                    editTextComment.setHint("内容不能为空");
                    return;
                }
                // The text is trimmed again here, so surrounding spaces never reach the listener.
                onGetCommentContentListener.onGetCommentContent(editTextComment.getText().toString().trim());
            }
            dismiss();

        }

    }


    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** 强制隐藏键盘 */
    public static void hideKeyBoard(View view){
        // Static so other screens can call it with any view; the view supplies both the context
        // and the window token passed to the hide call.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(view.getContext().INPUT_METHOD_SERVICE);
        if(imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken() , 0);
        }
    }

    public interface OnGetCommentContentListener {
        void onGetCommentContent(String content);
    }

    public void setOnGetCommentContentListener(OnGetCommentContentListener onGetCommentContentListener) {
        this.onGetCommentContentListener = onGetCommentContentListener;
    }

}
