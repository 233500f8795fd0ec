/*
 * Shows only the shared plain-text layout. No search logic runs here.
 */
package com.dalvitor.app.activity;

import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;

public class SearchActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }
}
