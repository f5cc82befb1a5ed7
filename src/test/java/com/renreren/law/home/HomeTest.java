/*
 * Exercises the home tab of MainActivity and the news list screen against the local API server.
 * The screen is made tall enough that the whole home list is laid out and its texts can be read.
 * Several tests change the server before or between tab switches: they hold answers, take the
 * server down, or empty and refill lists. Each then checks that home reloads when it is shown
 * again.
 */
package com.renreren.law.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.web.MainWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "w1200dp-h2000dp")
public class HomeTest extends AppTest {

    /**
     * The prefix that started() gives for a MainWebActivity launch; tests append the page path and
     * query.
     */
    private static final String WEB = MainWebActivity.class.getName() + " https://h5.renreren.example/";

    @Test
    public void homeShowsBannersServicesThreeNewsAndFiveLawyers() {
        MainActivity activity = open(MainActivity.class);
        // Waits until both a lawyer name and a news title are shown before reading the screen.
        await(() -> texts(activity).contains("王明律师") && texts(activity).contains("民法典婚姻家庭编解读"));
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("法律服务", "法律资讯", "律师广场", "租房押金不退怎么办", "陈晨律师")));
        // Entries beyond the three news items and five lawyers that home keeps must not appear.
        assertFalse(texts.contains("借条与欠条的区别"));
        assertFalse(texts.contains("杨帆律师"));
        awaitBanner(activity);

        click(activity, R.id.radio_button_flzx);
        assertEquals(WEB + "lawConsult", started(activity));
        click(activity, R.id.radio_button_htxz);
        assertEquals(ContractTemplateActivity.class.getName(), started(activity));
        clickText(activity, "租房押金不退怎么办");
        assertEquals(WEB + "lawNewsDetail?id=N03", started(activity));
        click(activity, R.id.header_button_more);
        assertTrue(started(activity).startsWith(LawNewsActivity.class.getName()));
    }

    /** Waits until the banner shows its three pages, each with its image. */
    private static void awaitBanner(MainActivity activity) {
        await(() -> {
            // XBanner's first child is its ViewPager. Three children means all three pages are
            // built, and every shown ImageView must have a drawable by then.
            ViewPager pager = (ViewPager) ((XBanner) activity.findViewById(R.id.home_banner)).getChildAt(0);
            return pager.getChildCount() == 3 && shownViews(pager).stream()
                    .allMatch(v -> !(v instanceof ImageView) || ((ImageView) v).getDrawable() != null);
        });
    }

    @Test
    public void leavingHomeBeforeTheBannerAnswerThenComingBackShowsTheBanner() {
        // Holding the server keeps the banner answer back until home is no longer the shown tab;
        // coming back must still display the banner.
        server.hold();
        MainActivity activity = open(MainActivity.class);
        click(activity, R.id.radio_button_shop);
        server.release();
        click(activity, R.id.radio_button_home);
        awaitBanner(activity);
    }

    @Test
    public void aFailedLoadLeavesTheHomeUpAndComingBackLoadsIt() {
        server.setDown(true);
        MainActivity activity = open(MainActivity.class);
        // One second lets the failed requests come back while home stays up. Then the server is
        // restored, and a trip to another tab and back must load the data.
        pump(1000, () -> false);
        server.setDown(false);
        click(activity, R.id.radio_button_shop);
        click(activity, R.id.radio_button_home);
        await(() -> texts(activity).contains("王明律师"));
    }

    @Test
    public void lawyersMovingUpWhenTheNewsIsGoneKeepTheirOwnRowAndHeader() {
        // The test relies on server.list returning the served array itself, so emptying it leaves
        // the server with no lawyers until they are added back.
        JsonArray lawyers = server.list("lawyers");
        JsonArray saved = lawyers.deepCopy();
        while (lawyers.size() > 0) {
            lawyers.remove(0);
        }
        MainActivity activity = open(MainActivity.class);
        await(() -> texts(activity).contains("民法典婚姻家庭编解读"));
        // Restores the lawyers and clears the news before the reload, so on return the lawyers
        // take the place the news had.
        lawyers.addAll(saved);
        server.clear("news");
        click(activity, R.id.radio_button_shop);
        click(activity, R.id.radio_button_home);
        await(() -> texts(activity).contains("王明律师"));
        assertFalse(texts(activity).contains("法律资讯"));
        // the header the news had is the lawyers' now, with the lawyers' spacing only
        View header = ((RecyclerView) activity.findViewById(R.id.recyclerview_home)).findViewHolderForAdapterPosition(3).itemView;
        assertTrue(header.findViewById(R.id.custom_header_top).isShown());
        assertFalse(header.findViewById(R.id.custom_header_bottom).isShown());
    }

    private static int rows(LawNewsActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview_law_news)).getAdapter().getItemCount();
    }

    @Test
    public void newsListPagesByTwentyStopsOnAShortPageAndRefreshes() {
        LawNewsActivity activity = open(LawNewsActivity.class);
        await(() -> rows(activity) == 20);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshlayout_law_news);
        // Loading more after the first 20 brings 3 rows. That page is shorter than 20 and ends the
        // list, so a further autoLoadMore is refused.
        refresh.autoLoadMore();
        await(() -> rows(activity) == 23 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        // A refresh drops back to the first page of 20.
        assertTrue(refresh.autoRefresh());
        await(() -> rows(activity) == 20);
        failThenLoadMore(refresh, () -> rows(activity), 23);
        // The empty view stays hidden while rows exist.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view_law_news).getVisibility());
        clickText(activity, "民法典婚姻家庭编解读");
        assertEquals(WEB + "lawNewsDetail?id=N01", started(activity));
    }

    @Test
    public void newsListShowsTheEmptyViewWithoutNews() {
        // With no news on the server, the list falls back to its empty view.
        server.clear("news");
        LawNewsActivity activity = open(LawNewsActivity.class);
        await(() -> activity.findViewById(R.id.empty_view_law_news).getVisibility() == View.VISIBLE);
    }
}
