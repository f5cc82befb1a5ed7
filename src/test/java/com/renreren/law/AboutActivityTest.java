/*
 * Opens the about screen and checks, in one pass, three things: the shared header shows its title,
 * the WebView loaded about_us.html from the app's assets, and the back button finishes the
 * activity.
 */
package com.renreren.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renreren.law.mine.AboutActivity;

import org.junit.Test;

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
}
