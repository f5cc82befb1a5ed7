/*
 * Shows a contract template passed in the intent and buys it through the Alipay SDK in three
 * chained requests. A pay-button tap places a contract order for the template id, and the orderId
 * read from that response is sent to the payment endpoint. The returned payment parameters are
 * then run through PayTask on a background thread. mHandler receives the SDK result on the main
 * thread and closes the activity on status "9000"; for any other status it toasts the failure.
 * getObjValue flattens the untyped order response into a map so orderId can be read.
 */
package com.renreren.law.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.home.bean.OrderStatusBean;
import com.renreren.law.home.bean.PayBean;
import com.renreren.law.home.bean.PayResult;
import com.renreren.law.home.service.OrderApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.LoadingUtil;
import com.renreren.law.utils.OnSafeClickListener;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.web.SerializableMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractPayActivity extends MyBaseActivity  {

    private static final int SDK_PAY_FLAG = 1;

    private String orderId;

    @Override
    protected void init() {
        // Every key read below must be present and non-null; pureFilePrice and totalPages must
        // also parse as numbers, or the parse call throws.
        SerializableMap serializable = (SerializableMap) getIntent().getExtras().getSerializable("orderData");

        Map data = serializable.getMap();

        String theFirstThumbnailImg = data.get("theFristThumbnailImg").toString();
        String fileSizeStr = data.get("fileSizeStr").toString();
        // Because the value is parsed to a double, the button shows Java's double text: "9.9"
        // gives 支付9.9元 and "10" gives 支付10.0元.
        double pureFilePrice = Double.parseDouble(data.get("pureFilePrice").toString());
        int totalPages = Integer.parseInt(data.get("totalPages").toString());
        String title = data.get("title").toString();
        String id = data.get("id").toString();

        TextView tvName = findViewById(R.id.tv_contract_name);
        tvName.setText(title);

        TextView tvInfo = findViewById(R.id.tv_contract_info);
        // For example, 12 pages and "1.2MB" give 共12页 / 1.2MB.
        tvInfo.setText("共" + totalPages + "页 / "+ fileSizeStr);

        ImageView ivCover = findViewById(R.id.iv_contract_cover);
        Glide.with(this).load(theFirstThumbnailImg).into(ivCover);

        Button btnPay = findViewById(R.id.button_contract_pay);
        btnPay.setText("支付" + pureFilePrice + "元");
        // onSafeClick runs only for taps that OnSafeClickListener lets through, which keeps rapid
        // repeats from placing several orders.
        btnPay.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // id is the effectively final local from init, so the order is always placed for
                // the template shown on this screen.
                contractOrder(id);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "合同下载";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_contract_pay;
    }

    /**
     * Places an order of type 6 for the template. The response arrives as a plain Object, so
     * getObjValue flattens it to read orderId before payment starts.
     */
    private void contractOrder(String id) {
        LoadingUtil.getInstance().show();
        OrderApi orderApi = HttpUtil.getRetrofit().create(OrderApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", id);
        map.put("type", 6);
        RequestBody body = HttpUtil.mapToRequestBody(map);
        orderApi.placeContract(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LoadingUtil.getInstance().dismiss();

                        Map<String, Object> map = getObjValue(o);
                        // The response must contain orderId; its string form is what the payment
                        // request sends as id.
                        String orderId = map.get("orderId").toString();
                        orderPayment(orderId);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        LoadingUtil.getInstance().dismiss();
                        ToastUtil.showMsg(errorMsg);
                    }
                });
    }

    /**
     * Sends the new orderId with fixed payType 1 and tradeType 3 and passes PayBean's parameter
     * string to aliPay. On failure only the loading dialog is closed.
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
     * payV2 blocks until the payment flow returns, so it runs on a new Thread, and the result map
     * goes back to the UI through mHandler.
     */
    private void aliPay(String appPaymentParams) {
        final String orderInfo = appPaymentParams; // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ContractPayActivity.this);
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

    /**
     * The Handler is built on the main thread during construction, so it is safe to call finish()
     * and show toasts inside handleMessage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Logger.e("pay result === ", resultStatus, resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showMsg("支付成功");
                        // On "9000" the toast and finish() run, and the return skips the failure
                        // toast below.
                        finish();
                        return;
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    // Reached for any status other than "9000"; the raw status string is appended
                    // after 支付失败 - so it can be seen.
                    ToastUtil.showMsg("支付失败" + " - " + resultStatus);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Queries the status for the orderId field; status 7 shows success and finishes the activity,
     * and any other status shows failure. Errors show the server message.
     */
    private void checkOrderStatus() {
        LoadingUtil.getInstance().show();
        OrderApi orderApi = HttpUtil.getRetrofit().create(OrderApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        RequestBody body = HttpUtil.mapToRequestBody(map);

        orderApi.orderStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<OrderStatusBean>() {
                    @Override
                    public void onSuccess(OrderStatusBean orderStatusBean) {
                        LoadingUtil.getInstance().dismiss();

                        if(orderStatusBean.getStatus() == 7) {
                            ToastUtil.showMsg("支付成功");
                            finish();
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
     * Converts the object to JSON text with Gson and copies each top-level key of the parsed
     * JSONObject into a HashMap. Nested values stay as JSONObject or JSONArray. If the text is not
     * a JSON object, as with a null input (serialized as "null") or a plain string, the
     * JSONException is printed and an empty map is returned.
     */
    public static Map<String, Object> getObjValue(Object object){
        String s=new Gson().toJson(object);
        Map<String,Object> objectMap=new HashMap<>();
        JSONObject jsonObject= null;
        try {
            jsonObject = new JSONObject(s);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = jsonObject.get(key);
                objectMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objectMap;
    }

}
