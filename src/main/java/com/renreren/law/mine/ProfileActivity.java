package com.renreren.law.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.event.ModifyProfileSuccessEvent;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.mine.bean.UploadFileBean;
import com.renreren.law.mine.bean.UserBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料: shows the stored user; nickname, gender and email are edited through
 * member/modify/info, a new avatar is uploaded first, and the phone row opens
 * ChangeBindPhoneActivity.
 */
public class ProfileActivity extends MyBaseActivity {

    private static final int REQUEST_AVATAR = 1;
    private static final String[] GENDERS = {"男", "女"};

    @Override
    protected int layoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected String setTitle() {
        return "个人资料";
    }

    @Override
    protected void init() {
        findViewById(R.id.profile_nickname).setOnClickListener(v -> editText("昵称", "nickname"));
        findViewById(R.id.profile_email).setOnClickListener(v -> editText("邮箱", "email"));
        findViewById(R.id.profile_gender).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(GENDERS, (dialog, which) -> modify("gender", which + 1))
                .show());
        findViewById(R.id.profile_avatar).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_AVATAR);
        });
        findViewById(R.id.profile_change_phone).setOnClickListener(v ->
                startActivity(new Intent(this, ChangeBindPhoneActivity.class)));
        showUser(UserUtil.userInfo());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back in front, after ChangeBindPhoneActivity say, the user is fetched again so a new number shows.
        refreshUser();
    }

    private void showUser(UserBean user) {
        if (user == null) {
            return;
        }
        ((TextView) findViewById(R.id.profile_textview_nickname)).setText(user.getNickname());
        Integer gender = user.getGender();
        ((TextView) findViewById(R.id.profile_textview_gender)).setText(gender == null || gender < 1 || gender > 2 ? "" : GENDERS[gender - 1]);
        ((TextView) findViewById(R.id.profile_textview_email)).setText(user.getEmail());
        ((TextView) findViewById(R.id.profile_textview_phone)).setText(user.getPhoneNumber());
        Glide.with(this).load(user.getAvatar()).into((ImageView) findViewById(R.id.profile_avatar));
    }

    private void editText(String title, String field) {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    String value = editText.getText().toString().trim();
                    if (value.isEmpty()) {
                        ToastUtil.showMsg("请输入" + title);
                        return;
                    }
                    modify(field, value);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @SuppressLint("CheckResult")
    void modify(String field, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(field, value);
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        mineApi.modifyUserInfo(HttpUtil.mapToRequestBody(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() != 0) {
                    ToastUtil.showMsg(httpResult.getMessage());
                    return;
                }
                refreshUser();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showMsg("修改失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @SuppressLint("CheckResult")
    private void refreshUser() {
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        mineApi.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                UserDefaults.saveUserInfo(userBean);
                showUser(userBean);
                EventBus.getDefault().post(new ModifyProfileSuccessEvent());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data.getData());
        }
    }

    @SuppressLint("CheckResult")
    private void uploadAvatar(Uri uri) {
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bytes = readAll(in);
        } catch (IOException e) {
            ToastUtil.showMsg("读取图片失败");
            return;
        }
        RequestBody file = RequestBody.create(MediaType.parse("image/*"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "avatar.png", file);
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        mineApi.uploadImage(Collections.singletonList(part)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean uploadFileBean) {
                modify("avatar", uploadFileBean.getUrl());
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
