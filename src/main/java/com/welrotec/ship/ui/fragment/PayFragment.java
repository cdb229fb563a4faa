/*
 * Builds the dialog in onCreateDialog: full width, docked at the bottom, with the AnimBottom
 * animation. PwdInputMethodView sends its keys into PayPwdView's input receiver, so the on-screen
 * keypad is how digits reach the boxes. PayPwdView reports the finished password back to this
 * fragment.
 */
package com.welrotec.ship.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.view.PayPwdView;
import com.welrotec.ship.view.PwdInputMethodView;

/**
 * 输入支付密码: a bottom dialog with the amount ("extra_content"), the password boxes and the
 * keypad; the typed password goes to the pay callback and the dialog closes.
 */
public class PayFragment extends DialogFragment implements PayPwdView.InputCallBack {

    /**
     * Set by the caller before the dialog is shown. If it is not set, the typed password is
     * dropped once the dialog closes.
     */
    private PayPwdView.InputCallBack mPaySuccessCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack paySuccessCallBack) {
        mPaySuccessCallBack = paySuccessCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // requestWindowFeature has to come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.fragment_pay, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // setLayout after setContentView makes the dialog span the full width of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);

        Bundle arguments = getArguments();
        // Without arguments the amount keeps the layout's text.
        if (arguments != null) {
            ((TextView) view.findViewById(R.id.tv_content)).setText(arguments.getString("extra_content"));
        }
        PayPwdView payPwdView = (PayPwdView) view.findViewById(R.id.pay_pwd_view);
        PwdInputMethodView inputMethodView = (PwdInputMethodView) view.findViewById(R.id.input_method_view);
        payPwdView.setInputCallBack(this);
        inputMethodView.setInputReceiver(payPwdView.getInputReceiver());
        return dialog;
    }

    @Override
    public void onInputFinish(String result) {
        // The dialog is dismissed before the callback runs.
        dismiss();
        if (mPaySuccessCallBack != null) {
            mPaySuccessCallBack.onInputFinish(result);
        }
    }
}
