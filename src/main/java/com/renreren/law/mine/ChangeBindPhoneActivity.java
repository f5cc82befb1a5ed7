/*
 * Lets a user move their account to a new phone number. The get-code link posts the typed number
 * for an SMS code through LoginApi, and the submit button posts the number with that code through
 * MineApi.modifyPhoneNumber. As in registration, a code-0 SMS reply toasts and starts countUtil. A
 * code-0 reply to the change closes the screen, other codes show the server message, and stream
 * errors show a fixed toast. Requests run on the IO scheduler and report on the main thread.
 */
package com.renreren.law.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.CountUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.widget.LoginInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 修改绑定手机号
 */
public class ChangeBindPhoneActivity extends MyBaseActivity implements View.OnClickListener{

    /**
     * Set in initView with 60,000 ms, 1,000 ms and the get-code TextView; sendSmsCode starts it
     * only on a code-0 reply.
     */
    private CountUtil countUtil;//计时器
    /**
     * The new number and the SMS code. Both are read again on each click, so edits made after a
     * send are what gets submitted.
     */
    private EditText phoneEditText,smsEditText;

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected String setTitle() {
        return "修改绑定手机号";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_change_bind_phone;
    }

    /**
     * Only the code field's LoginInputView gets a title here; the get-code link and the submit
     * button both use this activity's onClick.
     */
    void initView(){
        ((LoginInputView)findViewById(R.id.change_bind_phone_input_view_get_code)).setInputTitle("验证码");
        phoneEditText = findViewById(R.id.edittext_change_bind_phone);
        smsEditText = findViewById(R.id.change_bind_phone_smsCaptcha);
        TextView textView = findViewById(R.id.textview_change_bind_phone_get_code);
        textView.setOnClickListener(this);
        countUtil= new CountUtil(1000 * 60, 1000, textView,this);

        Button changeBindButton = findViewById(R.id.button_change_bind_phone);
        changeBindButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks rejected by ClickUtil.isSafeClick() are dropped before the id switch, and ids
        // other than the two listed do nothing.
        if(!ClickUtil.isSafeClick())return;
        switch (view.getId()){
            case R.id.textview_change_bind_phone_get_code://获取短信验证码
                sendSmsCode();
                break;
            case R.id.button_change_bind_phone://修改手机号
                changeBindPhone();
                break;
        }
    }

    /**
     * 获取手机验证码
     */
    void sendSmsCode(){
        // Only emptiness is checked; the text is posted unchanged as phoneNumber.
        String phone = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNumber",phone);
        // The code is requested from LoginApi.getSmsCode, the same endpoint registration uses,
        // while the change itself goes through MineApi.
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(paramsMap);
        loginApi.getSmsCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 0 starts the countdown. Any other code shows the result's
                        // message, and onError only shows a toast.
                        if (httpResult.getCode() == 0) {
                            ToastUtil.showMsg("验证码已发送");
                            countUtil.start();
                        } else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMsg("发送验证码失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改手机号
     */
    void changeBindPhone(){
        String phone = phoneEditText.getText().toString();
        String code = smsEditText.getText().toString();
        // Checks run phone first, then code, and stop at the first empty one with its own toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMsg("请输入验证码");
            return;
        }
        // The body carries just phoneNumber and smsCaptcha, the same key names the SMS and
        // register requests use.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNumber",phone);
        paramsMap.put("smsCaptcha",code);
        RequestBody requestBody = HttpUtil.mapToRequestBody(paramsMap);
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        mineApi.modifyPhoneNumber(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Code 0 toasts and finish() closes the screen; any other code leaves the
                        // form as it is and shows the server's message.
                        if(httpResult.getCode()==0){
                            ToastUtil.showMsg("修改手机号成功");
                            finish();
                        }else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream land here and the screen stays open.
                        ToastUtil.showMsg("修改手机号失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
