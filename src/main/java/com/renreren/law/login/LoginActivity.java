/*
 * A login screen with two tabs, SMS code and password, and loginType decides which request the
 * login button sends. The screen registers with EventBus in initView and unregisters in onDestroy.
 * Between those calls it finishes on LoginSuccessEvent or ToBindPhoneEvent, so other screens can
 * close it. Both login paths save a non-empty token, post LoginSuccessEvent and finish. The same
 * click handler also starts WeChat login, opens registration and handles the tab switch.
 */
package com.renreren.law.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.orhanobut.logger.Logger;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.event.LoginSuccessEvent;
import com.renreren.law.event.ToBindPhoneEvent;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.bean.LoginBean;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.CountUtil;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.WechatLogin;
import com.renreren.law.widget.LoginInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Tab switching sets these two containers VISIBLE and INVISIBLE. INVISIBLE keeps the hidden
     * one's layout space.
     */
    private LinearLayout codeContainer;
    private LinearLayout pwdContainer;
    private TextView codeLoginTitleTextView;
    private ImageView codeLoginBottomLine;
    private TextView pwdLoginTitleTextView;
    private ImageView pwdLoginBottomLine;

    private EditText phoneEditText;
    private EditText codeEditText;
    private EditText pwdPhoneEditText;
    private EditText pwdEditText;

    /**
     * The countdown is bound to the get-code text view. At 60000 ms per 1000 ms tick it runs 60
     * ticks, and it starts only after a successful SMS send.
     */
    private CountUtil countUtil;

    private int LOGIN_TYPE_CODE = 0;
    private int LOGIN_TYPE_PWD = 1;
    /**
     * Starts in SMS-code mode, so the login button sends an SMS login until the password tab is
     * tapped.
     */
    private int loginType = LOGIN_TYPE_CODE;

    @Override
    protected void init() {
        initView();
    }

    void initView() {
        // Must be paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initView must run once per instance.
        EventBus.getDefault().register(this);

        int color = ContextCompat.getColor(this,R.color.background_white);
        setNavigationBarBackgroundColor(color);
        getWindow().setStatusBarColor(color);

        showNavigationLogo(true);

        // Skip closes the screen without logging in.
        showNavigationSkipButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

        LoginInputView loginInputView = findViewById(R.id.login_code_view);
        loginInputView.setInputTitle("验证码");


        TextView codeTextView = findViewById(R.id.textview_get_code);

        codeTextView.setOnClickListener(this);
        countUtil = new CountUtil(60000, 1000,codeTextView,this);

        TextView forgetTextView = findViewById(R.id.textview_forget_pwd);
        forgetTextView.setOnClickListener(this);

        //登录button button_login
        Button loginButton = findViewById(R.id.button_login);
        loginButton.setOnClickListener(this);

        //wechat 登陆 button_wechat
        ImageButton wechatButton = findViewById(R.id.button_wechat);
        wechatButton.setOnClickListener(this);

        TextView registerTextview = findViewById(R.id.textview_register_now);
        registerTextview.setOnClickListener(this);

        LinearLayout codeLoginButton = findViewById(R.id.button_code_container);
        codeLoginButton.setOnClickListener(this);
        LinearLayout pwdLoginButton = findViewById(R.id.button_pwd_container);
        pwdLoginButton.setOnClickListener(this);

        codeContainer = findViewById(R.id.container_code);
        pwdContainer = findViewById(R.id.container_pwd);

        codeLoginTitleTextView = findViewById(R.id.textview_code_login);
        codeLoginBottomLine = findViewById(R.id.bottom_line_code_login);

        pwdLoginTitleTextView = findViewById(R.id.textview_pwd_login);
        pwdLoginBottomLine = findViewById(R.id.bottom_line_pwd_login);

        //传统登陆中的手机号输入框
        phoneEditText = findViewById(R.id.login_phone_input);
        //传统登陆中的验证码输入框
        codeEditText = findViewById(R.id.login_code_input);

        //密码登录的手机号输入框
        pwdPhoneEditText = findViewById(R.id.login_pwd_phone_input);
        //密码登录的密码输入框
        pwdEditText = findViewById(R.id.login_pwd_input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    /**
     * ThreadMode.MAIN runs finish on the main thread even when the event is posted from another
     * thread. BindPhoneActivity and this class's own login paths post this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        this.finish();
    }

    /**
     * Finishes the login screen when a ToBindPhoneEvent is posted, whichever screen posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBindPhoneEvent(ToBindPhoneEvent toBindPhoneEvent) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // When ClickUtil.isSafeClick returns false, the tap is ignored before the switch, as on
        // the bind screen.
        if (!ClickUtil.isSafeClick()) {
            return;
        }

        switch (v.getId()) {
            // Selecting a tab makes its title primary, 24sp and bold with its underline visible.
            // The other title drops to primary_60, 20sp, a regular typeface and a hidden
            // underline.
            case R.id.button_code_container:
                loginType = LOGIN_TYPE_CODE;
                codeContainer.setVisibility(View.VISIBLE);
                pwdContainer.setVisibility(View.INVISIBLE);

                //设置选中状态
                codeLoginTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.primary));
                codeLoginTitleTextView.setTextSize(24);
                codeLoginTitleTextView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                codeLoginBottomLine.setVisibility(View.VISIBLE);

                //设置方向选中状态
                pwdLoginTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.primary_60));
                pwdLoginTitleTextView.setTextSize(20);
                pwdLoginTitleTextView.getPaint().setTypeface(Typeface.DEFAULT);
                pwdLoginBottomLine.setVisibility(View.INVISIBLE);
                break;
            // Mirror of the SMS tab case with the roles swapped.
            case R.id.button_pwd_container:
                loginType = LOGIN_TYPE_PWD;
                codeContainer.setVisibility(View.INVISIBLE);
                pwdContainer.setVisibility(View.VISIBLE);

                //设置选中状态
                pwdLoginTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.primary));
                pwdLoginTitleTextView.setTextSize(24);
                pwdLoginTitleTextView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                pwdLoginBottomLine.setVisibility(View.VISIBLE);

                //设置方向选中状态
                codeLoginTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.primary_60));
                codeLoginTitleTextView.setTextSize(20);
                codeLoginTitleTextView.getPaint().setTypeface(Typeface.DEFAULT);
                codeLoginBottomLine.setVisibility(View.INVISIBLE);
                break;
            case R.id.textview_get_code:
                sendSmsCode();
                break;
            case R.id.textview_forget_pwd:
                // Forgot password only writes a log line here.
                Logger.d("忘记密码");
                break;
            case R.id.button_login:
                // loginType was set by the last tab tapped, and it decides which request runs.
                if (loginType == LOGIN_TYPE_CODE) {
                    loginCode();
                } else {
                    loginPwd();
                }
                break;
            case R.id.button_wechat:
                Logger.d("微信登录");
                // The outcome of WeChat login is not handled in this class.
                WechatLogin.login();
                break;
            case R.id.textview_register_now:
                // Registration opens on top of this screen, which stays on the back stack.
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 密码登录
     */
    void loginPwd() {
        // The password tab has its own phone field, separate from the one used by the SMS login
        // and send-code actions.
        String phoneNumber = pwdPhoneEditText.getText().toString();
        String password = pwdEditText.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showMsg("请输入密码");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("password", password);

        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        // No loading indicator is shown for password login, unlike loginCode. A failure still
        // reaches WSObserver's default onFailure, which dismisses the indicator.
        loginApi.loginPwd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // An empty or null token counts as a failure, and the screen stays open.
                        String token = loginBean.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            ToastUtil.showMsg("登录成功");
                            UserDefaults.saveToken(token);
                            EventBus.getDefault().post(new LoginSuccessEvent());
                            LoginActivity.this.finish();
                        } else {
                            ToastUtil.showMsg("登录失败");
                        }
                    }
                });
    }

    //短信登录
    void loginCode() {
        String phoneNumber = phoneEditText.getText().toString();
        String code = codeEditText.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMsg("请输入验证码");
            return;
        }

        // The indicator is dismissed in onSuccess. On a non-zero code or a stream error,
        // WSObserver's default onFailure dismisses it.
        LoadingUtil.getInstance().show();
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("captcha", code);

        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        loginApi.loginSms(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // The indicator is dismissed first, so it clears whether the token turns
                        // out valid or not.
                        LoadingUtil.getInstance().dismiss();
                        String token = loginBean.getToken();
                        // As in password login, a null or empty token is a failed login.
                        if (!TextUtils.isEmpty(token)) {
                            ToastUtil.showMsg("登录成功");
                            UserDefaults.saveToken(token);
                            EventBus.getDefault().post(new LoginSuccessEvent());
                            LoginActivity.this.finish();
                        } else {
                            ToastUtil.showMsg("登录失败");
                        }
                    }
                });
    }

    //发送验证码
    void sendSmsCode() {
        // Reads the SMS tab's phone field, so a number typed only on the password tab is not used.
        String phoneNumber = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);

        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        loginApi.getSmsCode(requestBody).subscribeOn(Schedulers.io())//在哪个线程上执行（异步线程）
                .observeOn(AndroidSchedulers.mainThread())//回调结果在哪个线程上执行（主线程）
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        //todo 下游对服务器响应数据的处理
                        if (httpResult.getCode() == 0) {
                            ToastUtil.showMsg("验证码已发送");
                            // The countdown starts only on code 0. Any other code shows the
                            // server's message and leaves the button usable.
                            countUtil.start();
                        } else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //todo 请求异常时的处理
                        ToastUtil.showMsg("发送验证码失败");
                    }

                    // Nothing to do on completion, because onNext has already handled the single
                    // reply.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
