/*
 * Shows the raw string in the json intent extra as plain text, without parsing it. TextView shows
 * a missing extra as empty text.
 */
package com.dalvitor.app.activity;

import android.widget.TextView;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;

public class ResourceDetailActivity extends BaseActivity {
    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("json"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }
}
