/*
 * A title bar view that inflates custom_titlebar into itself, fills the title and an optional
 * right text from XML attributes, and routes clicks on the back image and the right text to one
 * listener, which tells them apart by the view passed.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;

/**
 * The title bar of every screen: a back image (R.id.iv_left), the title and an optional text
 * action on the right (R.id.tv_right); setAction hears clicks on both.
 */
public class CustomTitlebar extends RelativeLayout implements View.OnClickListener {

    private final TextView mTitleTv;
    private final TextView mRightTv;
    private final ImageView mLeftIv;
    private TitleBarOnClickListener mListener;

    public interface TitleBarOnClickListener {
        void performAction(View view);
    }

    public CustomTitlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout to this RelativeLayout, so the findViewById calls below find
        // its children.
        inflate(context, R.layout.custom_titlebar, this);
        mLeftIv = (ImageView) findViewById(R.id.iv_left);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mRightTv = (TextView) findViewById(R.id.tv_right);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitlebar);
        mTitleTv.setText(array.getString(R.styleable.CustomTitlebar_titleText));
        String right = array.getString(R.styleable.CustomTitlebar_rightText);
        // The strings are read before recycle, which returns the TypedArray.
        array.recycle();
        // The right text is made visible only when rightText is set; otherwise its visibility
        // stays as the layout gives it.
        if (right != null) {
            mRightTv.setText(right);
            mRightTv.setVisibility(VISIBLE);
        }
        mLeftIv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    public void setTilte(String title) {
        mTitleTv.setText(title);
    }

    public void setAction(TitleBarOnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicks before setAction are ignored; the view passed is the one clicked, either iv_left
        // or tv_right.
        if (mListener != null) {
            mListener.performAction(view);
        }
    }
}
