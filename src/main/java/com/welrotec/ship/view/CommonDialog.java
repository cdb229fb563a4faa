/*
 * Shows one multi-purpose dialog whose body is chosen by an integer mode set through setTeye.
 * Modes 1 and 3 show an image-and-text row, 2 and 5 a plain text line, and 4 a NumberButton amount
 * picker. Setters only store values; onCreate, run at first show, inflates custom_dialog, reveals
 * the block for the mode, fills in title, message, image, color and button labels, and wires the
 * yes, no and close buttons. Mode and price must be set before the first show, and a mode outside
 * 1 to 5, including the default 0, shows no body block.
 */
package com.welrotec.ship.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrotec.ship.R;

public class CommonDialog extends Dialog {

	private TextView mDialog_title , mDialog_1_content, mDialog_3_content, mDialog_5_content, mDialog_2_content;
	private ImageView mDialog_1_image, mDialog_3_image, mDialog_close;
	private LinearLayout mDialog_1, mDialog_3;
	private NumberButton mDialog_4;
	private TextView mDialog_left, mDialog_right;
    private int resId; // 资源id
	private String titleStr, messageStr, yesStr, noStr, mPrice;
	private int messageImage,mTeye;
	/**
	 * Both buttons show by default; setVisibility with false hides the matching one with GONE,
	 * freeing its space.
	 */
	private Boolean left = true, right = true;
	private onYesOnclickListener yesOnclickListener;
	private onNoOnclickListener noOnclickListener;
	private onCloseOnclickListener closeOnclickListener;
	private Context context; // 上下文
	private ColorStateList messageColor; // 消息
	private float messageSize; // 消息size

	public CommonDialog(Context context) {
		super(context, R.style.Dialog);
		this.context = context;
	}

	public CommonDialog(Context context, int resLayout) {
		this(context, 0, 0);
	}

	public CommonDialog(Context context, int themeResId, int resLayout) {
		super(context, themeResId);
		this.context = context;
		this.resId = resLayout;
	}

	public void setVisibility(Boolean left1,Boolean right1){
		this.left = left1;
		this.right = right1;
	}

