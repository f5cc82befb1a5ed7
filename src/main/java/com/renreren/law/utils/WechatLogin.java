/*
 * Starts WeChat authorization through the open SDK. initWx must run first, because login uses the
 * static api it creates and registers with the configured app id.
 */
package com.renreren.law.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin {

    public static IWXAPI api;
    public static Context mContext;

    public static void initWx(Context context){
        mContext= context;
        api    = WXAPIFactory.createWXAPI(mContext, Constants.wxAppID, false);
        api.registerApp(Constants.wxAppID);
    }

    public static void login(){
        // If WeChat is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showMsg("您还未安装微信客户端");
            return;
        }
        final  SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "renreren_wx_login";
        api.sendReq(req);
    }

}
