/*
 * Static helpers that open app screens with explicit intents. Web pages go to one web activity,
 * with the URL and optional JSON extras as strings. Order data for the two payment screens is
 * wrapped and placed in a bundle under the same key. The extra names are what the target screens
 * must read, so any rename has to be made on both sides.
 */
package com.renreren.law.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.renreren.law.home.ConfirmOrderActivity;
import com.renreren.law.home.ContractPayActivity;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.web.MainWebActivity;
import com.renreren.law.web.SerializableMap;

import java.util.Map;

public class MyRouter {

    public static void toLogin(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void toWeb(Activity activity, String url) {
        // Passes null, so no extParams extra is added.
        toWebWithParams(activity, url, null);
    }

    public static void toWebWithParams(Activity activity, String url, JSONObject jsonObject) {
        Intent intent = new Intent();
        intent.setClass(activity, MainWebActivity.class);
        intent.putExtra("web_url", url);
        if (jsonObject != null) {
            // Turned into a string so it fits a plain intent extra.
            String extParams = jsonObject.toString();
            intent.putExtra("extParams", extParams);
        }
        activity.startActivity(intent);
    }

    public static void toPay(Context context, Map orderData) {
        Intent intent = new Intent();
        intent.setClass(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The Map interface type is not Serializable, so the map is wrapped before it goes into
        // the bundle.
        SerializableMap serializableMap=new SerializableMap();
        serializableMap.setMap(orderData);
        bundle.putSerializable("orderData", serializableMap);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toContractPay(Context context, Map orderData) {
        Intent intent = new Intent();
        intent.setClass(context, ContractPayActivity.class);
        Bundle bundle = new Bundle();
        SerializableMap serializableMap=new SerializableMap();
        serializableMap.setMap(orderData);
        bundle.putSerializable("orderData", serializableMap);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
