/*
 * Holds app-wide settings as mutable static fields: third-party app ids and keys, agreement page
 * addresses, custom-scheme URIs for login, payment and chat callbacks, and the default page size.
 */
package com.renreren.law.utils;

public class Constants {

    public static String wxAppID = "YOUR_WX_APP_ID";// 微信

    public static String wxAppSecret = "YOUR_WX_APP_SECRET";// 微信

    public static String aliAppID = "YOUR_ALI_APP_ID";

    public static String buglyAppID = "YOUR_BUGLY_APP_ID";

    public static String buglyAppKey = "YOUR_BUGLY_APP_KEY";

    public static String userServiceUrl = "https://www.legalapp.example/protocol/user/用户协议V1.html";

    public static String privacyUrl = "https://www.legalapp.example/protocol/privacy/隐私政策V1.html";

    //微信登录回调
    public static String schemeLogin = "renreren://login";

    public static String schemePay = "renreren://pay";

    /**
     * Begins with the same text as schemePay, so matching on that prefix alone would not tell the
     * two apart.
     */
    public static String schemePayContract = "renreren://pay/contract";

    // IM
    public static String schemeChat = "renreren://chat";

    // 分页默认值
    public static int pageSize = 20;
}
