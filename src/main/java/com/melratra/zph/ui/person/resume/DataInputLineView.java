/*
 * One labelled form row, set up from InputLine attributes. It is either an editable input field,
 * or a read-only content text shown with a next arrow. It tracks whether it holds text, shows that
 * in a checked indicator, and tells its group when that state flips. isComplete() also shows
 * infoMsg as a toast when the row is empty, so any completeness check can show a message.
 */
package com.melratra.zph.ui.person.resume;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.databinding.DataInputLineViewBinding;
import com.melratra.zph.utils.ToastUtils;

public class DataInputLineView extends LinearLayout implements TextWatcher {
    private DataInputLineViewBinding binding;
    /**
     * isComplete stores the last state reported to the group, and stateChanged compares it with
     * the value worked out again. isInput picks which view holds the text.
     */
    private boolean isComplete, isInput;
    private DataInputGroupView groupView;

    private CharSequence titleName, contentHint, infoMsg;

    public DataInputLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.data_input_line_view, this, true);

        // indices into the InputLine styleable
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.InputLine);
        titleName = type.getText(1);
        contentHint = type.getText(2);
        infoMsg = type.getText(5);
        // The default is false, so a row without this attribute is a read-only content row.
        isInput = type.getBoolean(0, false);
        boolean isInputNum = type.getBoolean(4, false);
        int contentMaxLength = type.getInt(3, 0);
        type.recycle();

        binding.input.addTextChangedListener(this);
        binding.input.setVisibility(isInput ? VISIBLE : GONE);
        binding.content.setVisibility(!isInput ? VISIBLE : GONE);
        // INVISIBLE keeps the arrow's space in the layout, so input rows use the same width as
        // content rows.
        binding.next.setVisibility(isInput ? INVISIBLE : VISIBLE);
        if (!TextUtils.isEmpty(titleName)) binding.title.setText(titleName);
        if (!TextUtils.isEmpty(contentHint)) {
            binding.content.setHint(contentHint);
            binding.input.setHint(contentHint);
        }
        // A value of 0 means no limit; for example, 11 cuts input off at 11 characters.
        if (contentMaxLength != 0)
            binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(contentMaxLength)});

        if (isInputNum)
            binding.input.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    /**
     * The argument only sets the indicator. stateChanged works from the text, so the indicator and
     * the reported state can disagree.
     */
    public void setComplete(boolean isComplete) {
        stateChanged();
        binding.inputType.setChecked(isComplete);
    }

    public CharSequence getText() {
        return isInput ? binding.input.getText() : binding.content.getText();
    }

    /**
     * For input rows, setText also fires onTextChanged, which calls stateChanged first. The second
     * call then finds nothing new and does not notify again.
     */
    public void setText(CharSequence text) {
        if (isInput)
            binding.input.setText(text);
        else
            binding.content.setText(text);
        stateChanged();
        binding.inputType.setChecked(isComplete());
    }

    public boolean isComplete() {
        boolean hasText = !TextUtils.isEmpty(isInput ? binding.input.getText() : binding.content.getText());
        if (!hasText && !TextUtils.isEmpty(infoMsg))
            ToastUtils.showShort(getContext(), infoMsg);
        return hasText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        stateChanged();
        // Only the input field is checked, because the text watcher is attached to the input field
        // alone.
        binding.inputType.setChecked(!TextUtils.isEmpty(binding.input.getText()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setGroupView(DataInputGroupView groupView) {
        this.groupView = groupView;
        // Reports the row's state as soon as it joins a group.
        groupView.completeStateChange(isComplete());
    }

    /**
     * Notifies the group only when the state flips. For example, an empty field (false) changes to
     * true after typing "a", and the group is told. Typing "b" next causes no call, because the
     * state is already true.
     */
    private void stateChanged() {
        if (isComplete != isComplete()) {
            if (groupView != null) groupView.completeStateChange(!isComplete);
            isComplete = !isComplete;
        }
    }
}
