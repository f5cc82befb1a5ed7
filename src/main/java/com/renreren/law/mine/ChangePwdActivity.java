/*
 * Changes the login password. One button reads the old, new and repeated passwords, rejects empty
 * fields and a mismatched repeat, then posts the old and new values through
 * MineApi.modifyPassword. A loading indicator covers the request and is dismissed on either
 * outcome. A code-0 reply closes the screen, and other codes show the server message.
 */
package com.renreren.law.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 修改密码
 */
public class ChangePwdActivity extends MyBaseActivity implements View.OnClickListener{
    /**
     * All three are read fresh on each click; the third only confirms the second.
     */
    private EditText oldPwdEditText,newPwdEditText,againPwdEditText;

    @Override
    protected void init() {
        oldPwdEditText = findViewById(R.id.edittext_old_pwd);
        newPwdEditText = findViewById(R.id.edittext_new_pwd);
        againPwdEditText = findViewById(R.id.edittext_again_pwd);
        Button button = findViewById(R.id.button_change_pwd);
        button.setOnClickListener(this);
    }

    @Override
    protected String setTitle() {
        return "修改登录密码";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void onClick(View view) {
        // The button is the only view given this listener, so any click runs the change without
        // checking the view id.
        changePwd();
    }

    void changePwd(){
        String oldPwd = oldPwdEditText.getText().toString();
        String newPwd = newPwdEditText.getText().toString();
        String againPwd = againPwdEditText.getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showMsg("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showMsg("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            ToastUtil.showMsg("请再次输入新密码");
            return;
        }
        // Compares the raw text, so "abc" and "abc " differ and count as a mismatch.
        if(!newPwd.equals(againPwd)){
            ToastUtil.showMsg("密码输入不一致");
            return;
        }
        // Shown only after every check passes, so no early return leaves it open; onNext and
        // onError each dismiss it before anything else.
        LoadingUtil.getInstance().show();
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        // Only newPassword and oldPassword are sent; the repeated entry stays on the device.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("newPassword",newPwd);
        paramsMap.put("oldPassword",oldPwd);
        RequestBody requestBody = HttpUtil.mapToRequestBody(paramsMap);
        mineApi.modifyPassword(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        LoadingUtil.getInstance().dismiss();
                        // Code 0 toasts and finishes; any other code leaves the fields filled and
                        // shows the server's message.
                        if(httpResult.getCode()==0){
                            ToastUtil.showMsg("修改成功");
                            finish();
                        }else {
                            ToastUtil.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingUtil.getInstance().dismiss();
                        ToastUtil.showMsg("修改失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
