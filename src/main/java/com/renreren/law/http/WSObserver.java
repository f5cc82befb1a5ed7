/*
 * An RxJava observer base for server replies: each HttpResult is logged as JSON, then routed by
 * its code. Code 0 hands the data to onSuccess, 90 clears stored user data and then calls
 * onFailure, and any other code shows the server message as a toast and then calls onFailure. A
 * stream error reaches onFailure with -1. Subclasses override onSuccess and onFailure, and the
 * default onFailure dismisses the shared loading indicator.
 */
package com.renreren.law.http;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class WSObserver<T> implements Observer<HttpResult<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        System.out.println("onSubscribe");
    }

    @Override
    public void onNext(HttpResult<T> httpResult) {
        Gson gson = new Gson();
        String s = gson.toJson(httpResult);
        Logger.json(s);

        if (httpResult.getCode() == 0) {
            onSuccess(httpResult.getData());
        } else if (httpResult.getCode() == 90) {
            // 90: the session is no longer valid, drop the stored user data
            UserDefaults.clear();
            onFailure(httpResult.getCode(), httpResult.getMessage());
        } else {
            ToastUtil.showMsg(httpResult.getMessage());
            onFailure(httpResult.getCode(), httpResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Stream errors such as transport failures pass -1 and the exception text, so they end in
        // the same onFailure path as failing server codes.
        onFailure(-1, e.toString());
    }

    public void onFailure(int errorCode, String errorMsg) {
        LoadingUtil.getInstance().dismiss();
        System.out.println("请求失败 == " + errorCode + "  msg:  " + errorMsg);
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }
}
