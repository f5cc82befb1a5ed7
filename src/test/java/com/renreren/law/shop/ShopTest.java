/*
 * Opens the shop tab of the main screen against the test server and checks that the products show
 * with price and buyer count in the subscription, single and other service groups. Clicking
 * entries starts MainWebActivity with each group's h5 page. Changing the server's shopProducts
 * list and then pulling to refresh shows that the list follows the server.
 */
package com.renreren.law.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.renreren.law.AppTest;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.web.MainWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "w400dp-h2000dp")
public class ShopTest extends AppTest {

    @Test
    public void productsShowInThreeGroupsRefreshAndOpenTheirPages() {
        MainActivity activity = open(MainActivity.class);
        click(activity, R.id.radio_button_shop);
        await(() -> texts(activity).contains("更多服务"));
        assertTrue(texts(activity).containsAll(List.of("订阅服务", "单项服务", "其他服务",
                "企业法律顾问", "¥2999", "126人付款", "合同下载", "¥9", "5210人付款")));

        clickText(activity, "私人律师");
        // Each expected value is the started activity's class name and the url it should load,
        // separated by a space.
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/privateLawyer", started(activity));
        clickText(activity, "知识产权");
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/intellectualProperty", started(activity));

        // a second other service takes the group's cover and page
        server.list("shopProducts").add(JsonParser.parseString("{\"id\":\"S9\",\"name\":\"法律培训\",\"minPrice\":199,\"buyCount\":12}"));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshlayout_shop)).autoRefresh();
        clickText(activity, "法律培训");
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/moreService", started(activity));

        // With the server's products emptied, a refresh must drop the earlier items rather than
        // keep them, and the await on 企业法律顾问 disappearing checks this.
        server.clear("shopProducts");
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshlayout_shop)).autoRefresh();
        await(() -> !texts(activity).contains("企业法律顾问"));
    }
}
