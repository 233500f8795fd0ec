/*
 * Loads the page named by the url intent extra into the screen's WebView as soon as views are set
 * up.
 */
package com.dalvitor.common.base;

import android.webkit.WebView;

import com.dalvitor.app.R;

public class BaseWebActivity extends BaseActivity {
    @Override
    public void initView() {
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
