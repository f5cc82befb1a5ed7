/*
 * Receives the result of a request made through the shared WechatLogin.api, whether the activity
 * is newly created or reused with a new intent. Each callback path ends in finish(): any request,
 * a failed or non-auth response, and either answer of the login call. Other screens learn the
 * outcome only through EventBus: a saved token with LoginSuccessEvent, or a ToBindPhoneEvent that
 * carries the temporary identifier.
 */
package com.renreren.law.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renreren.law.databinding.ActivityWxentryBinding;
import com.renreren.law.event.LoginSuccessEvent;
import com.renreren.law.event.ToBindPhoneEvent;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.bean.LoginBean;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.WechatLogin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat hands its answer to the auth request of WechatLogin.login here. An auth code is turned
 * into a token through login/wx, or, for an account with no phone bound yet, into a bind request.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxentryBinding.inflate(getLayoutInflater()).getRoot());
        // handleIntent calls back onReq or onResp on this activity, so WechatLogin.api must
        // already be set up before this screen opens.
        WechatLogin.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the new delivery, since the activity is reused
        // rather than recreated.
        setIntent(intent);
        WechatLogin.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A non-OK error code, such as cancel or deny, and an OK response that is not an auth
        // response are treated the same: failure toast, then close.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK || !(baseResp instanceof SendAuth.Resp)) {
            ToastUtil.showMsg("微信登录失败");
            finish();
            return;
        }
        loginWechat(((SendAuth.Resp) baseResp).code);
    }

    /**
     * The subscription is not kept, so the ignored-Disposable lint check is suppressed. The call
     * runs on the IO scheduler and delivers on the main thread, where finish() may be called.
     */
    @SuppressLint("CheckResult")
    void loginWechat(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        loginApi.loginWechat(HttpUtil.mapToRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // An empty or null token means no login has happened yet. Nothing is
                        // saved, and the temporary identifier returned with it goes on to the
                        // bind-phone flow.
                        if (!TextUtils.isEmpty(loginBean.getToken())) {
                            UserDefaults.saveToken(loginBean.getToken());
                            EventBus.getDefault().post(new LoginSuccessEvent());
                        } else {
                            EventBus.getDefault().post(new ToBindPhoneEvent(loginBean.getTmpIdentify()));
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The base WSObserver handling runs first; then the screen closes without
                        // posting any event.
                        super.onFailure(errorCode, errorMsg);
                        finish();
                    }
                });
    }
}
