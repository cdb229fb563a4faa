/*
 * Builds a title bar from custom XML attributes. The constructor chain reads the CustomToolBar
 * attributes and inflates the toolbar layout. It applies visibility, text, icons and background to
 * the left icon, left text, title, right icon and right text, then inserts that layout as this
 * LinearLayout's first child. All setup happens once at construction; the fields only carry
 * attribute values into that pass.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrotec.ship.R;

/**
 * 自定义MyToolbar
 */

public class CnToolbar extends LinearLayout {

    private int leftResId; // 左图片的资源id
    private int rightResId; // 右图片的资源id
    private String leftTvText; // 左文本
    private String rightTvText; // 右文本
    private String titleText; // 标题文本
    private int backgroundResId; // 背景色资源id

    private Boolean isLeftBtnVisible; // 左图片是否有显示属性
    private Boolean isRightBtnVisible; // 右图片是否有显示属性
    private Boolean isLeftTvVisible; // 左文本是否有显示属性
    private Boolean isRightTvVisible; // 右文本是否有显示属性
    private Boolean isTitleVisible; // 标题是否有显示属性
    private float mLeftIvPd;

    public CnToolbar(Context context) {
        this(context, null);
    }

    public CnToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CnToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);

    }

    /**
     * 初始化View
     */
    public void initView(AttributeSet attrs) {

        // Attributes are read by position in the CustomToolBar styleable, and indexes 5, 8 and 11
        // are skipped, so reordering the declared attributes would shift every value read here.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
        isLeftBtnVisible = typedArray.getBoolean(0, false); // 默认没有设置不可见,
        // -1 marks an absent resource and is checked before each setBackgroundResource call below.
        leftResId = typedArray.getResourceId(1, -1); // 默认资源id:-1
        // Read as a dimension in pixels, defaulting to 0 when the attribute is absent.
        mLeftIvPd = typedArray.getDimension(2, 0);

        isLeftTvVisible = typedArray.getBoolean(3, false); // 默认没有设置不可见,
        if (typedArray.hasValue(4)) {
            leftTvText = typedArray.getString(4);
        }
        isRightBtnVisible = typedArray.getBoolean(6, false); // 默认没有设置不可见,
        rightResId = typedArray.getResourceId(7, -1); // 默认资源id:-1

        isRightTvVisible = typedArray.getBoolean(9, false);
        if (typedArray.hasValue(10)) {
            rightTvText = typedArray.getString(10);
        }
        isTitleVisible = typedArray.getBoolean(12, false);
        if (typedArray.hasValue(13)) {
            titleText = typedArray.getString(13);
        }
        backgroundResId = typedArray.getResourceId(14, -1); // 默认资源id:-1
        // Recycling is required once reading ends; every value needed later has already been
        // copied into fields.
        typedArray.recycle();

        //将自定义的布局转换成view
        View barLayoutView = View.inflate(getContext(), R.layout.toolbar, null);
        //设置属性
        ImageView barLeftIv = (ImageView) barLayoutView.findViewById(R.id.toolbar_left_iv);
        TextView barLeftTv = (TextView) barLayoutView.findViewById(R.id.toolbar_left_tv);
        TextView barTitleTv = (TextView) barLayoutView.findViewById(R.id.toolbar_title_tv);
        ImageView barRightIv = (ImageView) barLayoutView.findViewById(R.id.toolbar_right_iv);
        TextView barRightTv = (TextView) barLayoutView.findViewById(R.id.toolbar_right_tv);
        RelativeLayout barRlyt = (RelativeLayout) barLayoutView.findViewById(R.id.toolbar_content_rlyt);

        // Flags only switch views to VISIBLE; a false flag leaves whatever visibility the toolbar
        // layout declares.
        if (isLeftBtnVisible) {
            barLeftIv.setVisibility(View.VISIBLE);
        }

        if (isLeftTvVisible) {
            barLeftTv.setVisibility(View.VISIBLE);
        }

        if (isRightBtnVisible) {
            barRightIv.setVisibility(View.VISIBLE);
        }

        if (isRightTvVisible) {
            barRightTv.setVisibility(View.VISIBLE);
        }

        if (isTitleVisible) {
            barTitleTv.setVisibility(View.VISIBLE);
        }

        // Text is set unconditionally, so a missing attribute passes a null string, which shows as
        // empty text.
        barLeftTv.setText(leftTvText);
        barRightTv.setText(rightTvText);
        barTitleTv.setText(titleText);

        if (leftResId != -1) {
            // Icons are applied as the view background, so they stretch to the view's bounds
            // instead of scaling like an image source.
            barLeftIv.setBackgroundResource(leftResId);
        }

        if (rightResId != -1) {
            barRightIv.setBackgroundResource(rightResId);
        }

        if (backgroundResId != -1) {
            barRlyt.setBackgroundResource(backgroundResId);
        }

        //设置padding
        barLeftIv.setPadding(10,10,10,10);

        //添加自定义布局到当前toolbar
        this.addView(barLayoutView, 0);

        Log.i("sss",mLeftIvPd+"dd");
        Log.i("sss",dp2px(10)+"dd");
    }

    /**
     * 将dp转换成px
     */
    protected int dp2px(int dpval) {
        // Multiplies by the screen density and truncates: at density 2.0, dp2px(10) gives 20; at
        // 1.5, dp2px(7) gives 10.5, truncated to 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpval, getResources().getDisplayMetrics());
    }
}
