/*
 * Exposes native actions to page JavaScript; MainWebActivity registers an instance of this class
 * as "appObject". Each @JavascriptInterface method receives one JSON string from the page. The
 * query methods read a callback function name from that string and build a map of the form
 * {"data": ..., "code": 0} with Gson. They then answer by evaluating a script that calls that
 * function with the JSON in single quotes. The other methods act directly: they close the
 * activity, switch the status bar style, route to the login, payment, contract or chat screens, or
 * download a file. The WebView runs these methods on a background thread, so work that touches the
 * window or the view is posted to the UI thread.
 */
package com.renreren.law.web;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renreren.law.utils.Constants;
import com.renreren.law.utils.DownloadUtil;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsObject {

    /**
     * The activity is used for finishing, status bar changes and navigation; the WebView is used
     * only to send replies back to the page.
     */
    private Activity mActivity;
    private WebView mWebView;
    public JsObject(Activity activity,WebView webView){
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void nativeBack(String resultJson) {
        System.out.println("navigateBack ===== "+ resultJson);
        // Closes the hosting activity; the JSON argument is only printed.
        mActivity.finish();
    }

    /**
     * 获取高度
     */
    @JavascriptInterface
    public void getStatusBarHeight(String resultJson) {
        System.out.println("getStatusBarHeight ===== "+ resultJson);
        Gson gson = new Gson();
        // Gson maps the page's JSON onto JsBean; the only field read is callback, the name of the
        // global JS function that receives the answer.
        JsBean bean = gson.fromJson(resultJson,JsBean.class);
        System.out.println("bean ===== "+ bean.getCallback());

        String method = bean.getCallback();
        HashMap hashMap = new HashMap();
        // The helper returns the height in physical pixels; dividing by the density gives CSS
        // pixels for the page, so 72 px at density 3.0 becomes 24.0.
        float density = Resources.getSystem().getDisplayMetrics().density;
        hashMap.put("height",QMUIStatusBarHelper.getStatusbarHeight(mActivity) / density);


        HashMap dataHashMap = new HashMap();
        dataHashMap.put("data",hashMap);
        dataHashMap.put("code",0);

        String json = gson.toJson(dataHashMap);
        // For a callback named cb this yields javascript:cb('{...}'), so the page function
        // receives the JSON as a string and must parse it itself.
        String doMethod = "javascript:"+method+"('"+json+"')";
        evaluateJavascript(doMethod);
    }

    /**
     * 获取用户登录状态
     */
    @JavascriptInterface
    public void getUserLoginStatus(String resultJson) {
        System.out.println("getUserLoginStatus ===== "+ resultJson);
        Gson gson = new Gson();
        JsBean bean = gson.fromJson(resultJson,JsBean.class);

        String method = bean.getCallback();
        HashMap hashMap = new HashMap();
        // The status is sent as 1 when the user is logged in and 0 otherwise, so the page receives
        // a number rather than a boolean.
        int status = 0;
        if(UserUtil.isLogin()){
            status = 1;
        }
        hashMap.put("status",status);


        HashMap dataHashMap = new HashMap();
        dataHashMap.put("data",hashMap);
        dataHashMap.put("code",0);

        String json = gson.toJson(dataHashMap);
        String doMethod = "javascript:"+method+"('"+json+"')";
        evaluateJavascript(doMethod);
    }

    /**
     * 设置状态栏模式
     */
    @JavascriptInterface
    public void setStatusBarDarkMode(String resultJson) {
        System.out.println("setStatusBarDarkMode ===== "+ resultJson);

        Gson gson = new Gson();
        JsStatusBarDarkModeBean jsBean = gson.fromJson(resultJson,JsStatusBarDarkModeBean.class);


        // Changing the status bar touches the window, so the change runs on the UI thread rather
        // than on the bridge thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a params.heighLight value of exactly 1 selects light mode; any other value
                // selects dark mode.
                if (jsBean.getParams().getHeighLight() == 1) {
                    QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
                }else {
                    QMUIStatusBarHelper.setStatusBarDarkMode(mActivity);
                }
            }
        });

    }

    /**
     * token
     */
    @JavascriptInterface
    public void getUserToken(String resultJson) {
        System.out.println("getUserToken ===== "+ resultJson);
        Gson gson = new Gson();
        JsBean bean = gson.fromJson(resultJson,JsBean.class);

        String method = bean.getCallback();
        HashMap hashMap = new HashMap();

        // The token goes back in data.token, in the same reply shape the other query methods use.
        hashMap.put("token",UserUtil.userToken());


        HashMap dataHashMap = new HashMap();
        dataHashMap.put("data",hashMap);
        dataHashMap.put("code",0);

        String json = gson.toJson(dataHashMap);
        String doMethod = "javascript:"+method+"('"+json+"')";
        evaluateJavascript(doMethod);
    }

    /**
     * 跳转
     */
    @JavascriptInterface
    public void nativeJump(String resultJson) {
        System.out.println("nativeJump ===== "+ resultJson);


        // fastjson parses the payload into nested maps; params.page picks the target, and
        // params.data carries the details for payment, contract and chat. A page value that
        // matches none of the constants does nothing.
        Map map = (Map) JSON.parse(resultJson);
        Map paramsMap = (Map) map.get("params");

        String page = paramsMap.get("page").toString();
        System.out.println("nativeJump Map===== "+ page);

        if (page.equals(Constants.schemeLogin)) {
            //页面跳转
            MyRouter.toLogin(mActivity);
        }else if (page.equals(Constants.schemePay)) {
            //支付
            Map dataMap = (Map) paramsMap.get("data");
            MyRouter.toPay(mActivity,dataMap);
        }else if (page.equals(Constants.schemePayContract)) {
            //签约
            Map dataMap = (Map) paramsMap.get("data");
            MyRouter.toContractPay(mActivity,dataMap);
        }else if (page.equals(Constants.schemeChat)) {
            // Chat requires a logged-in user; otherwise the login screen opens and no chat is
            // started.
            if(!UserUtil.isLogin()){
                MyRouter.toLogin(mActivity);
                return;
            }


            Map dataMap = (Map) paramsMap.get("data");
            Map lawyerDetailMap = (Map) dataMap.get("lawyerDetail");
            // The lawyer's IM account is read from data.lawyerDetail.imUserNo and is used both for
            // the lookup and as the chat key.
            String imUserNo = lawyerDetailMap.get("imUserNo").toString();
            // When getUserInfo returns null, the profile is fetched first and the chat opens only
            // after the fetch succeeds; a failure or exception shows a toast instead.
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(imUserNo);
            if (userInfo == null){
                List<String> accounts = new ArrayList<>();
                accounts.add(imUserNo);

                NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        Logger.e("获取成功");
                        XKitRouter.withKey("imkit://chat/p2pChat.page")
                                .withParam("chat_account_id", imUserNo)
                                .withContext(mActivity)
                                .navigate();
                    }

                    @Override
                    public void onFailed(int code) {
                        Logger.e("获取失败" + code);
                        ToastUtil.showMsg("获取失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.e("获取失败" + exception);
                        ToastUtil.showMsg("获取失败");
                    }
                });

            }else {
                // When the user info is already present, the chat opens at once with the same
                // account id.
                XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam("chat_account_id", imUserNo)
                        .withContext(mActivity)
                        .navigate();
            }
        }
    }


    /**
     * 分享
     */
    @JavascriptInterface
    public void nativeShare(String resultJson) {
        // Only prints the request; no share action is taken.
        System.out.println("nativeShare ===== "+ resultJson);
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public void downloadContract(String resultJson) {
        System.out.println("downloadContract ===== "+ resultJson);

        // On Android 11 and later, without all-files access, the system settings page for that
        // permission opens and this request ends, so the page has to call again after the user
        // grants access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (!Environment.isExternalStorageManager()) {
                // 申请读写文件权限
                mActivity.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                return;
            }
        }

        Map map = (Map) JSON.parse(resultJson);
        Map paramsMap = (Map) map.get("params");
        // params.title becomes the file name inside dirPath, and params.url is the download
        // source.
        String title = paramsMap.get("title").toString();
        String url = paramsMap.get("url").toString();


        String dirPath = DownloadUtil.getRootDirPath(mActivity);

        // PRDownloader runs the transfer and reports to the listener; both completion and errors
        // are shown to the user as toasts.
        PRDownloader.download(url, dirPath, title)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Logger.e("下载成功" + dirPath);
                        ToastUtil.showMsg("下载成功");

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Logger.e("下载失败",error.toString());
                        ToastUtil.showMsg("下载失败");

                    }
                });
    }

    /**
     * The call is posted to the WebView because the interface methods run on a background thread,
     * and evaluateJavascript must run on the UI thread; the script's return value is ignored.
     */
    public void evaluateJavascript(String jsMethod) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsMethod, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                    }
                });
            }
        });
    }
}
