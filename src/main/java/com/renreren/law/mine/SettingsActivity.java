/*
 * Runs the settings screen: it wires the rows and the logout button to one click handler and shows
 * the app version. Logout takes a confirm dialog first, then a server logout call. A result with
 * code 0 clears the cached token and user info, then signs out of the IM client. Only when that IM
 * sign-out succeeds does it reset the IM flag, post a LogoutSuccessEvent and close the screen.
 */
package com.renreren.law.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.event.LogoutSuccessEvent;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.IMUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Every clickable view is routed to this activity's onClick. The version label is prefixed
     * with "V", so version 1.2.0 shows as "V1.2.0".
     */
    @Override
    protected void init() {
        LinearLayout changePwdLinearLayout = findViewById(R.id.settings_change_pwd);
        changePwdLinearLayout.setOnClickListener(this);
        LinearLayout bindWechatLinearLayout = findViewById(R.id.settings_bind_wechat);
        bindWechatLinearLayout.setOnClickListener(this);
        LinearLayout checkVersionLinearLayout = findViewById(R.id.settings_check_version);
        checkVersionLinearLayout.setOnClickListener(this);
        Button logoutButton = findViewById(R.id.button_logout);
        logoutButton.setOnClickListener(this);

        TextView versionTextView = findViewById(R.id.textview_version);
        versionTextView.setText("V" + QMUIPackageHelper.getAppVersion(this));
    }

    @Override
    protected String setTitle() {
        return "系统设置";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the change-password row and the logout button have cases here. Any other id falls
        // to default.
        switch (view.getId()) {
            case R.id.settings_change_pwd:
                intent = new Intent();
                intent.setClass(this, ChangePwdActivity.class);
                startActivity(intent);
                break;
            // The logout request is sent only from the confirm action. Cancel just dismisses the
            // dialog and leaves the session as it is.
            case R.id.button_logout:
                //退出登录
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定要退出登录吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                logout();
                            }
                        })
                        .setSkinManager(QMUISkinManager.defaultInstance(this))
                        .show();
                break;
            default:
                break;
        }

    }

    /**
     * The request runs on the IO scheduler, but results come back on the main thread because the
     * callbacks show toasts and call finish().
     */
    void logout() {
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        Observable<HttpResult> observable = mineApi.logout();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpResult httpResult) {
                        // Code 0 is the only success case. Any other code shows the server's
                        // message and leaves the cached session untouched.
                        if (httpResult.getCode() == 0) {
                            //说明退出登录成功，需要将缓存数据进行清空
                            UserDefaults.saveToken(null);
                            UserDefaults.saveUserInfo(null);

                            //im登出
                            IMKitClient.logoutIM(new LoginCallback<Void>() {
                                @Override
                                public void onError(int code, String message) {
                                    ToastUtil.showMsg("退出登录失败");
                                }

                                @Override
                                public void onSuccess(Void unused) {
                                    // The flag is reset and the event is posted before finish(),
                                    // so anything listening for LogoutSuccessEvent can react while
                                    // this screen closes.
                                    IMUtil.imIsLogin = false;
                                    EventBus.getDefault().post(new LogoutSuccessEvent());
                                    finish();
                                }
                            });
                        } else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This covers network or parsing failures: only a toast is shown and
                        // nothing cached is cleared.
                        ToastUtil.showMsg("退出登录失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
