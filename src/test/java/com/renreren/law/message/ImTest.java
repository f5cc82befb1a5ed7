package com.renreren.law.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginService;
import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.home.HomeFragment;
import com.renreren.law.home.LawyerGroundActivity;
import com.renreren.law.home.MyChatP2PActivity;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.mine.SettingsActivity;
import com.renreren.law.utils.UserUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w400dp-h3000dp")
public class ImTest extends AppTest {

    private MainActivity loggedInMain() {
        login();
        MainActivity main = open(MainActivity.class);
        await(() -> IMKitClient.getStatus() == StatusCode.LOGINED);
        return main;
    }

    @Test
    public void userInfoLogsIntoImAndSettingsLogoutLeavesServerImAndTab() {
        ActivityController<MainActivity> controller = launchLoggedIn();
        MainActivity main = controller.get();
        assertEquals("user_im_0001", LoginService.account());
        click(main, R.id.radio_button_mine);

        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.button_logout);
        QMUIDialog confirm = (QMUIDialog) ShadowDialog.getLatestDialog();
        clickText(confirm, "确定");
        await(settings::isFinishing);
        assertEquals(StatusCode.LOGOUT, IMKitClient.getStatus());
        assertTrue(!UserUtil.isLogin());
        controller.pause().resume();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
    }

    private ActivityController<MainActivity> launchLoggedIn() {
        login();
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        await(() -> IMKitClient.getStatus() == StatusCode.LOGINED);
        return controller;
    }

    @Test
    public void consultingALawyerOpensTheChatAndTheTextShowsInTheConversationList() {
        MainActivity main = loggedInMain();
        click(main, R.id.radio_button_message);
        await(() -> main.findViewById(R.id.empty_view_conversation_list).getVisibility() == View.VISIBLE);

        LawyerGroundActivity ground = open(LawyerGroundActivity.class);
        await(() -> texts(ground).contains("王明律师"));
        click(ground, R.id.button_contact_now);
        Intent chat = null;
        for (long end = System.currentTimeMillis() + 5000; chat == null && System.currentTimeMillis() < end; ) {
            await(() -> true);
            chat = shadowOf(ground).getNextStartedActivity();
        }
        assertEquals(MyChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lawyer_im_01", chat.getStringExtra("chat_account_id"));

        MyChatP2PActivity chatActivity = launch(MyChatP2PActivity.class, chat).get();
        ChatView chatView = (ChatView) chatActivity.getSupportFragmentManager().getFragments().get(0).getView();
        chatView.input.setText("您好，想咨询离婚财产分割");
        click(chatView.sendButton);
        await(() -> texts(chatView).contains("您好，想咨询离婚财产分割"));

        await(() -> texts(main).contains("lawyer_im_01") && texts(main).contains("您好，想咨询离婚财产分割"));
        clickText(main, "lawyer_im_01");
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(MyChatP2PActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("lawyer_im_01", again.getStringExtra("chat_account_id"));
    }

    @Test
    public void consultingWithoutImOpensLogin() {
        LawyerGroundActivity ground = open(LawyerGroundActivity.class);
        await(() -> texts(ground).contains("王明律师"));
        click(ground, R.id.button_contact_now);
        assertEquals(LoginActivity.class.getName(), started(ground));
    }
}
