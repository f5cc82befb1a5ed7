/*
 * Logs in to the NetEase IM kit. After a successful login, a static flag makes further calls
 * return early. A failed login leaves the flag false, so the next call tries again. The flag
 * changes only inside the async login callback.
 */
package com.renreren.law.utils;

import android.util.Log;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class IMUtil {

    public static boolean imIsLogin = false;

    public static void login(String account, String token) {
        if (imIsLogin) {
            return;
        }
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder
                .loginInfoDefault(account, token)
                .build();
        IMKitClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                Log.e("NetEase", "登录成功");
                imIsLogin = true;
            }
            @Override
            public void onError(int code, String message) {
                Log.e("NetEase", "登录失败：" + message);
                imIsLogin = false;
            }
        });
    }
}
