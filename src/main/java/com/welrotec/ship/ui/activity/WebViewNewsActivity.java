/*
 * Fetches one system message through SystemNewsDetailsPresenter, using the "oid" extra, and loads
 * its HTML content into the WebView. A progress bar stays up until either callback runs. The title
 * comes from the "title" extra, not from the reply.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrotec.ship.R;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.SystemNewsDetailsPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * One system news item: its title from the "title" extra, its text fetched by the "oid" extra.
 */
public class WebViewNewsActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.harborlist_progressBar)
    ProgressBar mHarborlistProgressBar;
    private SystemNewsDetailsPresenter mSystemNewsDetailsPresenter;
    private Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_news);
        // Binding comes first because every annotated field is null until then.
        ButterKnife.bind(this);
        mGson = new Gson();
        mTitle.setTilte(getIntent().getStringExtra("title"));
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
        mSystemNewsDetailsPresenter = new SystemNewsDetailsPresenter(this);
        mSystemNewsDetailsPresenter.loading(getIntent().getStringExtra("oid"));
    }

    @Override
    public void onSuccess(String result, String code) {
        // The bar is hidden for every reply, whatever its code or status.
        mHarborlistProgressBar.setVisibility(View.GONE);
        // Gson's get returns null for a missing member, so the chained calls below need status,
        // result, content and msg to be present.
        JsonObject body = mGson.fromJson(result, JsonObject.class);
        switch (code) {
            case "系统消息详情":
                if (1 == body.get("status").getAsInt()) {
                    String content = body.getAsJsonObject("result").get("content").getAsString();
                    // No base URL is given, so the content is loaded as standalone HTML.
                    mWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                } else {
                    ToastUtil.showToast(this, body.get("msg").getAsString());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // On failure only the bar is hidden, and the WebView stays empty.
        mHarborlistProgressBar.setVisibility(View.GONE);
    }
}
