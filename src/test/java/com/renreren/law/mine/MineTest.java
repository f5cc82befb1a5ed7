/*
 * Covers the "mine" tab header and the profile, phone number, orders, invoice, contract downloads,
 * feedback, password and settings screens. Changes are checked on the server through `member` or
 * the server's records, not only on screen. `server.hold()`/`release()` hold back answers so the
 * tests can leave screens before data arrives. The download list is counted through its adapter,
 * and the password test checks which screen owns the loading dialog.
 */
package com.renreren.law.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.mine.bean.UserBean;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;
import com.renreren.law.web.MainWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * A tall screen lets the profile and list screens lay out all their rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class MineTest extends AppTest {

    private String member(String field) {
        // Reads one field of this user's record on the server, to confirm an edit reached it.
        return post("/client/member/info", "{}").getAsJsonObject("data").get(field).getAsString();
    }

    private MainActivity mine() {
        MainActivity activity = open(MainActivity.class);
        // Opens the home activity and switches to the "mine" tab.
        click(activity, R.id.radio_button_mine);
        return activity;
    }

    private static String nickname(Activity activity) {
        return ((TextView) activity.findViewById(R.id.mine_textview_nickname)).getText().toString();
    }

    @Test
    public void headerShowsTheCachedUserCutToTenCharactersWithVipIconThenTheServersUser() {
        login();
        // The cached nickname is twelve characters long and `vipLevel` is 2.
        UserDefaults.saveUserInfo(new Gson().fromJson("{\"nickname\":\"一二三四五六七八九十十一\",\"vipLevel\":2}", UserBean.class));
        // With answers held, the header can only show the cached user.
        server.hold();
        MainActivity activity = mine();
        // The header keeps the first ten characters of the nickname.
        assertEquals("一二三四五六七八九十", nickname(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_imageview_vip).getVisibility());
        server.release();
        // Once released, the server's user replaces the cached one, and that user has no VIP icon.
        await(() -> nickname(activity).equals("人人律用户"));
        assertEquals(View.GONE, activity.findViewById(R.id.mine_imageview_vip).getVisibility());
        // A recreated tab view still shows the server's user.
        recreateView(activity.getSupportFragmentManager().findFragmentById(R.id.main_container));
        await(() -> nickname(activity).equals("人人律用户"));

        click(activity, R.id.mine_vip);
        assertEquals("请联系您的客户经理，进行激活", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.mine_about);
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/aboutUs", started(activity));
    }

    @Test
    public void leavingMineBeforeTheUserComesStoresItWithoutACrash() {
        login();
        MainActivity activity = open(MainActivity.class);
        await(() -> UserUtil.userInfo() != null);
        UserDefaults.saveUserInfo(new Gson().fromJson("{\"nickname\":\"旧昵称\"}", UserBean.class));
        server.hold();
        click(activity, R.id.radio_button_mine);
        click(activity, R.id.radio_button_home);
        // The answer arrives after the tab is left, yet it is still stored as the current user.
        server.release();
        await(() -> UserUtil.userInfo().getNickname().equals("人人律用户"));
    }

    @Test
    public void anExpiredTokenOpensLogin() {
        UserDefaults.saveToken("expired");
        MainActivity activity = mine();
        // The login screen starts after the server refuses the token, so the next started intent
        // is polled for.
        await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    @Test
    public void profileEditsReachTheServerAndRefreshMine() throws Exception {
        login();
        MainActivity main = mine();
        await(() -> nickname(main).equals("人人律用户"));
        ProfileActivity profile = open(ProfileActivity.class);
        assertTrue(texts(profile).containsAll(List.of("人人律用户", "男", "demo@renreren.example", PHONE)));

        click(profile, R.id.profile_nickname);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shownViews(dialog.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText)
                .map(v -> (EditText) v).findFirst().get().setText("新昵称");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> nickname(main).equals("新昵称"));
        assertEquals("新昵称", member("nickname"));

        click(profile, R.id.profile_gender);
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second gender option, which the server stores as "2".
        genders.getListView().performItemClick(genders.getListView().getChildAt(1), 1, 1);
        await(() -> texts(profile).contains("女"));
        assertEquals("2", member("gender"));

        click(profile, R.id.profile_avatar);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        File image = File.createTempFile("avatar", ".png");
        // The bytes begin with the PNG signature, so the picked file looks like an image.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the picked file back as the result of the screen's pick request.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The avatar is saved as a URL under the server's uploaded file path.
        await(() -> member("avatar").contains("/files/"));
    }

    @Test
    public void leavingTheProfileBeforeItsRefreshStoresTheUserWithoutACrash() {
        login();
        // The profile is set up and stopped first, so the restart below triggers its refresh.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup().pause().stop();
        server.hold();
        // The screen is destroyed while its refresh is held, and the later answer must still be
        // stored.
        profile.restart().start().resume().pause().stop().destroy();
        server.release();
        await(() -> UserUtil.userInfo() != null);
        assertEquals(PHONE, UserUtil.userInfo().getPhoneNumber());
    }

    @Test
    public void aNewPhoneNumberShowsInTheProfileAndTheOrdersAndDownloadsFollowIt() {
        login();
        // Places an order before the phone change, to check that it is still listed afterwards.
        post("/client/order/place/contract", "{\"templateId\":\"T01\",\"type\":6}");
        ActivityController<ProfileActivity> profile = launch(ProfileActivity.class, null);
        click(profile.get(), R.id.profile_change_phone);
        ChangeBindPhoneActivity activity = launch(ChangeBindPhoneActivity.class, shadowOf(profile.get()).getNextStartedActivity()).get();
        click(activity, R.id.button_change_bind_phone);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edittext_change_bind_phone, "139");
        click(activity, R.id.textview_change_bind_phone_get_code);
        // A three-digit number is refused by the server, and the code button keeps its label.
        awaitToast("手机号格式不正确");
        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.textview_change_bind_phone_get_code)).getText().toString());
        type(activity, R.id.edittext_change_bind_phone, "13900000123");
        enterSmsCode(activity, R.id.textview_change_bind_phone_get_code, R.id.change_bind_phone_smsCaptcha, "13900000123");
        click(activity, R.id.button_change_bind_phone);
        awaitToast("修改手机号成功");
        assertEquals("13900000123", member("phoneNumber"));

        // Restarting the profile makes it reload the user and show the new number.
        profile.pause().stop().restart().start().resume();
        await(() -> texts(profile.get()).contains("13900000123"));
        assertEquals("13900000123", UserUtil.userInfo().getPhoneNumber());
        MyOrderActivity orders = open(MyOrderActivity.class);
        await(() -> texts(orders).contains("劳动合同（标准版）"));
        ContractDownloadActivity downloads = open(ContractDownloadActivity.class);
        // Orders and the first page of downloads still load under the changed number.
        await(() -> rows(downloads) == 20);
    }

    @Test
    public void myOrdersListTheOrdersThisUserPlaced() {
        login();
        post("/client/order/place/contract", "{\"templateId\":\"T01\",\"type\":6}");
        MyOrderActivity activity = open(MyOrderActivity.class);
        // The order shows its title, the unpaid status and its price.
        await(() -> texts(activity).containsAll(List.of("劳动合同（标准版）", "待支付", "990元")));
    }

    @Test
    public void invoiceRefusesEachEmptyFieldInOrderThenSubmits() {
        login();
        InvoiceActivity activity = open(InvoiceActivity.class);
        click(activity, R.id.button_submit_invoice);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.invoice_edittext_company_name, "人人律科技");
        click(activity, R.id.button_submit_invoice);
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.invoice_edittext_tax_issue, "91110000");
        click(activity, R.id.button_submit_invoice);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.invoice_edittext_call_number, "010-1234");
        click(activity, R.id.button_submit_invoice);
        await(activity::isFinishing);
        assertEquals("人人律科技", server.invoices().get(0).get("companyName").getAsString());
    }

    private static int rows(Activity activity) {
        // Counts adapter items rather than laid-out views, so rows beyond the screen are counted
        // too.
        return ((RecyclerView) activity.findViewById(R.id.recyclerview_contract_download)).getAdapter().getItemCount();
    }

    @Test
    public void contractDownloadsPageAndOpenTheContract() {
        login();
        ContractDownloadActivity activity = open(ContractDownloadActivity.class);
        // The first page holds 20 rows.
        await(() -> rows(activity) == 20);
        // After a failed load, retrying "load more" is expected to bring the count to 22.
        failThenLoadMore(activity.findViewById(R.id.refreshlayout_contract_download), () -> rows(activity), 22);
        assertTrue(texts(activity).containsAll(List.of("劳动合同（标准版）", "类型：纯净版", "类型：备注版", "￥990")));
        click(activity, R.id.btn_contract_record_download);
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/contractDetail?id=T01", started(activity));
    }

    @Test
    public void contractDownloadsShowTheEmptyViewWithoutRecords() {
        post("/client/login/sms", "{}");
        post("/client/captcha/sms", "{\"phoneNumber\":\"13900000321\"}");
        // A number with no records gets its own token through the SMS login endpoints, so the list
        // has nothing to load.
        UserDefaults.saveToken(post("/client/login/sms", "{\"phoneNumber\":\"13900000321\",\"captcha\":\"" + server.smsCode("13900000321") + "\"}")
                .getAsJsonObject("data").get("token").getAsString());
        ContractDownloadActivity activity = open(ContractDownloadActivity.class);
        await(() -> activity.findViewById(R.id.empty_view_contract_download).getVisibility() == View.VISIBLE);
    }

    @Test
    public void feedbackShowsCategoriesRefusesEmptyContentThenSubmits() {
        login();
        FeedbackActivity activity = open(FeedbackActivity.class);
        await(() -> texts(activity).containsAll(List.of("功能建议", "内容错误", "服务投诉", "其他")));
        click(activity, R.id.btn_feedback_submit);
        assertEquals("请输入反馈建议内容", ShadowToast.getTextOfLatestToast());
        clickText(activity, "服务投诉");
        type(activity, R.id.et_feedback_content, "客服回复太慢");
        click(activity, R.id.btn_feedback_submit);
        await(activity::isFinishing);
        // The complaint category is stored as id "F3".
        assertEquals("F3", server.feedbacks().get(0).get("categoryId").getAsString());
    }

    @Test
    public void changePasswordRefusesFourCasesInOrderThenSucceeds() {
        login();
        // A feedback is submitted first, so an earlier screen has already shown a loading dialog.
        FeedbackActivity feedback = open(FeedbackActivity.class);
        clickText(feedback, "其他");
        type(feedback, R.id.et_feedback_content, "好用");
        click(feedback, R.id.btn_feedback_submit);
        await(feedback::isFinishing);
        ChangePwdActivity activity = open(ChangePwdActivity.class);
        String[] refusals = {"请输入原密码", "请输入新密码", "请再次输入新密码", "密码输入不一致"};
        int[] fields = {R.id.edittext_old_pwd, R.id.edittext_new_pwd, R.id.edittext_again_pwd};
        String[] values = {PASSWORD, "654321", "65432"};
        // Each round clicks, expects refusal i, then fills field i. By round four all three fields
        // are filled, but "65432" does not match "654321".
        for (int i = 0; i < refusals.length; i++) {
            click(activity, R.id.button_change_pwd);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (i < fields.length) {
                type(activity, fields[i], values[i]);
            }
        }
        type(activity, R.id.edittext_again_pwd, "654321");
        click(activity, R.id.button_change_pwd);
        // the loading dialog shows on this screen, not on the closed feedback screen that asked first
        Context context = ShadowDialog.getLatestDialog().getContext();
        // Unwraps the dialog's context until the activity is reached.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        assertSame(activity, context);
        await(activity::isFinishing);
        // A login with the new password answers code 0.
        assertEquals(0, post("/client/login/pwd", "{\"phoneNumber\":\"" + PHONE + "\",\"password\":\"654321\"}").get("code").getAsInt());
    }

    @Test
    public void settingsShowsTheVersionAndOpensChangePassword() {
        SettingsActivity activity = open(SettingsActivity.class);
        // The settings screen shows the version with a leading "V".
        assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.textview_version)).getText().toString());
        click(activity, R.id.settings_change_pwd);
        assertEquals(ChangePwdActivity.class.getName(), started(activity));
    }
}
