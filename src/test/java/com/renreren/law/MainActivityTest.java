/*
 * Drives MainActivity against the local API server: the bottom tabs, the login guard on the mine
 * and message tabs, clearing a stored user whose fetch fails, and the double-back exit. The
 * activity is started through launch, so it is torn down after each test. The controller is kept
 * so that lifecycle steps can be replayed.
 */
package com.renreren.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.RadioButton;

import com.renreren.law.home.HomeFragment;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.shop.ShopFragment;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTest {

    /**
     * Set by start(); tests that replay pause and resume read it after calling start.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = launch(MainActivity.class, null);
        return controller.get();
    }

    /**
     * The class of the fragment now in main_container; this throws if no fragment is there.
     */
    private Class<?> shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass();
    }

    @Test
    public void startsOnHomeAndGuardsTheLoginTabs() {
        MainActivity activity = start();
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_button_home)).isChecked());
        assertEquals(HomeFragment.class, shown(activity));

        click(activity, R.id.radio_button_shop);
        assertEquals(ShopFragment.class, shown(activity));

        click(activity, R.id.radio_button_mine);
        // While logged out, tapping mine opens LoginActivity instead of switching the tab.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming, as coming back from the login screen would, must leave shop
        // checked and shown, not mine.
        controller.pause().resume();
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_button_shop)).isChecked());
        assertEquals(ShopFragment.class, shown(activity));
        click(activity, R.id.radio_button_message);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedUserFetchClearsTheStoredUser() {
        // An invalid token makes the user fetch on start fail; the test waits until the login
        // state and the stored user are both cleared.
        UserDefaults.saveToken("expired");
        start();
        await(() -> !UserUtil.isLogin());
        assertNull(UserUtil.userInfo());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Moving the looper clock 2100 ms lets the two-second window lapse, so the next press only
        // toasts again. The third press falls inside the new window and finishes.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
