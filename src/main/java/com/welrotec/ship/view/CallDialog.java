/*
 * Shows a two-button confirm dialog from the call_dialog layout. Callers first configure it
 * through the setters, which only store values in fields. onCreate, run when the dialog is first
 * shown, then inflates the layout, copies those values into the views and wires the buttons to the
 * listeners. Setters called after that point no longer reach the screen.
 */
package com.welrotec.ship.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrotec.ship.R;

public class CallDialog extends Dialog {


	private TextView mDialog_message;
	private TextView mDialog_left;
	private TextView mDialog_right;
    private int resId; // 资源id
	private String messageStr, yesStr, noStr;
	private onYesOnclickListener yesOnclickListener;
	private onNoOnclickListener noOnclickListener;
	private Context context; // 上下文
	private ColorStateList messageColor; // 消息
	private float messageSize; // 消息size

	public CallDialog(Context context) {
		super(context, R.style.Dialog);
	}

	public CallDialog(Context context, int resLayout) {
		this(context, 0, 0);
	}

	public CallDialog(Context context, int themeResId, int resLayout) {
		super(context, themeResId);
		this.context = context;
		this.resId = resLayout;
	}


	/**
	 * 设置取消按钮的显示内容和监听
	 *
	 * @param str
	 * @param onNoOnclickListener
	 */
	public void setNoOnclickListener(String str,
                                     onNoOnclickListener onNoOnclickListener) {
		// A null label keeps any earlier label, and if none was ever given the layout's own text
		// stays; the listener is replaced even when null, which turns the left button into a
		// no-op.
		if (str != null) {
			noStr = str;
		}
		this.noOnclickListener = onNoOnclickListener;
	}

	/**
	 * 设置确定按钮的显示内容和监听
	 *
	 * @param str
	 * @param onYesOnclickListener
	 */
	public void setYesOnclickListener(String str,
                                      onYesOnclickListener onYesOnclickListener) {
		if (str != null) {
			yesStr = str;
		}
		this.yesOnclickListener = onYesOnclickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_dialog);
		// Outside touches do not close the dialog, and the button handlers do not dismiss it
		// either, so a listener has to call dismiss itself.
		setCanceledOnTouchOutside(false);
		// Order matters: views must be found before initData writes to them and before initEvent
		// attaches click handlers.
		initView();
		initData();
		initEvent();
	}

	/**
	 * 初始化界面控件
	 */
	private void initView() {
		mDialog_message = (TextView) findViewById(R.id.dialog_message);
		mDialog_left = (TextView) findViewById(R.id.dialog_left_tv);
		mDialog_right = (TextView) findViewById(R.id.dialog_right_tv);

	}

	private void initData() {
		// Each value is applied only if it was set, so unset fields leave the layout defaults in
		// place.
		if (messageStr != null) {
			mDialog_message.setText(messageStr);
		}
		if (yesStr != null) {
			mDialog_right.setText(yesStr);
		}
		if (noStr != null) {
			mDialog_left.setText(noStr);
		}
		if (messageColor != null) {
			mDialog_message.setTextColor(messageColor);
		}
		if (messageSize != 0) {

		}
	}


	/**
	 * 初始化界面的确定和取消监听器
	 */
	private void initEvent() {
		mDialog_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (yesOnclickListener != null) {
					yesOnclickListener.onYesClick();
				}
			}
		});
		mDialog_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (noOnclickListener != null) {
					noOnclickListener.onNoClick();
				}
			}
		});
	}

	public void setMessage(String strmessage) {
		messageStr = strmessage;
	}

	public void setMessageColor(ColorStateList color) {
		this.messageColor = color;
	}

	public void setMessageSize(float size) {
		this.messageSize = size;
	}

	public interface onYesOnclickListener {
		public void onYesClick();
	}

	public interface onNoOnclickListener {
		public void onNoClick();
	}

}
