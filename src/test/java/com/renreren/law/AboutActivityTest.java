package com.renreren.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.bean.LoginBean;
import com.renreren.law.login.service.LoginApi;
import com.renreren.law.mine.AboutActivity;
import com.renreren.law.mine.bean.UserBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.UserDefaults;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutActivityTest extends AppTest {

    @Test
    public void baseHeaderShowsTitleLoadsAssetAndBackFinishes() {
        AboutActivity activity = open(AboutActivity.class);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.textview_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview_about);
        assertEquals("file:///android_asset/about_us.html", shadowOf(webView).getLastLoadedUrl());
        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private AtomicReference<Object> fetchUser() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        HttpUtil.getRetrofit().create(MineApi.class).getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        outcome.set(userBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        outcome.set(errorCode);
                    }
                });
        await(() -> outcome.get() != null);
        return outcome;
    }

    @Test
    public void wsObserverPassesDataOnCodeZeroAndClearsUserOnCode90() {
        open(AboutActivity.class);
        login();
        assertEquals(PHONE, ((UserBean) fetchUser().get()).getPhoneNumber());

        UserDefaults.saveToken("stale-token");
        assertEquals(90, fetchUser().get());
        assertEquals("", UserDefaults.getToken());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wsObserverToastsTheMessageOfAnyOtherCode() {
        open(AboutActivity.class);
        AtomicReference<Integer> code = new AtomicReference<>();
        HttpUtil.getRetrofit().create(LoginApi.class)
                .loginPwd(HttpUtil.mapToRequestBody(Collections.singletonMap("phoneNumber", PHONE)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<LoginBean>() {
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        code.set(errorCode);
                    }
                });
        await(() -> code.get() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
