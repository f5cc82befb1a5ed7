/*
 * Covers how the app logs into the IM kit and how consulting a lawyer leads to a chat and a
 * conversation row. `launchLoggedIn` logs in, starts the home activity and waits for the kit to
 * report `LOGINED`. `consultTheFirstLawyer` goes from the lawyer list to the chat screen and sends
 * a text there. The logout test then checks that a second account starts with an empty
 * conversation list.
 */
package com.renreren.law.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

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

/**
 * A tall screen lets the list screens lay out all their rows.
 */
@Config(qualifiers = "w400dp-h3000dp")
public class ImTest extends AppTest {

    /**
     * The activity controller is returned so a test can drive the lifecycle later.
     */
    private ActivityController<MainActivity> launchLoggedIn() {
        login();
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        await(() -> IMKitClient.getStatus() == StatusCode.LOGINED);
        return controller;
    }

    private void awaitNoConversations(MainActivity main) {
        click(main, R.id.radio_button_message);
        // A visible empty view means the conversation tab has no rows.
        await(() -> main.findViewById(R.id.empty_view_conversation_list).getVisibility() == View.VISIBLE);
    }

    /** 律师广场 → 立即咨询 opens the chat with the first lawyer, and the text is sent there. */
    private void consultTheFirstLawyer(String text) {
        LawyerGroundActivity ground = open(LawyerGroundActivity.class);
        await(() -> texts(ground).contains("王明律师"));
        click(ground, R.id.button_contact_now);
        Intent[] chat = new Intent[1];
        // The chat start is polled for, and the lambda stores the intent in the one-slot array so
        // the test can use it after the loop.
        await(() -> (chat[0] = shadowOf(ground).getNextStartedActivity()) != null);
        assertEquals(MyChatP2PActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals("lawyer_im_01", chat[0].getStringExtra("chat_account_id"));

        // The test runtime records started intents but does not open their activities, so the chat
        // screen is launched from the intent by hand.
        MyChatP2PActivity chatActivity = launch(MyChatP2PActivity.class, chat[0]).get();
        // The chat fragment is the screen's only fragment, and its view is the `ChatView`.
        ChatView chatView = (ChatView) chatActivity.getSupportFragmentManager().getFragments().get(0).getView();
        chatView.input.setText(text);
        click(chatView.sendButton);
        await(() -> texts(chatView).contains(text));
    }

    @Test
    public void userInfoLogsIntoImSettingsLogoutLeavesServerImAndTabAndTheNextAccountSeesNoneOfItsChats() {
        ActivityController<MainActivity> controller = launchLoggedIn();
        MainActivity main = controller.get();
        // The IM account comes from the logged-in user's info.
        assertEquals("user_im_0001", LoginService.account());
        consultTheFirstLawyer("您好");
        click(main, R.id.radio_button_mine);

        SettingsActivity settings = open(SettingsActivity.class);
        click(settings, R.id.button_logout);
        QMUIDialog confirm = (QMUIDialog) ShadowDialog.getLatestDialog();
        clickText(confirm, "确定");
        await(settings::isFinishing);
        assertEquals(StatusCode.LOGOUT, IMKitClient.getStatus());
        assertTrue(!UserUtil.isLogin());
        // Pausing and resuming lets the home activity act on the logout, which leaves the home tab
        // shown.
        controller.pause().resume();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone_input, "13900000001");
        // The same phone number logs in again by SMS, yet the kit ends up on a different IM
        // account.
        enterSmsCode(login, R.id.textview_get_code, R.id.login_code_input, "13900000001");
        click(login, R.id.button_login);
        await(() -> IMKitClient.getStatus() == StatusCode.LOGINED);
        assertEquals("user_im_0002", LoginService.account());
        // The new account's conversation tab is empty, so nothing from the first account carries
        // over.
        awaitNoConversations(main);
    }

    @Test
    public void consultingALawyerOpensTheChatAndTheTextShowsInTheConversationList() {
        MainActivity main = launchLoggedIn().get();
        awaitNoConversations(main);

        consultTheFirstLawyer("您好，想咨询离婚财产分割");
        // The conversation row shows the lawyer's account id as its name, next to the last text
        // sent.
        await(() -> texts(main).contains("lawyer_im_01") && texts(main).contains("您好，想咨询离婚财产分割"));
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        recreateView(tab);
        // Recreating the tab's view must not add a second child fragment.
        assertEquals(1, tab.getChildFragmentManager().getFragments().size());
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
        // Without an IM login, contacting a lawyer opens the login screen instead of a chat.
        assertEquals(LoginActivity.class.getName(), started(ground));
    }
}
