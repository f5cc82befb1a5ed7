/*
 * Tests WeChat login by handing WXEntryActivity a granted auth response with a code and waiting
 * for it to finish. For an account not yet bound, the next activity started from the main screen
 * is BindPhoneActivity. There the test fills in the phone, SMS and graph captchas, and the saved
 * token and fetched user confirm the login. A second answer with the same code then saves a token
 * without starting any other screen.
 */
package com.renreren.law.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.login.BindPhoneActivity;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

public class WechatLoginTest extends AppTest {

    /** What WeChat hands back after the user grants the auth request. */
    private WXEntryActivity answer(String code) {
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK together with a code is the answer that onResp treats as a granted login, and the
        // same code is sent again later to reach the bound account.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void anUnboundWechatAccountBindsAPhoneThenLogsInDirectly() {
        MainActivity main = open(MainActivity.class);
        WXEntryActivity entry = answer("wx-code-1");
        await(entry::isFinishing);
        Intent bind = shadowOf(main).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneActivity activity = launch(BindPhoneActivity.class, bind).get();
        // Waiting for a bitmap makes sure the captcha has loaded, so server.lastGraphCode() below
        // belongs to this screen's image.
        await(() -> ((ImageView) activity.findViewById(R.id.imageview_bind_phone_graph)).getDrawable() instanceof BitmapDrawable);
        type(activity, R.id.edittext_bind_phone_phone, "13900000009");
        enterSmsCode(activity, R.id.textview_bind_phone_get_code, R.id.bind_phone_smsCaptcha, "13900000009");
        type(activity, R.id.bind_phone_graphCaptcha, server.lastGraphCode());
        click(activity, R.id.button_bind_phone);
        await(activity::isFinishing);
        assertNotEquals("", UserDefaults.getToken());
        // LoginSuccessEvent follows: the home screen fetches the user
        await(() -> UserUtil.userInfo() != null);

        // Clearing the saved data first means a non-empty token afterwards can only come from the
        // second WeChat answer.
        UserDefaults.clear();
        WXEntryActivity again = answer("wx-code-1");
        await(again::isFinishing);
        assertNotEquals("", UserDefaults.getToken());
        // null shows that this time no bind screen, or any other screen, was started from the main
        // screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
