/*
 * Covers the contract and product payment screens, the consultation price dialog and the four
 * offer dialogs. The order screens get their data as a map wrapped by `orderData`. What the pay
 * buttons did is read back from the server's order list rather than from the screen. The dialogs
 * are built directly on a plain `AboutActivity` as host, with no screen flow needed to reach them.
 */
package com.renreren.law.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import com.renreren.law.AppTest;
import com.renreren.law.R;
import com.renreren.law.dialog.ContractDraftingReviewDialog;
import com.renreren.law.dialog.LawConsultationDialog;
import com.renreren.law.dialog.MoreServiceDialog;
import com.renreren.law.dialog.PrivateLawyerDialog;
import com.renreren.law.dialog.RightsDialog;
import com.renreren.law.home.bean.ProductBean;
import com.renreren.law.mine.AboutActivity;
import com.renreren.law.utils.OnSafeClickListener;
import com.renreren.law.web.SerializableMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTest extends AppTest {

    /**
     * Wraps the map in a `SerializableMap` under the `orderData` extra, the bundle shape the order
     * screens read their data from.
     */
    private static Intent orderData(Map<String, Object> data) {
        SerializableMap map = new SerializableMap();
        map.setMap(data);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderData", map);
        return new Intent().putExtras(bundle);
    }

    @Test
    public void contractPayPlacesTheOrderAsksForPaymentAndAlipayAnswersUnpaid() {
        // Logs in first, so the order this screen places shows up in this user's order list later.
        login();
        Map<String, Object> data = new HashMap<>();
        // The thumbnail points at the test server, so loading it makes a real request.
        data.put("theFristThumbnailImg", server.baseUrl() + "/img/t.png");
        data.put("fileSizeStr", "20KB");
        data.put("pureFilePrice", 9.9);
        data.put("totalPages", 3);
        data.put("title", "劳动合同（标准版）");
        data.put("id", "T01");
        ContractPayActivity activity = launch(ContractPayActivity.class, orderData(data)).get();
        // The page line is built from `totalPages` and `fileSizeStr` (3 and 20KB), and the pay
        // button text from `pureFilePrice` (9.9).
        assertTrue(texts(activity).containsAll(List.of("劳动合同（标准版）", "共3页 / 20KB", "支付9.9元")));
        click(activity, R.id.button_contract_pay);
        // Paying cannot finish under the test runtime, so the toast starts with the failure
        // prefix. `String.valueOf` turns "no toast yet" into the text "null" instead of throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败 - "));
        // The order is still placed before the payment fails. It is the first entry in the list,
        // since it is the only order this user has.
        assertEquals("劳动合同（标准版）", post("/client/order/listPage", "{}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("orderContent").getAsString());
    }

    @Test
    public void confirmOrderShowsTheOrderAndAsksForItsPayment() {
        // The order is placed through the API first, so the screen shows and pays a real order id.
        login();
        String orderId = post("/client/order/place/product", "{\"productId\":\"S3\",\"buyCount\":2}")
                .getAsJsonObject("data").get("orderId").getAsString();
        Map<String, Object> data = new HashMap<>();
        data.put("productImg", server.baseUrl() + "/img/p.png");
        data.put("productName", "法律咨询");
        data.put("orderId", orderId);
        data.put("buyCount", "2");
        // A second standard pair is included so the screen has to render more than one row; only
        // the first row is checked.
        data.put("productStandardList", List.of(Map.of("label", "咨询时长", "value", "30分钟"), Map.of("label", "x", "value", "y")));
        data.put("price", "398");
        ConfirmOrderActivity activity = launch(ConfirmOrderActivity.class, orderData(data)).get();
        assertTrue(texts(activity).containsAll(List.of("法律咨询", "订单号：" + orderId, "2件", "咨询时长", "30分钟", "支付398元")));
        click(activity, R.id.confirm_order_pay_method);
        Dialog methods = ShadowDialog.getLatestDialog();
        // Choosing WeChat Pay closes the method dialog and swaps the method icon.
        clickText(methods, "微信支付");
        assertFalse(methods.isShowing());
        ImageView method = activity.findViewById(R.id.imageview_confirm_order_pay_method);
        // `getCreatedFromResId` confirms that the icon was built from the WeChat Pay drawable.
        assertEquals(R.drawable.ic_wechat_pay, shadowOf(method.getDrawable()).getCreatedFromResId());
        click(activity, R.id.button_confirm_order_pay);
        // The server marks an order with `paymentRequested` once its payment is asked for, which
        // is polled here.
        await(() -> post("/client/order/listPage", "{}").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().has("paymentRequested"));
    }

    @Test
    public void lawConsultationShowsEachLevelsPricesAndBuyCallsBack() {
        AboutActivity host = open(AboutActivity.class);
        // The products come from the same endpoint the app uses, so the dialog shows server data.
        ProductBean[] products = new Gson().fromJson(post("/client/product/onlineLawConsult", "{}")
                .getAsJsonObject("data").get("list"), ProductBean[].class);
        LawConsultationDialog dialog = new LawConsultationDialog(host, R.style.DialogTheme, Arrays.asList(products));
        dialog.show();
        List<String> bought = new ArrayList<>();
        dialog.onBuyClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                bought.add("buy");
            }
        });
        // Before any tap, the dialog shows the first level's price and hourly rate.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("199", "300元/小时", "1-3年经验律师", "10年以上经验律师")));
        clickText(dialog, "5-10年经验律师");
        // Choosing another experience level swaps in that level's prices.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("499", "800元/小时")));
        click(dialog.findViewById(R.id.button_law_consultation_buy));
        assertEquals(List.of("buy"), bought);
        // Buying both runs the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachOfferDialogOpensAndItsCloseButtonDismissesIt() {
        AboutActivity host = open(AboutActivity.class);
        Dialog[] dialogs = {new ContractDraftingReviewDialog(host, R.style.DialogTheme), new MoreServiceDialog(host, R.style.DialogTheme),
                new PrivateLawyerDialog(host, R.style.DialogTheme), new RightsDialog(host, R.style.DialogTheme)};
        // This array runs parallel to `dialogs`: entry i is the close button of dialog i.
        int[] closes = {R.id.button_draft_review_close, R.id.button_more_close, R.id.button_private_lawyer_close, R.id.button_rights_close};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            assertTrue(dialogs[i].isShowing());
            click(dialogs[i].findViewById(closes[i]));
            assertFalse(dialogs[i].isShowing());
        }
    }
}
