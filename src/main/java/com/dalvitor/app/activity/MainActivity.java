/*
 * Home screen. On creation it opens the login screen when the shared preferences have no user-info
 * key for this package.
 */
package com.dalvitor.app.activity;

import android.content.Intent;

import com.dalvitor.app.R;
import com.dalvitor.app.lly.ScrollLoginActivity;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.util.SPUtils;

public class MainActivity extends BaseActivity {
    @Override
    public void initView() {
        // Only whether the key exists is checked, not its value, so any stored value skips the
        // login screen.
        if (!SPUtils.INSTANCE.contains(this, SPKeys.INSTANCE.getUserInfoKey(this))) {
            startActivity(new Intent(this, ScrollLoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
