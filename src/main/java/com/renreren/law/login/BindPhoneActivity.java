/*
 * Binds a phone number to the pending account named by the tmpIdentify intent extra. A captcha
 * image is fetched first and kept in picGraphBean. The user asks for an SMS code, which starts a
 * 60-second countdown when the server accepts. bindPhone then sends the typed captcha, the stored
 * verify value, the phone number, the SMS code and tmpIdentify. A reply with a non-empty token
 * saves it, posts LoginSuccessEvent and closes the screen.
 */
package com.renreren.law.login;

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
import com.renreren.law.event.LoginSuccessEvent;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.bean.GraphBean;
import com.renreren.law.login.bean.LoginBean;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.CountUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.widget.LoginInputView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends MyBaseActivity implements View.OnClickListener {

    private EditText phoneEditText;
    private EditText picEditText;
    private ImageView imageView;

    private EditText codeEditText;
    private TextView codeTextView;

    /**
     * Read from the launching intent in initView and sent unchanged as the tmpIdentify field of
     * the bind request. It is null when the intent lacks the extra.
     */
    private String tmpIdentify;
    private CountUtil countUtil;

    /**
     * Replaced on each successful captcha fetch, so the verify value sent by bindPhone belongs to
     * the image currently shown.
     */
    private GraphBean picGraphBean;

    /**
     * Intent extra key that callers use to pass the pending account identifier in.
     */
    public static String key_tmpIdentify = "tmpIdentify";

    @Override
    protected void init() {
        initView();

        // The captcha image loads at start, and again on a tap of the image. picGraphBean stays
        // null until one arrives, and bindPhone refuses to submit until then.
        getCaptchaGraph();
    }

    /**
     * The request runs on an io thread and its result is delivered on the main thread, because
     * onSuccess touches imageView. A non-zero reply goes through WSObserver's default handling and
     * leaves picGraphBean at its previous value.
     */
    void getCaptchaGraph() {
        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        Observable<HttpResult<GraphBean>> captchaGraph = loginApi.getCaptchaGraph();
        captchaGraph.subscribeOn(Schedulers.io())//在哪个线程上执行（异步线程）
                .observeOn(AndroidSchedulers.mainThread())//回调结果在哪个线程上执行（主线程）
                .subscribe(new WSObserver<GraphBean>() {
                    @Override
                    public void onSuccess(GraphBean graphBean) {
                        BindPhoneActivity.this.picGraphBean = graphBean;
                        // imgData is taken as a data URI, and the part after the first comma is
                        // the Base64 payload. For "data:image/png;base64,AAAA", index 1 is "AAAA".
                        byte[] decode = Base64.decode(graphBean.getImgData().split(",")[1], Base64.DEFAULT);
                        // decodeByteArray returns null for bytes it cannot decode, and
                        // setImageBitmap(null) then shows no image.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }

    @Override
    protected String setTitle() {
        return "绑定手机号";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_bind_phone;
    }

    void initView() {
        tmpIdentify = getIntent().getStringExtra(key_tmpIdentify);

        // The status bar and the navigation bar are both set to the white background colour.
        int color = ContextCompat.getColor(this,R.color.background_white);
        setNavigationBarBackgroundColor(color);
        getWindow().setStatusBarColor(color);

        LoginInputView loginInputView;
        loginInputView = findViewById(R.id.bind_phone_input_view_pic_verify);
        loginInputView.setInputTitle("图形验证");

        loginInputView = findViewById(R.id.bind_phone_input_view_get_code);
        loginInputView.setInputTitle("验证码");

        phoneEditText = findViewById(R.id.edittext_bind_phone_phone);
        picEditText = findViewById(R.id.bind_phone_graphCaptcha);
        codeEditText = findViewById(R.id.bind_phone_smsCaptcha);
        imageView = findViewById(R.id.imageview_bind_phone_graph);

        // Tapping the captcha image fetches a new one through onClick.
        imageView.setOnClickListener(this);

        codeTextView = findViewById(R.id.textview_bind_phone_get_code);
        codeTextView.setOnClickListener(this);
        // A 60000 ms countdown ticking every 1000 ms gives 60 ticks. It starts only when a send
        // reply with code 0 reaches onNext.
        countUtil = new CountUtil(60000, 1000, codeTextView, this);

        Button bindButton = findViewById(R.id.button_bind_phone);
        bindButton.setOnClickListener(this);
    }
    /**
     * When ClickUtil.isSafeClick returns false, the tap is dropped before dispatch. Otherwise the
     * view id selects the send, bind or refresh action.
     */
    public void onClick(View v) {
        if (!ClickUtil.isSafeClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.textview_bind_phone_get_code:
                sendSmsCode();
                break;
            case R.id.button_bind_phone:
                bindPhone();
                break;
            case R.id.imageview_bind_phone_graph:
                getCaptchaGraph();
                break;
        }
    }

    //发送验证码
    void sendSmsCode() {
        // Only emptiness is checked here. The captcha is not needed to send the SMS code.
        String phoneNumber = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);

        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        Observable<HttpResult> smsCode = loginApi.getSmsCode(requestBody);
        smsCode.subscribeOn(Schedulers.io())//在哪个线程上执行（异步线程）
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
                            // The countdown starts only when the server accepts the send, so a
                            // rejected request leaves the button ready to retry.
                            countUtil.start();
                        } else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    // A transport failure gets a fixed message and no countdown, so the user can
                    // tap again.
                    @Override
                    public void onError(Throwable e) {
                        //todo 请求异常时的处理
                        ToastUtil.showMsg("发送验证码失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //绑定手机号
    void bindPhone() {
        // The checks run in order: phone, captcha text, SMS code, then whether a captcha has
        // loaded. The first one that fails shows a toast and stops the submit.
        String phoneNumber = phoneEditText.getText().toString();
        String picCode = picEditText.getText().toString();
        String code = codeEditText.getText().toString();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(picCode)) {
            ToastUtil.showMsg("请输入图形验证码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMsg("请输入验证码");
            return;
        }

        if (picGraphBean == null) {
            ToastUtil.showMsg("请获取图形验证码");
            return;
        }

        LoginApi loginApi = HttpUtil.getRetrofit().create(LoginApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("graphCaptcha", picCode);
        // The verify value ties the typed captcha text to the image the server issued.
        params.put("graphVerify", picGraphBean.getVerify());
        params.put("phoneNumber", phoneNumber);
        params.put("smsCaptcha", code);
        params.put("tmpIdentify", tmpIdentify);
        RequestBody body = HttpUtil.mapToRequestBody(params);

        Observable<HttpResult<LoginBean>> phoneBind = loginApi.bindPhone(body);
        phoneBind.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // An empty or null token counts as a failure. On success,
                        // LoginSuccessEvent also makes LoginActivity finish, so both screens
                        // close.
                        String token = loginBean.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            ToastUtil.showMsg("登录成功");
                            UserDefaults.saveToken(token);
                            EventBus.getDefault().post(new LoginSuccessEvent());
                            BindPhoneActivity.this.finish();
                        } else {
                            ToastUtil.showMsg("登录失败");
                        }
                    }
                });

    }
}
