/*
 * Keeps the profile screen and the server's user record in step. Each edit goes out through modify
 * as a JSON body with one key. When the server accepts it, refreshUser fetches the user again,
 * stores it through UserDefaults, redraws the rows and posts ModifyProfileSuccessEvent. The avatar
 * takes two requests in order: the picked image is read into memory and uploaded, and only then is
 * the returned address sent to modify. init draws the stored user first, so the screen fills
 * before any request is made.
 */
package com.renreren.law.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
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
import okio.Okio;

/**
 * 个人资料: shows the stored user; nickname, gender and email are edited through
 * member/modify/info, a new avatar is uploaded first, and the phone row opens
 * ChangeBindPhoneActivity.
 */
public class ProfileActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognize the avatar pick.
     */
    private static final int REQUEST_AVATAR = 1;
    /**
     * Order matters: index 0 is sent and shown as gender 1, and index 1 as gender 2.
     */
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
        findViewById(R.id.profile_nickname).setOnClickListener(this);
        findViewById(R.id.profile_email).setOnClickListener(this);
        findViewById(R.id.profile_gender).setOnClickListener(this);
        findViewById(R.id.profile_avatar).setOnClickListener(this);
        findViewById(R.id.profile_change_phone).setOnClickListener(this);
        // Draws the stored copy at once; showUser returns early if there is none.
        showUser(UserUtil.userInfo());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_nickname:
                // The second argument is the key sent to the server; the first is used only as the
                // dialog title and in the empty-input prompt.
                editText("昵称", "nickname");
                break;
            case R.id.profile_email:
                editText("邮箱", "email");
                break;
            case R.id.profile_gender:
                new AlertDialog.Builder(this)
                        .setItems(GENDERS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the 0-based row, so picking 女 in row 1 sends gender 2,
                                // matching how showUser reads the value back.
                                modify("gender", which + 1);
                            }
                        })
                        .show();
                break;
            case R.id.profile_avatar:
                // Any app that serves images can answer this intent; the chosen content Uri comes
                // back in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_AVATAR);
                break;
            case R.id.profile_change_phone:
                // The phone number is not edited on this screen; the onRestart refresh picks up
                // the change when the user returns.
                startActivity(new Intent(this, ChangeBindPhoneActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back in front, after ChangeBindPhoneActivity say, the user is fetched again so a new number shows.
        refreshUser();
    }

    private void showUser(UserBean user) {
        // Covers both a missing stored user and a reply that arrives after the activity is gone,
        // since Glide rejects a destroyed activity.
        if (user == null || isDestroyed()) {
            return;
        }
        ((TextView) findViewById(R.id.profile_textview_nickname)).setText(user.getNickname());
        // Only 1 and 2 get a label, 男 and 女; null, 0 or any other value leaves the row blank
        // instead of indexing past the array.
        Integer gender = user.getGender();
        ((TextView) findViewById(R.id.profile_textview_gender)).setText(gender == null || gender < 1 || gender > 2 ? "" : GENDERS[gender - 1]);
        ((TextView) findViewById(R.id.profile_textview_email)).setText(user.getEmail());
        ((TextView) findViewById(R.id.profile_textview_phone)).setText(user.getPhoneNumber());
        // Loads into the same view that opens the picker when tapped.
        Glide.with(this).load(user.getAvatar()).into((ImageView) findViewById(R.id.profile_avatar));
    }

    private void editText(String title, String field) {
        // A new field is made each time, so the dialog starts empty rather than showing the
        // current value.
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is trimmed first, so spaces alone count as empty and are
                        // refused with a prompt that names the field.
                        String value = editText.getText().toString().trim();
                        if (value.isEmpty()) {
                            ToastUtil.showMsg("请输入" + title);
                            return;
                        }
                        // The dialog closes on the positive button whether or not a value was
                        // sent.
                        modify(field, value);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @SuppressLint("CheckResult")
    void modify(String field, Object value) {
        // Only the edited field is sent, for example {"gender":2}.
        Map<String, Object> params = new HashMap<>();
        params.put(field, value);
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        // Subscribes with a plain Observer and checks the code itself, so a non-zero code shows
        // the server's message and skips the refresh.
        mineApi.modifyUserInfo(HttpUtil.mapToRequestBody(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // Only code 0 counts as success; the screen is then refetched rather than updated
                // locally, so it shows what the server stored.
                if (httpResult.getCode() != 0) {
                    ToastUtil.showMsg(httpResult.getMessage());
                    return;
                }
                refreshUser();
            }

            @Override
            public void onError(Throwable e) {
                // On a network or parsing error the rows keep their old values.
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
        // Stores the fetched user before redrawing and posting the event, so the stored copy is
        // already current when listeners hear of the change.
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
        // Ignores a cancelled pick and any result that carries no Uri.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data.getData());
        }
    }

    @SuppressLint("CheckResult")
    private void uploadAvatar(Uri uri) {
        byte[] bytes;
        // The whole image is read into memory before upload; a read error stops here with a toast,
        // and nothing is sent.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            ToastUtil.showMsg("读取图片失败");
            return;
        }
        RequestBody file = RequestBody.create(MediaType.parse("image/*"), bytes);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "avatar.png", file);
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        // The upload comes first; on success the returned address is saved as the avatar through
        // modify, which then refreshes the screen.
        mineApi.uploadImage(Collections.singletonList(part)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean uploadFileBean) {
                modify("avatar", uploadFileBean.getUrl());
            }
        });
    }
}
