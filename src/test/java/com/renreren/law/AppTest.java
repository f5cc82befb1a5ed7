package com.renreren.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renreren.law.server.ApiServer;
import com.netease.nimlib.sdk.ImService;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.renreren.law.utils.IMUtil;
import com.renreren.law.utils.UserDefaults;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one test helper: starts stubs/server on a free port, points the app at it through the
 * base_url setting, and idles the main looper until an answer is in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected ApiServer server;

    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0).start();
        System.setProperty("base_url", server.baseUrl());
        // an error nothing catches on the main thread crashes the app: here it fails the test
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        // the in-memory IM service lives as long as the process: each test starts logged out, with no messages
        IMKitClient.logoutIM(null);
        IMUtil.imIsLogin = false;
        ImService.INSTANCE.getStores().clear();
        ImService.INSTANCE.getUsers().clear();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Runs the main looper, its clock going on with real time, until the condition holds (ten seconds at most). */
    protected static void await(BooleanSupplier done) {
        if (!pump(10_000, done)) {
            fail("timed out");
        }
    }

    /** Runs the main looper as await does, for the given time at most; whether the condition came to hold. */
    protected static boolean pump(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Destroys the fragment's view and makes a new one, while the fragment itself stays. */
    protected static void recreateView(Fragment fragment) {
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A refresh and then a load-more while the server is down each stop their spinner and keep the
     * rows; once it is up, a load-more brings the page that failed.
     */
    protected void failThenLoadMore(SmartRefreshLayout refresh, IntSupplier rows, int rowsAfter) {
        int shown = rows.getAsInt();
        server.setDown(true);
        assertTrue(refresh.autoRefresh());
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals(shown, rows.getAsInt());
        server.setDown(false);
        assertTrue(refresh.autoLoadMore());
        await(() -> rows.getAsInt() == rowsAfter && refresh.getState() == RefreshState.None);
    }

    /** Starts an activity; its first answers come once it is on screen, as they would over a network. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> activityClass, Intent intent) {
        server.hold();
        try {
            ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
            launched.add(controller);
            return controller;
        } finally {
            server.release();
        }
    }

    protected <T extends Activity> T open(Class<T> activityClass) {
        return launch(activityClass, null).get();
    }

    private static long lastClick;

    /** Taps a view as a person would: once the app's one-second guard against double taps has passed. */
    protected static void click(View view) {
        pump(lastClick + 1050 - System.currentTimeMillis(), () -> false);
        view.performClick();
        lastClick = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first shown view with this id. */
    protected static void click(Activity activity, int id) {
        for (View view : shownViews(activity.getWindow().getDecorView())) {
            if (view.getId() == id && view.isShown()) {
                click(view);
                return;
            }
        }
        fail("nothing shown with id " + id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view and the views under it that are set visible, in layout order. */
    protected static List<View> shownViews(View view) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return views;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(shownViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (View shown : shownViews(view)) {
            if (shown instanceof TextView) {
                texts.add(((TextView) shown).getText().toString());
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text, then taps it: the tap goes to the nearest view that takes clicks. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected static void clickText(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        await(() -> texts(root).contains(text));
        View view = shownViews(root).stream().filter(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().equals(text)).findFirst().get();
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The activity the given one started last, by class name, or null. */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName() + (intent.hasExtra("web_url") ? " " + intent.getStringExtra("web_url") : "");
    }

    /** Asks the screen for an SMS code and types in the one the server sent to the phone. */
    protected void enterSmsCode(Activity activity, int getCodeId, int codeId, String phone) {
        click(activity, getCodeId);
        awaitToast("验证码已发送");
        type(activity, codeId, server.smsCode(phone));
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Posts to the stand-in as the app would, with the stored token. */
    protected JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", UserDefaults.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs the seeded account in, as the login screen would leave it. */
    protected void login() {
        JsonObject answer = post("/client/login/pwd", "{\"phoneNumber\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}");
        UserDefaults.saveToken(answer.getAsJsonObject("data").get("token").getAsString());
    }
}
