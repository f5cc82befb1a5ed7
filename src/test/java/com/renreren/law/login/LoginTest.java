/*
 * Exercises the SMS and password login tabs, the skip and WeChat buttons, registration and its
 * legal links, checking each screen's toasts in order. Empty fields are refused at once and
 * checked without waiting. Server refusals and successes arrive later and are awaited. SMS and
 * picture codes are read back from the server that issued them, and success is judged by the saved
 * token and by the user info the home screen then fetches.
 */
package com.renreren.law.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;
import com.renreren.law.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void smsLoginSendsTheCodeStartsTheCountdownAndSavesTheToken() {
        // The home screen is opened first so that a login success has a listener to fetch the
        // user.
        open(MainActivity.class);
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.textview_get_code);
        // An empty phone number is refused before any request, so the toast is already there.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.login_phone_input, "13900000001");
        click(activity, R.id.textview_get_code);
        // The code request goes to the server, so its toast is awaited.
        awaitToast("验证码已发送");
        // Once a code is sent, the button turns into a countdown label.
        assertTrue(((TextView) activity.findViewById(R.id.textview_get_code)).getText().toString().startsWith("重新获取"));

        click(activity, R.id.button_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code is the one the server issued for this number.
        type(activity, R.id.login_code_input, server.smsCode("13900000001"));
        click(activity, R.id.button_login);
        await(activity::isFinishing);
        assertNotEquals("", UserDefaults.getToken());
        // LoginSuccessEvent follows: the home screen fetches the user
        await(() -> UserUtil.userInfo() != null);
    }

    @Test
    public void passwordTabLogsInAndRefusesEmptyFields() {
        open(MainActivity.class);
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.button_pwd_container);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_pwd).getVisibility());
        // The SMS fields become INVISIBLE rather than GONE while the password tab is shown.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.container_code).getVisibility());

        click(activity, R.id.button_login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.login_pwd_phone_input, PHONE);
        click(activity, R.id.button_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.login_pwd_input, "wrong");
        click(activity, R.id.button_login);
        awaitToast("手机号或密码错误");
        // A wrong password leaves the login screen open.
        assertFalse(activity.isFinishing());

        type(activity, R.id.login_pwd_input, PASSWORD);
        click(activity, R.id.button_login);
        await(activity::isFinishing);
        assertNotEquals("", UserDefaults.getToken());
        // LoginSuccessEvent follows: the home screen fetches the user
        await(() -> UserUtil.userInfo() != null);
    }

    @Test
    public void skipClosesAndWechatWithoutTheAppSaysSo() {
        LoginActivity activity = open(LoginActivity.class);
        click(activity, R.id.button_wechat);
        // The runtime reports no WeChat app installed, so the screen only shows a toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.button_skip);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerChecksFieldsInOrderThenTheAccountLogsIn() {
        RegisterActivity activity = open(RegisterActivity.class);
        ImageView captcha = activity.findViewById(R.id.imageview_graph);
        // The picture code image loads asynchronously, so the test waits for its bitmap.
        await(() -> captcha.getDrawable() instanceof BitmapDrawable);

        click(activity, R.id.button_register);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edittext_register_phone, "13900000002");
        click(activity, R.id.button_register);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        // Any non-empty value gets past the local check; this one is then refused by the server.
        type(activity, R.id.register_graphCaptcha, "none");
        click(activity, R.id.button_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // `enterSmsCode` asks for a code with the given button and types it into the given field.
        enterSmsCode(activity, R.id.textview_register_get_code, R.id.register_smsCaptcha, "13900000002");
        click(activity, R.id.button_register);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.register_pwd, "secret");
        click(activity, R.id.button_register);
        awaitToast("图形验证码错误");

        // the code the image shows, read back from the server that drew it: a wrong try does not spoil it
        type(activity, R.id.register_graphCaptcha, server.lastGraphCode());
        click(activity, R.id.button_register);
        await(activity::isFinishing);
        // A pwd login with the new account's password answers code 0.
        assertEquals(0, post("/client/login/pwd", "{\"phoneNumber\":\"13900000002\",\"password\":\"secret\"}").get("code").getAsInt());
    }

    @Test
    public void registerFetchesAPictureCodeOnATapAfterAFailureAndShowsARefusedNumber() {
        // With the server down, the first picture code fetch fails, and `pump` gives it a second
        // to do so.
        server.setDown(true);
        RegisterActivity activity = open(RegisterActivity.class);
        pump(1000, () -> false);
        server.setDown(false);
        ImageView captcha = activity.findViewById(R.id.imageview_graph);
        // A tap on the image asks for a new picture code.
        click(captcha);
        await(() -> captcha.getDrawable() instanceof BitmapDrawable);

        type(activity, R.id.edittext_register_phone, "12345");
        click(activity, R.id.textview_register_get_code);
        // A five-digit number is refused by the server, not locally, so the toast is awaited.
        awaitToast("手机号格式不正确");
        // After the refusal the label stays as it was, so no countdown has started.
        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.textview_register_get_code)).getText().toString());
    }

    @Test
    public void protocolAndPrivacyOpenInWebActivity() {
        RegisterActivity activity = open(RegisterActivity.class);
        click(activity, R.id.textview_register_protocol);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", intent.getStringExtra("web_title"));
        click(activity, R.id.textview_register_privacy);
        // `getNextStartedActivity` hands out started intents in order, so this second call sees
        // the privacy page.
        assertNotNull(shadowOf(activity).getNextStartedActivity().getStringExtra("web_url"));
    }
}