	/**
	 * 设置取消按钮的显示内容和监听
	 *
	 * @param str
	 * @param onNoOnclickListener
	 */
	public void setNoOnclickListener(String str,
                                     onNoOnclickListener onNoOnclickListener) {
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

	/**
	 * 设置关闭按钮的监听
	 *
	 * @param onClose
	 */
	public void setCloseOnclickListener(String onClose,
                                        onCloseOnclickListener closeOnclickListener) {

		this.closeOnclickListener = closeOnclickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
		// Neither outside touches nor any button handler dismiss the dialog; listeners must call
		// dismiss themselves.
		setCanceledOnTouchOutside(false);
		initView();
		initData();
		initEvent();
	}

	/**
	 * 初始化界面控件
	 */
	private void initView() {
		mDialog_1 = (LinearLayout)findViewById(R.id.dialog_1);
		mDialog_3 = (LinearLayout)findViewById(R.id.dialog_3);
		mDialog_4 = (NumberButton)findViewById(R.id.dialog_4);
		mDialog_title = (TextView) findViewById(R.id.dialog_title);
		mDialog_1_content = (TextView) findViewById(R.id.dialog_1_content);
		mDialog_2_content = (TextView) findViewById(R.id.dialog_2_content);
		mDialog_3_content = (TextView) findViewById(R.id.dialog_3_content);
		mDialog_5_content = (TextView) findViewById(R.id.dialog_5_content);
		mDialog_1_image = (ImageView) findViewById(R.id.dialog_1_image);
		mDialog_3_image = (ImageView) findViewById(R.id.dialog_3_image);
		mDialog_close = (ImageView) findViewById(R.id.dialog_close_btn);
		mDialog_left = (TextView) findViewById(R.id.dialog_left_tv);
		mDialog_right = (TextView) findViewById(R.id.dialog_right_tv);
		// Only the block for the current mode is made visible; the others keep the layout's
		// default visibility.
		switch (mTeye){
			case 1:
				mDialog_1.setVisibility(View.VISIBLE);break;
			case 2:
				mDialog_2_content.setVisibility(View.VISIBLE);break;
			case 3:
				mDialog_3.setVisibility(View.VISIBLE);break;
			case 4:
				mDialog_4.setVisibility(View.VISIBLE);
				assert mDialog_4 != null;
				// Mode 4 starts the picker at mPrice, which must be a decimal integer string; null
				// or text such as "12.5" makes Integer.parseInt throw NumberFormatException during
				// onCreate. Purchase limit and inventory are both 999, and going over the limit
				// shows a toast with that maximum.
				mDialog_4.setBuyMax(999).setInventory(999).setCurrentNumber(Integer.parseInt(mPrice)).setOnWarnListener(new NumberButton.OnWarnListener() {
					@Override
					public void onWarningForInventory(int inventory) {
					}

					@Override
					public void onWarningForBuyMax(int buyMax) {
						Toast.makeText(context, "超过最大金额:"+buyMax, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onItemGetNumber(int number) {

					}
				});
				break;
			case 5:
				mDialog_5_content.setVisibility(View.VISIBLE);break;
		}
	}

	private void initData() {

		if (left == false) {
			mDialog_left.setVisibility(View.GONE);
		}
		if (right == false){
			mDialog_right.setVisibility(View.GONE);
		}
		if (titleStr != null) {
			mDialog_title.setText(titleStr);
		}

		// The message goes to the text view of the current mode; mode 4 has no message view, so
		// the text is dropped there.
		if (messageStr != null) {
			switch (mTeye){
				case 1:
					mDialog_1_content.setText(messageStr);break;
				case 2:
					mDialog_2_content.setText(messageStr);break;
				case 3:
					mDialog_3_content.setText(messageStr);break;
				case 5:
					mDialog_5_content.setText(messageStr);break;
			}

		}
		if (yesStr != null) {
			mDialog_right.setText(yesStr);
		}
		if (noStr != null) {
			mDialog_left.setText(noStr);
		}

		// An image id of 0 means none; only modes 1 and 3 have an image view.
		if (messageImage != 0) {
			switch (mTeye){
				case 1:
					mDialog_1_image.setImageResource(messageImage);break;
				case 3:
					mDialog_3_image.setImageResource(messageImage);break;

			}
		}
		// Color follows the same mode routing as the message, again skipping mode 4.
		if (messageColor != null) {
			switch (mTeye){
				case 1:
					mDialog_1_content.setTextColor(messageColor);break;
				case 2:
					mDialog_2_content.setTextColor(messageColor);break;
				case 3:
					mDialog_3_content.setTextColor(messageColor);break;
				case 5:
					mDialog_5_content.setTextColor(messageColor);break;
			}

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
					// In mode 4 the confirm button reports the picker's current number as a string
					// through onAddPriceClick instead of onYesClick; for example, picking 120
					// delivers "120".
					if(mTeye == 4){
						yesOnclickListener.onAddPriceClick(mDialog_4.getNumber()+"");
					}else {
						yesOnclickListener.onYesClick();
					}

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

		mDialog_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The close icon does nothing until setCloseOnclickListener supplies a listener.
				if (closeOnclickListener != null) {
					closeOnclickListener.onCloseClick();
				}

			}
		});
	}

	public void setTitle(String strtitle) {
		titleStr = strtitle;
	}

	public void setMessage(String strmessage) {
		messageStr = strmessage;
	}

	public void setMessageColor(ColorStateList color) {
		this.messageColor = color;
	}

	public void setTitleImage(int image) {
		messageImage = image;
	}

	public void setMessageSize(float size) {
		this.messageSize = size;
	}

	/**
	 * The mode is read in onCreate to build the body and again on each confirm click, so changing
	 * it after showing alters the click callback without rebuilding the view.
	 */
	public void setTeye(int teye){ this.mTeye = teye; }

	public void setPrice(String price){ this.mPrice = price; }

	/**
	 * Implementers receive onAddPriceClick only in mode 4 and onYesClick in every other mode.
	 */
	public interface onYesOnclickListener {
		public void onAddPriceClick(String price);
		public void onYesClick();
	}

	public interface onNoOnclickListener {
		public void onNoClick();
	}

	public interface onCloseOnclickListener {
		public void onCloseClick();
	}
}
