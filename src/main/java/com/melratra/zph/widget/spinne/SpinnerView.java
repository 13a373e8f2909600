/*
 * A TextView that works as a drop-down picker: a tap toggles a PopupWindow anchored below the
 * view, and the popup holds a ListView fed by the caller's adapter. Picking a row forwards the
 * parent, row view and position to the registered listener, then closes the popup. A global layout
 * listener keeps the popup as wide as the view. Call setAdapter before the first tap, because it
 * also installs the list as the popup's content.
 */
package com.melratra.zph.widget.spinne;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melratra.zph.R;

public class SpinnerView extends TextView implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView listView;
	private PopupWindow popupWindow;
	private OnSpinnerSelectListener listener;
	/**
	 * Defaults to true; when false, taps can still close an open popup but never open one.
	 */
	private boolean isShow = true;

	public SpinnerView(Context context) {
		super(context);
		init();
	}

	public SpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setShow(boolean show) {
		isShow = show;
	}

	private void init(){

		listView = new ListView(getContext());
		listView.setCacheColorHint(0xb0000000);
		listView.setBackgroundResource(R.mipmap.search_drop_down_bg);
		listView.setDivider(getResources().getDrawable(R.color.app_black));
		listView.setDividerHeight(1);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		popupWindow = new PopupWindow();
		ViewTreeObserver observer = getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Runs on every layout pass, so the popup width follows the view after resizes;
				// before the first layout getWidth() is 0.
				popupWindow.setWidth(getWidth());
			}
		});
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));

		setOnClickListener(this);
	}

	public void setOnSpinnerSelectListener(OnSpinnerSelectListener listener){
		this.listener = listener;
	}

	public void setAdapter(BaseAdapter adapter){
		listView.setAdapter(adapter);
		// Sets the popup content here, so until setAdapter has been called the popup has no
		// content view to show.
		popupWindow.setContentView(listView);
	}

	@Override
	public void onClick(View view) {
		if(popupWindow.isShowing()){
			popupWindow.dismiss();
		}else {
			if(isShow){
				popupWindow.showAsDropDown(this);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The listener is optional; the popup closes after a row click whether or not one is set.
		if(listener!=null){
			listener.onSpinnerItemClick(this,parent,view,position);
		}
		popupWindow.dismiss();
	}

	public interface OnSpinnerSelectListener {
		void onSpinnerItemClick(View spinnerView, AdapterView<?> parent, View view, int position);
	}
}
