/*
 * Registration screen. On a button tap it reads the phone and password and checks them in turn. If
 * the phone is new, it stores a user keyed by the phone number, posts that user on the
 * register_success channel and closes.
 */
package com.dalvitor.app.lly;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr;
import com.dalvitor.app.R;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.data.UserData;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.util.LiveDataBus;

public class RegisterActivity extends BaseActivity {
    @Override
    public void setListener() {
        findViewById(R.id.btnRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void register() {
        String phone = ((EditText) findViewById(R.id.edtPhone)).getText().toString();
        String password = ((EditText) findViewById(R.id.edtPassword)).getText().toString();
        UserDataDao dao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
        // The checks run in this order and stop at the first failure, each with its own toast. The
        // phone is validated first because it is parsed into the row key further down.
        if (!AppValidationMgr.isPhone(phone)) {
            AppToastMgr.shortToast(this, "请输入正确的手机号！");
        } else if (TextUtils.isEmpty(password)) {
            AppToastMgr.shortToast(this, "密码不可以为空！");
        } else if (dao.load(Long.parseLong(phone)) != null) {
            AppToastMgr.shortToast(this, "该手机号已注册！");
        } else {
            // The phone doubles as the user name. Nick name and avatar start empty and level
            // starts at 0.
            UserData data = new UserData(Long.parseLong(phone), password, phone, "", 0, "");
            dao.insert(data);
            // postValue delivers on the main thread later, so observers get the new user only
            // after this click handler returns.
            LiveDataBus.Companion.get().with("register_success", UserData.class).postValue(data);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
