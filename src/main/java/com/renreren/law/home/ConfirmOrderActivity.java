/*
 * Shows an order passed in the intent and pays for it through the Alipay SDK. init reads the
 * "orderData" SerializableMap, fills the product views and keeps orderId and buyCount in fields. A
 * pay-button click that ClickUtil accepts posts orderId to the payment endpoint, and the returned
 * app payment parameters go to PayTask on a background thread. The SDK result comes back to the
 * main thread through mHandler. The pay-method sheet only swaps the shown icon, because the
 * payment request is built with a fixed payType.
 */
package com.renreren.law.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.renreren.law.MainActivity;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.home.bean.OrderStatusBean;
import com.renreren.law.home.bean.PayBean;
import com.renreren.law.home.bean.PayResult;
import com.renreren.law.home.service.OrderApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.web.SerializableMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConfirmOrderActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Tag stored in Message.what by the pay thread, so handleMessage can tell the SDK result from
     * any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderId;
    private ImageView payMethodImgView;
    private String buyCount;

    @Override
    protected void init() {

        // The intent must carry extras with an "orderData" entry, and every key read below must
        // map to a non-null value, because toString() is called on each.
        SerializableMap serializable = (SerializableMap) getIntent().getExtras().getSerializable("orderData");

        Map data = serializable.getMap();
        Logger.d(data);
        String productImg = data.get("productImg").toString();
        String productName = data.get("productName").toString();
        orderId = data.get("orderId").toString();
        buyCount = data.get("buyCount").toString();
        // Unchecked cast: entries are expected to be maps holding "label" and "value"; only the
        // first entry is displayed.
        List<Map> productStandardList = (List<Map>) data.get("productStandardList");
        String price = data.get("price").toString();

        ImageView productImgView = findViewById(R.id.imageview_confirm_order_product);
        Glide.with(this).load(productImg).into(productImgView);
        TextView nameTextView = findViewById(R.id.textview_confirm_order_product_name);
        nameTextView.setText(productName);

        TextView orderIdTextView = findViewById(R.id.textview_confirm_order_num);
        orderIdTextView.setText("订单号：" + orderId);

        TextView countTextView = findViewById(R.id.textview_confirm_order_count);
        countTextView.setText(buyCount + "件");

        // With an empty list the label and value views keep their layout defaults; entries after
        // the first are ignored.
        if(productStandardList.size() > 0) {
            Map map = productStandardList.get(0);
            String label = map.get("label").toString();
            String value = map.get("value").toString();
            TextView labelTextView = findViewById(R.id.textview_confirm_order_label);
            labelTextView.setText(label);

            TextView valueTextView = findViewById(R.id.textview_confirm_order_value);
            valueTextView.setText(value);
        }


        LinearLayout linearLayout = findViewById(R.id.confirm_order_pay_method);
        linearLayout.setOnClickListener(this);
        payMethodImgView = findViewById(R.id.imageview_confirm_order_pay_method);

        Button payButton = findViewById(R.id.button_confirm_order_pay);
        // price is shown exactly as received, with no formatting, so "99.00" gives 支付99.00元.
        payButton.setText("支付" + price + "元");
        payButton.setOnClickListener(this);
    }

    @Override
    protected String setTitle() {

        return "确认订单";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtil rejects return before either branch runs, so a fast double tap does
        // not send two payment requests.
        if(!ClickUtil.isSafeClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.button_confirm_order_pay:
                placeProduct();
                break;
            case R.id.confirm_order_pay_method:
                showSimpleBottomSheetList();
                break;
            default:
                break;
        }
    }

    /**
     * Pays for the orderId read in init; no new order is created here.
     */
    private void placeProduct() {
        orderPayment(orderId);
    }

    /**
     * Queries the server for the status of orderId. Status 7 shows a success toast and opens
     * MainActivity, and any other status shows a failure toast. The loading dialog is dismissed on
     * both success and error.
     */
    private void checkOrderStatus() {
        LoadingUtil.getInstance().show();
        OrderApi orderApi = HttpUtil.getRetrofit().create(OrderApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestBody body = HttpUtil.mapToRequestBody(map);

        // The request runs on the io scheduler and the callbacks on the main thread, which is what
        // allows them to touch views and show toasts.
        orderApi.orderStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<OrderStatusBean>() {
                    @Override
                    public void onSuccess(OrderStatusBean orderStatusBean) {
                        LoadingUtil.getInstance().dismiss();

                        if(orderStatusBean.getStatus() == 7) {
                            ToastUtil.showMsg("支付成功");
                            Intent intent = new Intent();
                            intent.setClass(ConfirmOrderActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showMsg("支付失败");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        LoadingUtil.getInstance().dismiss();

                        ToastUtil.showMsg(errorMsg);
                    }
                });

    }

    /**
     * Sends id with fixed payType 1 and tradeType 3, then hands PayBean's payment parameter string
     * to aliPay. On failure it only closes the loading dialog and shows no message.
     */
    private void orderPayment(String orderId) {
        LoadingUtil.getInstance().show();
        OrderApi orderApi = HttpUtil.getRetrofit().create(OrderApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("payType", 1);
        map.put("tradeType", 3);

        RequestBody body = HttpUtil.mapToRequestBody(map);

        orderApi.orderPayment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<PayBean>() {
                    @Override
                    public void onSuccess(PayBean payBean) {
                        LoadingUtil.getInstance().dismiss();
                        aliPay(payBean.getAppPaymentParams());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        LoadingUtil.getInstance().dismiss();
                    }
                });

    }

    /**
     * payV2 waits for the payment flow to finish before returning its result map, so it runs on
     * its own Thread instead of the main thread, and the map is passed back through mHandler.
     */
    private void aliPay(String appPaymentParams) {
        final String orderInfo = appPaymentParams; // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void showSimpleBottomSheetList() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setTitle("选择支付方式")
                .setAddCancelBtn(true)
                .setAllowDrag(true);

        // Icon order matches the entries added below, so images[position] picks the icon for the
        // tapped row: position 0 is the first entry, 1 the second.
        final int[] images = {R.drawable.ic_wechat_pay, R.drawable.ic_ali_pay};
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Only the displayed icon changes; the choice is not stored anywhere that
                // orderPayment reads.
                payMethodImgView.setImageResource(images[position]);
            }
        });
        String[] entrys = new String[]{"微信支付", "支付宝支付"};
        for (int i = 0; i < entrys.length; i++) {
            builder.addItem(entrys[i]);
        }
        builder.build().show();
    }

    /**
     * The Handler is created with the activity, on the main thread, so handleMessage runs there
     * even though the message is sent from the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; PayResult reads the status and result
                    // strings from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // The status is only logged. TextUtils.equals tolerates a null status, both
                    // branches below are empty, and the screen stays open whatever the SDK
                    // returns.
                    Logger.e("pay result === ", resultStatus, resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
