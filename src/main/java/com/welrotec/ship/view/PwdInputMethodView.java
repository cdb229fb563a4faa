/*
 * A numeric keypad view for password entry that inflates its own layout and forwards each key
 * press to one registered InputReceiver. The ten digit buttons and the delete button share a
 * single click handler, which sends the tapped view's tag to the receiver as the input string. A
 * separate hide area only sets the keypad to GONE. setInputReceiver must be called before the
 * first key is tapped, because onClick calls the receiver directly.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welrotec.ship.R;

/**
 * 密码输入法View
 */
public class PwdInputMethodView extends LinearLayout implements View.OnClickListener {

    private InputReceiver inputReceiver;

    public PwdInputMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_password_input, this);
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        findViewById(R.id.btn_3).setOnClickListener(this);
        findViewById(R.id.btn_4).setOnClickListener(this);
        findViewById(R.id.btn_5).setOnClickListener(this);
        findViewById(R.id.btn_6).setOnClickListener(this);
        findViewById(R.id.btn_7).setOnClickListener(this);
        findViewById(R.id.btn_8).setOnClickListener(this);
        findViewById(R.id.btn_9).setOnClickListener(this);
        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_del).setOnClickListener(this);
        findViewById(R.id.layout_hide).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each button's tag must be a String, or this cast throws ClassCastException; the delete
        // button takes this same path, so the receiver gets whatever tag it carries.
        String num = (String)v.getTag();
        inputReceiver.receive(num);
    }

    public void setInputReceiver(InputReceiver receiver) {
        this.inputReceiver = receiver;
    }

    public interface InputReceiver{
        void receive(String num);
    }
}
