/*
 * Asks SinglePagePresenter for the page named by the "code" extra and writes the HTML it returns
 * into the WebView. The reply is read with org.json. A parse error and a failed request both end
 * in the same toast.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.welrotec.ship.R;
import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.SinglePagePresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single page from the backend (agreement, rules, guide): the "code" extra picks it, the
 * "title" extra names it.
 */
public class WebViewActivity extends BaseActivity implements OnSuccessListener {
    private WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        CustomTitlebar title = (CustomTitlebar) findViewById(R.id.title);
        title.setTilte(getIntent().getStringExtra("title"));
        title.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                if (view.getId() == R.id.iv_left) {
                    finish();
                }
            }
        });
        mWebview = (WebView) findViewById(R.id.webview);
        // This has to follow the lookup of mWebview, because the reply writes into it.
        new SinglePagePresenter(this).loading(getIntent().getStringExtra("code"));
    }

    @Override
    public void onSuccess(String result, String code) {
        // Only the 单页数据 code is handled; replies under any other code are ignored.
        switch (code) {
            case "单页数据":
                try {
                    JSONObject reply = new JSONObject(result);
                    // optInt returns 0 when status is absent, so a missing status goes down the
                    // msg branch.
                    if (reply.optInt("status") == 1) {
                        // With BASE_URL as the base, relative links and image paths in the content
                        // resolve against the server.
                        mWebview.loadDataWithBaseURL(HttpConstants.BASE_URL,
                                reply.getJSONObject("result").optString("content"), "text/html", "utf-8", null);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), reply.optString("msg"));
                    }
                } catch (JSONException e) {
                    // getJSONObject throws when result is missing or is not an object, and that
                    // lands here as well.
                    ToastUtil.showToast(getApplicationContext(), "页面加载失败");
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        ToastUtil.showToast(getApplicationContext(), "页面加载失败");
    }
}
