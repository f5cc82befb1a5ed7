/*
 * Drives phone registration. On init it wires the form's views and fetches an image captcha; the
 * decoded picture is shown and the captcha record is kept in picGraphBean. The get-code link posts
 * the phone number for an SMS code and, on a code-0 reply, starts countUtil. The register button
 * checks four fields, posts them with the stored captcha token, and closes the screen on a code-0
 * reply. Each request runs on the RxJava IO scheduler and delivers to the main thread, where
 * toasts report failures and server messages.
 */
package com.renreren.law.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.bean.GraphBean;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.Constants;
import com.renreren.law.utils.CountUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.web.WebActivity;
import com.renreren.law.widget.LoginInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 注册界面
 */
public class RegisterActivity extends MyBaseActivity implements View.OnClickListener{
    /**
     * Built in initView with a 60,000 ms span, a 1,000 ms step and the get-code TextView; start()
     * is called only after an SMS request answers with code 0.
     */
    private CountUtil countUtil;//计时器
    private EditText phoneEditText,picEditText,codeEditText,pwdEditText;
    private ImageView imageView;//图形形式的验证码
    /**
     * Null until the first captcha fetch succeeds, and register() refuses to send while it is
     * null; each later successful fetch replaces it, so graphVerify comes from the most recent
     * one.
     */
    private GraphBean picGraphBean;//保存获取到的图形验证码

    @Override
    protected void init(){
        // initView runs first so imageView is assigned before the captcha callback can draw into
        // it.
        initView();
        getCaptchaGraph();
    }

    /**
     * 获取图像验证码
     */
    void getCaptchaGraph(){
        // The Retrofit service is created on each call; subscribeOn(IO) keeps the request off the
        // main thread and observeOn(mainThread) lets onSuccess touch imageView.
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        loginApi.getCaptchaGraph()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<GraphBean>() {
                    @Override
                    public void onSuccess(GraphBean graphBean) {
                        // The record is kept before the image is decoded, so register() sends this
                        // fetch's verify value.
                        picGraphBean = graphBean;
                        // imgData is expected as a prefix, a comma, then Base64 text: for
                        // "data:image/png;base64,XYZ" the split gives two pieces and index 1,
                        // "XYZ", is what gets decoded.
                        String imgStr = graphBean.getImgData().split(",")[1];
                        byte[] decodedString = Base64.decode(imgStr, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        imageView.setImageBitmap(decodedByte);
                    }
                });
    }

    void initView(){
        int backgroundWhite = ContextCompat.getColor(RegisterActivity.this, R.color.background_white);
        setNavigationBarBackgroundColor(backgroundWhite);
        getWindow().setStatusBarColor(backgroundWhite);
        ((LoginInputView)findViewById(R.id.register_input_view_pic_verify)).setInputTitle("图形验证");
        ((LoginInputView)findViewById(R.id.register_input_view_get_code)).setInputTitle("验证码");
        ((LoginInputView)findViewById(R.id.register_input_view_pwd)).setInputTitle("密码");
        // These four fields are the only inputs sendSmsCode and register read; the phone field
        // feeds both requests.
        phoneEditText = findViewById(R.id.edittext_register_phone);
        picEditText = findViewById(R.id.register_graphCaptcha);
        codeEditText = findViewById(R.id.register_smsCaptcha);
        pwdEditText = findViewById(R.id.register_pwd);
        imageView = findViewById(R.id.imageview_graph);
        // A tap on the image fetches a new one, as after a failed fetch or a rejected code.
        imageView.setOnClickListener(this);
        // The get-code TextView is both a click target and the view handed to countUtil.
        TextView textView = findViewById(R.id.textview_register_get_code);
        textView.setOnClickListener(this);
        countUtil= new CountUtil(1000 * 60, 1000, textView,this);
        // The protocol and privacy links and the register button all route to onClick, which tells
        // them apart by view id.
        TextView protocol = findViewById(R.id.textview_register_protocol);
        protocol.setOnClickListener(this);
        TextView privacy = findViewById(R.id.textview_register_privacy);
        privacy.setOnClickListener(this);
        Button button = findViewById(R.id.button_register);
        button.setOnClickListener(this);
    }

    @Override
    protected String setTitle(){
        return "注册";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onClick(View view){
        // Clicks for which ClickUtil.isSafeClick() returns false are dropped before any branch
        // runs, for every view routed here.
        if(!ClickUtil.isSafeClick())return;
        switch (view.getId()){
            case R.id.textview_register_get_code://获取验证码
                sendSmsCode();
                break;
            case R.id.button_register://注册
                register();
                break;
            case R.id.imageview_graph://换一张图形验证码
                getCaptchaGraph();
                break;
            case R.id.textview_register_protocol://点击用户协议
                // Both document links open WebActivity with the extras web_url and web_title; only
                // the URL constant and the title differ.
                Intent intent = new Intent();
                intent.setClass(this,WebActivity.class);
                intent.putExtra("web_url", Constants.userServiceUrl);
                intent.putExtra("web_title","用户协议");
                startActivity(intent);
                break;
            case R.id.textview_register_privacy://点击隐私政策
                Intent mIntent = new Intent();
                mIntent.setClass(this,WebActivity.class);
                mIntent.putExtra("web_url", Constants.privacyUrl);
                mIntent.putExtra("web_title","隐私协议");
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 发送获取手机验证码
     */
    void sendSmsCode(){
        // Only emptiness is checked here; any non-empty text is sent as phoneNumber.
        String phone = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phoneNumber",phone);
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        // The one-entry map becomes the request body through HttpUtil.mapToRequestBody.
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
                        // The countdown starts only on code 0. Any other code shows the result's
                        // message, and onError a toast, and neither starts it.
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
     * 点击注册
     */
    void register(){

        // All four fields are read up front. Checks run in the order phone, image code, SMS code,
        // password, then the captcha record, and only the first failure is toasted.
        String phone = phoneEditText.getText().toString();
        String pic = picEditText.getText().toString();
        String code = codeEditText.getText().toString();
        String pwd = pwdEditText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pic)) {
            ToastUtil.showMsg("请输入图形验证码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMsg("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showMsg("请输入密码");
            return;
        }
        // This check comes after the field checks, so with an empty phone field and no captcha
        // yet, the user sees the phone message first.
        if(picGraphBean==null){
            ToastUtil.showMsg("请获取图形验证码");
            return;
        }

        // Five keys go into the body: graphCaptcha and graphVerify pair the typed image answer
        // with the stored captcha's token, beside password, phoneNumber and smsCaptcha.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("graphCaptcha",pic);
        paramsMap.put("graphVerify",picGraphBean.getVerify());
        paramsMap.put("password",pwd);
        paramsMap.put("phoneNumber",phone);
        paramsMap.put("smsCaptcha",code);
        RequestBody requestBody = HttpUtil.mapToRequestBody(paramsMap);
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        loginApi.register(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Code 0 toasts success and finish() closes the screen. Any other code
                        // keeps the form open and shows the server's message, and onError shows a
                        // fixed retry message.
                        if(httpResult.getCode()==0){
                            ToastUtil.showMsg("注册成功");
                            finish();
                        }else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMsg("注册失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
