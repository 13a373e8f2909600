/*
 * A compound title bar that inflates the title_bar layout and wires a back icon and two checkable
 * function buttons to one click handler. That handler maps the clicked view to a TitleBarView
 * value and passes it to the registered listener. The constructor reads TitleBar styleable
 * attributes to set the title, the background, each button's text, colour or icon, and whether
 * back is shown. Setters change text afterwards, and getters expose the child views for further
 * changes.
 */
package com.melratra.zph.widget.title;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;

/**
 * Description:超级toolBar
 */
public class TitleBar extends LinearLayout implements View.OnClickListener {

	private RelativeLayout viewGroup;
	private ImageView back;
	private CheckedTextView function;
	private CheckedTextView function1;
	private TextView title;
	private CharSequence titleName;//标题的文字
	private CharSequence functionName;
	private ColorStateList functionColor;
	private Drawable functionIco;
	private CharSequence function1Name;
	private ColorStateList function1Color;
	private Drawable function1Ico;
	private Drawable background;
	private OnTitleBarClickListener listener;
	private Boolean homeIsVisibility;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this as root adds the layout's children to this LinearLayout, so the
		// findViewById calls below can reach them.
		inflate(context, R.layout.title_bar, this);

		viewGroup = (RelativeLayout) findViewById(R.id.viewGroup);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		function = (CheckedTextView) findViewById(R.id.function);
		function1 = (CheckedTextView) findViewById(R.id.function1);

		back.setOnClickListener(this);
		function.setOnClickListener(this);
		function1.setOnClickListener(this);

		// Attributes are read by raw index into the R.styleable.TitleBar array, so reordering that
		// array changes which attribute each read returns.
		TypedArray type = context.obtainStyledAttributes(attrs ,R.styleable.TitleBar);
		this.background = type.getDrawable(1);
		this.titleName = type.getText(0);

		this.functionName = type.getText(7);
		this.functionColor = type.getColorStateList(8);
		this.functionIco = type.getDrawable(10);
		this.function1Name = type.getText(3);
		this.function1Color = type.getColorStateList(4);
		this.function1Ico = type.getDrawable(6);
		// The back icon is shown unless the attribute is explicitly false.
		this.homeIsVisibility = type.getBoolean(2,true);
		type.recycle();
		// An empty or missing title leaves whatever text the layout gives the title view.
		if(!TextUtils.isEmpty(titleName)){
			title.setText(titleName);
		}

		// View.setBackground only exists from API 16, so on older devices a background attribute
		// is ignored.
		if (background!=null && Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN)
			viewGroup.setBackground(background);

		//functionName 和 functionIco 只能存在一个（优先显示文字）
		if(!TextUtils.isEmpty(functionName)){
			function.setVisibility(View.VISIBLE);
			function.setText(functionName);
			// The colour only applies in the text branch; a button shown as an icon keeps its
			// default text colour.
			if(functionColor!=null)
				function.setTextColor(functionColor);
		}else if(functionIco!=null){
			function.setVisibility(View.VISIBLE);
			// The icon is placed left of the (empty) text at its intrinsic size.
			function.setCompoundDrawablesWithIntrinsicBounds(functionIco,null,null,null);
		}else {
			// GONE rather than INVISIBLE, so a button with neither text nor icon takes no space in
			// the bar.
			function.setVisibility(View.GONE);
		}

		//function1Name 和 function1Ico 只能存在一个（优先显示文字）
		if(!TextUtils.isEmpty(function1Name)){
			function1.setVisibility(View.VISIBLE);
			function1.setText(function1Name);
			if(function1Color!=null)
				function1.setTextColor(function1Color);

		}else if(function1Ico!=null){
			function1.setVisibility(View.VISIBLE);
			function1.setCompoundDrawablesWithIntrinsicBounds(function1Ico,null,null,null);
		}else {
			function1.setVisibility(View.GONE);
		}
		back.setVisibility(homeIsVisibility?View.VISIBLE:View.GONE);
	}

	public void setTitle(CharSequence title){
		this.title.setText(title);
	}
	public void setTitle(@StringRes int titleId){
		this.title.setText(titleId);
	}

	/**
	 * Only the text changes; a button hidden as GONE at construction stays hidden, and any icon
	 * stays next to the new text.
	 */
	public void setFunctionName(CharSequence functionName1) {
		this.function.setText(functionName1);
	}

	public void setFunctionName1(CharSequence functionName2) {
		this.function1.setText(functionName2);
	}

	public ImageView getBack() {
		return back;
	}

	public CheckedTextView getFunction() {
		return function;
	}

	public CheckedTextView getFunction1() {
		return function1;
	}

	/**
	 * Replaces any earlier listener; only one receives clicks.
	 */
	public void setOnTitleBarClickListener(@NonNull OnTitleBarClickListener listener){
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		if(listener!=null){
			// Any view that is neither back nor function maps to FUNCTION1, which works because
			// only these three views register this handler.
			listener.onTitleBarClick(view==back?TitleBarView.BACK:(view==function?TitleBarView.FUNCTION:TitleBarView.FUNCTION1));
		}
	}

	public interface OnTitleBarClickListener{
		void onTitleBarClick(TitleBarView view);
	}

	public enum TitleBarView {
		BACK,FUNCTION,FUNCTION1
	}

}
