/*
 * Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk.app), the billing sheet where the
 * user pays. It answers "cancelled" (6001) unless a test has called userPaysNext(); then, as
 * Alipay's server would, it tells the merchant's server at the order string's notify_url
 * (127.0.0.1 only) that the trade is paid, and answers 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PayTask {
    private static volatile boolean userPays;

    /**
     * The activity is ignored here; the real PayTask uses it to show the Alipay sheet.
     */
    public PayTask(Activity activity) {
    }

    /** The user will pay the next bill shown (once). */
    public static void userPaysNext() {
        userPays = true;
    }

    /** Blocks like the real sheet; call it off the main thread. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        boolean pays = userPays;
        userPays = false;
        if (!pays) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String notifyUrl = order.get("notify_url");
        if (notifyUrl == null || !"127.0.0.1".equals(URI.create(notifyUrl).getHost())) {
            return "resultStatus={4000};memo={订单支付失败};result={}";
        }
        FormBody notice = new FormBody.Builder()
                .add("out_trade_no", String.valueOf(order.get("out_trade_no")))
                .add("total_amount", String.valueOf(order.get("total_amount")))
                .add("trade_status", "TRADE_SUCCESS")
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(notifyUrl).post(notice).build()).execute()) {
            if (!response.isSuccessful()) {
                return "resultStatus={6002};memo={网络连接出错};result={}";
            }
        } catch (IOException e) {
            return "resultStatus={6002};memo={网络连接出错};result={}";
        }
        // The result part holds only out_trade_no here, whereas the real SDK returns the signed
        // trade response.
        return "resultStatus={9000};memo={};result={out_trade_no=" + order.get("out_trade_no") + "}";
    }
}
