/*
 * Shows the course id it was launched with as text, prefixed with the label 课程.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;

public class PsVideoDetailsActivity2 extends BaseActivity {
    /**
     * Callers should start the screen through this method, so the extra key matches the one
     * initView reads. If the extra is missing, the screen shows "课程 null".
     */
    public static void launch(Context context, String courseId) {
        context.startActivity(new Intent(context, PsVideoDetailsActivity2.class).putExtra("courseId", courseId));
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_text)).setText("课程 " + getIntent().getStringExtra("courseId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }
}
