/*
 * Shows the page at the "web_url" extra under the title from the "web_title" extra. Links open
 * inside the view, and Back steps through the page history before closing the screen.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * Shows a web page (help pages): extras web_title and web_url.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        webView = (WebView) findViewById(R.id.web_view);
        // Setting a WebViewClient keeps clicked links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        setBarTitle(getIntent().getStringExtra("web_title"));
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history and only closes the screen once there is nothing left
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
