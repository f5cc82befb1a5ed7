package com.renreren.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renreren.law.mine.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void baseHeaderShowsTitleLoadsAssetAndBackFinishes() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.textview_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview_about);
        assertEquals("file:///android_asset/about_us.html", shadowOf(webView).getLastLoadedUrl());
        activity.findViewById(R.id.button_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
