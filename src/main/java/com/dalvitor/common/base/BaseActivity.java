/*
 * Base for screens. It sets the layout from getLayoutId, then runs the view, data, listener and
 * LiveData hooks in that fixed order. It also offers one reusable loading dialog.
 */
package com.dalvitor.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views exist only after setContentView, so hooks that look views up must run after it.
        initView();
        initData();
        setListener();
        initLiveDataBus();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void setListener() {
    }

    public void initLiveDataBus() {
    }

    public void showDialogLoading() {
        if (loading == null) {
            // Created on first use and reused, so repeated calls show the same dialog.
            loading = new ProgressDialog(this);
        }
        loading.show();
    }

    public void hideDialogLoading() {
        // Call only after showDialogLoading; until then the dialog is null and this throws.
        loading.dismiss();
    }
}
