/*
 * Shows a titled web page and can also offer an online legal consultation sheet. init reads the
 * "web_url" and "web_title" extras, loads the URL into the view, and sets JavaScript,
 * window-opening and viewport options. setTitle and layoutId supply the title and layout.
 * showOnLineLaw and getOnLineLaw work as a pair. Showing with a null or empty product list
 * triggers a fetch. A successful fetch that returns at least one product calls showOnLineLaw
 * again, which now finds the list and opens the dialog.
 */
package com.renreren.law.web;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.dialog.LawConsultationDialog;
import com.renreren.law.home.ConfirmOrderActivity;
import com.renreren.law.home.bean.ProductBean;
import com.renreren.law.home.service.ProductApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.OnSafeClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class WebActivity extends MyBaseActivity {

    private WebView webView;
    private String webTitle;
    private List<ProductBean> onLineLawProductList;
    @Override
    protected void init() {
        // webTitle is set before setTitle is called, because setTitle simply returns it.
        String url = getIntent().getStringExtra("web_url");
        webTitle = getIntent().getStringExtra("web_title");



        setTitle();
        // 在当前webview中打开新网页
        webView = findViewById(R.id.m_web_view);
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // 1.JavaScript支持模块，很多网页都使用JavaScript代码编写，如果要查看这类网页，则必须开启此属性。
        webSettings.setJavaScriptEnabled(true);
        // 2.起作用表示如果JS打开新的窗口，我们应该允许，做出监听
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 3.useWideViewPort：一般对移动端渲染时，页面会进行等比例的缩放处理，我们需要的将页面正确大小显示，更改此属性来解决。
        webSettings.setUseWideViewPort(true);
        // 4.将图片调整到适应WebView的大小
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    protected String setTitle() {
        return webTitle;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_web;
    }



    void getOnLineLaw() {
        ProductApi api = HttpUtil.getRetrofit().create(ProductApi.class);
        // The request runs on the IO scheduler and its result arrives on the main thread, so
        // onSuccess can build the dialog directly.
        api.getOnlineLawConsult().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<ProductBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ProductBean> productBeanBaseListBean) {
                        super.onSuccess(productBeanBaseListBean);
                        // Arrays.asList wraps the array returned by getList; an empty array leaves
                        // the list empty and shows no dialog, so the next showOnLineLaw call
                        // fetches again.
                        onLineLawProductList = Arrays.asList(productBeanBaseListBean.getList());
                        if (onLineLawProductList.size() > 0) {
                            showOnLineLaw();
                        }
                    }
                });
    }

    // 展示在线法律咨询
    void showOnLineLaw() {
        // Null means the list has never been fetched, and empty means the last fetch returned
        // nothing; both cases lead to a new fetch.
        if (onLineLawProductList != null && onLineLawProductList.size() > 0) {
            LawConsultationDialog dialog = new LawConsultationDialog(this, R.style.DialogTheme, onLineLawProductList);
            Window window = dialog.getWindow();
            // The sheet sits at the bottom of the screen, with no decor padding, and uses its own
            // enter and exit animation style.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_menu_animStyle);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width spans the whole screen, and the height follows the dialog's content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.show();
            // The buy listener is attached after the dialog is shown; a tap opens
            // ConfirmOrderActivity without any extras.
            dialog.onBuyClickListener(new OnSafeClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(WebActivity.this, ConfirmOrderActivity.class);
                    startActivity(intent);
                }
            });

        }else {
            getOnLineLaw();
        }
    }
}
