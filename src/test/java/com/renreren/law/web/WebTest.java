/*
 * Tests the app's web pages. MainWebActivity loads the url given as web_url and exposes a JsObject
 * to pages as appObject. These tests call its methods straight from Java and read each answer from
 * the last JavaScript the view evaluated. They cover the status bar, login and token queries, the
 * link rules of its WebViewClient, native jumps, and contract downloads under the all-files access
 * check, plus WebActivity's title and url. bridge() must run first in each test, because it sets
 * the page field that answered() reads.
 */
package com.renreren.law.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.home.ConfirmOrderActivity;
import com.renreren.law.home.ContractPayActivity;
import com.renreren.law.home.MyChatP2PActivity;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.utils.DownloadUtil;
import com.renreren.law.utils.UserDefaults;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;

public class WebTest extends AppTest {

    private MainWebActivity page;

    private JsObject bridge() {
        page = launch(MainWebActivity.class, new Intent().putExtra("web_url", "https://h5.renreren.example/lawConsult")).get();
        WebView web = page.findViewById(R.id.webview_main);
        assertEquals("https://h5.renreren.example/lawConsult", shadowOf(web).getLastLoadedUrl());
        // The interface is read from the shadow WebView, so the test calls the same instance a
        // page would call as appObject.
        return (JsObject) shadowOf(web).getJavascriptInterface("appObject");
    }

    /**
     * Answers come back as javascript:callback('json') evaluated in the view, with code 0 and the
     * values under data, as the asserts below spell out.
     */
    private String answered() {
        await(() -> shadowOf((WebView) page.findViewById(R.id.webview_main)).getLastEvaluatedJavascript() != null);
        return shadowOf((WebView) page.findViewById(R.id.webview_main)).getLastEvaluatedJavascript();
    }

    @Test
    public void bridgeAnswersHeightLoginStatusAndTokenThroughTheCallback() {
        JsObject js = bridge();
        js.getStatusBarHeight("{\"callback\":\"onHeight\"}");
        // The height is matched only as a number, because its value depends on the screen's status
        // bar.
        assertTrue(answered().matches("javascript:onHeight\\('\\{\"code\":0,\"data\":\\{\"height\":[0-9.]+}}'\\)"));
        js.getUserLoginStatus("{\"callback\":\"onStatus\"}");
        assertEquals("javascript:onStatus('{\"code\":0,\"data\":{\"status\":0}}')", answered());
        // Saving a token changes the reported status from 0 to 1, and getUserToken then returns
        // that same token.
        UserDefaults.saveToken("t-1");
        js.getUserLoginStatus("{\"callback\":\"onStatus\"}");
        assertEquals("javascript:onStatus('{\"code\":0,\"data\":{\"status\":1}}')", answered());
        js.getUserToken("{\"callback\":\"onToken\"}");
        assertEquals("javascript:onToken('{\"code\":0,\"data\":{\"token\":\"t-1\"}}')", answered());

        // The key is read as heighLight: 1 sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view
        // and 0 clears it, and both are checked with await.
        js.setStatusBarDarkMode("{\"params\":{\"heighLight\":1}}");
        await(() -> (page.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        js.setStatusBarDarkMode("{\"params\":{\"heighLight\":0}}");
        await(() -> (page.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0);

        // The share call only has to return with empty params, while nativeBack must leave the
        // page finishing.
        js.nativeShare("{}");
        js.nativeBack("{}");
        assertTrue(page.isFinishing());
    }

    /**
     * Every method of this proxy returns the parsed Uri, which is enough for
     * shouldOverrideUrlLoading as long as it asks the request only for its url.
     */
    private static WebResourceRequest link(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void linksToTheAppsPagesStayAndOtherSitesGoToTheBrowser() {
        bridge();
        WebView web = page.findViewById(R.id.webview_main);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false keeps a page of the app's h5 host loading inside the view, and true means the link
        // was handed off, here as an ACTION_VIEW intent carrying the outside url.
        assertFalse(client.shouldOverrideUrlLoading(web, link("https://h5.renreren.example/lawyerDetail?id=L01")));
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://news.example/article")));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://news.example/article", intent.getDataString());
    }

    @Test
    public void nativeJumpOpensLoginPayContractPayAndChat() {
        JsObject js = bridge();
        js.nativeJump("{\"params\":{\"page\":\"renreren://login\"}}");
        assertEquals(LoginActivity.class.getName(), started(page));
        // The pay jump passes its data map as a SerializableMap under orderData, so orderId 7
        // arrives at ConfirmOrderActivity.
        js.nativeJump("{\"params\":{\"page\":\"renreren://pay\",\"data\":{\"orderId\":\"7\"}}}");
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("7", ((SerializableMap) pay.getSerializableExtra("orderData")).getMap().get("orderId"));
        js.nativeJump("{\"params\":{\"page\":\"renreren://pay/contract\",\"data\":{\"id\":\"T01\"}}}");
        assertEquals(ContractPayActivity.class.getName(), started(page));

        // Without a login, the chat jump opens the login screen. After login(), opening the main
        // screen and waiting for the IM client to report LOGINED, the same jump opens the chat
        // with the lawyer's imUserNo as chat_account_id.
        String chat = "{\"params\":{\"page\":\"renreren://chat\",\"data\":{\"lawyerDetail\":{\"imUserNo\":\"lawyer_im_02\"}}}}";
        js.nativeJump(chat);
        assertEquals(LoginActivity.class.getName(), started(page));
        login();
        open(MainActivity.class);
        await(() -> IMKitClient.getStatus() == StatusCode.LOGINED);
        js.nativeJump(chat);
        // Each poll takes the next started intent, so earlier intents are skipped until the
        // matching chat intent appears.
        await(() -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MyChatP2PActivity.class.getName())
                    && "lawyer_im_02".equals(next.getStringExtra("chat_account_id"));
        });
    }

    @Test
    public void downloadContractSavesTheServedFileOrAsksForStorageAccess() {
        JsObject js = bridge();
        ShadowEnvironment.addExternalDir(new File(page.getCacheDir(), "sdcard").getAbsolutePath());
        String json = "{\"params\":{\"title\":\"劳动合同.txt\",\"url\":\"" + server.baseUrl() + "/contract/T01\"}}";
        AppOpsManager appOps = page.getSystemService(AppOpsManager.class);
        // With all-files access denied, downloadContract opens the settings screen that asks for
        // it. Once access is allowed, the same call saves the test server's file under the title
        // and shows a 下载成功 toast.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), page.getPackageName(), AppOpsManager.MODE_ERRORED);
        js.downloadContract(json);
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(page).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), page.getPackageName(), AppOpsManager.MODE_ALLOWED);
        js.downloadContract(json);
        awaitToast("下载成功");
        File file = new File(DownloadUtil.getRootDirPath(page), "劳动合同.txt");
        assertTrue(file.length() > 0);
    }

    @Test
    public void webActivityShowsTheUrlWithItsTitle() {
        Intent intent = new Intent().putExtra("web_url", "https://h5.renreren.example/aboutUs").putExtra("web_title", "用户协议");
        WebActivity activity = launch(WebActivity.class, intent).get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.textview_title)).getText().toString());
        assertEquals("https://h5.renreren.example/aboutUs", shadowOf((WebView) activity.findViewById(R.id.m_web_view)).getLastLoadedUrl());
    }
}
