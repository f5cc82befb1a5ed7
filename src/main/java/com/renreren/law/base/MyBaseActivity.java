/*
 * Base screen for activities that share one header. onCreate sets the activity_base layout,
 * switches the status bar to dark text, and then wires the header views, inflating the subclass
 * layout into the container frame. Back, search-box and search-button events all go to onBackClick
 * and onSearchClick, which subclasses may override. Subclasses supply layoutId, init and setTitle.
 * The show* and color methods toggle header parts using fields assigned in initView, so they work
 * from init onward.
 */
package com.renreren.law.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renreren.law.R;
import com.renreren.law.utils.OnSafeClickListener;
import com.renreren.law.widget.ContractSearchView;
import com.renreren.law.widget.SearchView;

public abstract class MyBaseActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageButton backButton;
    private ImageButton searchButton;
    private ImageView logoImageView;
    private Button skipButton;
    private SearchView searchView;
    private ContractSearchView contractSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_base);
        //状态栏设置为黑色字体
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    private void initView(){
        toolbar = findViewById(R.id.toolbar_navigation);
        FrameLayout frameLayout = findViewById(R.id.container);
        // The toolbar's own title is blanked; the visible page title is written to textview_title
        // further down.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The subclass layout is attached inside the container frame before init runs, so
        // subclasses can look up their own views in init.
        LayoutInflater.from(this).inflate(layoutId(),frameLayout);
        // 监听返回按钮的点击事件
        backButton = findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        logoImageView = findViewById(R.id.imageView_logo);
        skipButton = findViewById(R.id.button_skip);
        searchView = findViewById(R.id.searchView);
        // Both search boxes report to the same onSearchClick with only the keyword, so an override
        // cannot tell from the call which box fired.
        searchView.onSearch(new SearchView.SearchViewCallback() {
            @Override
            public void onSearch(String keyword) {
                onSearchClick(keyword);
            }
        });
        contractSearchView = findViewById(R.id.search_view_contract);
        contractSearchView.onSearch(new SearchView.SearchViewCallback() {
            @Override
            public void onSearch(String keyword) {
                onSearchClick(keyword);
            }
        });
        searchButton = findViewById(R.id.button_base_search);
        searchButton.setOnClickListener(new OnSafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                    // The plain search button passes a null keyword, so onSearchClick overrides
                    // must accept null.
                    onSearchClick(null);

            }
        });

        TextView textView = findViewById(R.id.textview_title);
        // init runs after every header field is assigned and before setTitle, so state set in init
        // can feed the title; a null title is shown as an empty string.
        init();
        textView.setText(setTitle() != null ? setTitle() : "");
    }

    // 处理返回按钮的点击事件的方法
    public void onBackClick() {
        finish(); // 关闭当前Activity
    }

    /**
     * color is a packed color value, not a resource id, and is applied to both the toolbar and the
     * back button so the button does not keep a different background.
     */
    public void setNavigationBarBackgroundColor(int color){
        toolbar.setBackgroundColor(color);
        backButton.setBackgroundColor(color);
    }

    public void showNavigationLogo(boolean isVisible){
        logoImageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener is only installed when showing; hiding leaves any earlier listener attached to
     * the skip button.
     */
    public void showNavigationSkipButton(boolean isVisible, View.OnClickListener listener){
        skipButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible){
            skipButton.setOnClickListener(listener);
        }
    }

    public void showNavigationBar(boolean isVisible){
        toolbar.setVisibility(isVisible ? View.VISIBLE:View.GONE);
    }

    public void showSearchView(boolean isVisible){
        searchView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void showContractSearchView(boolean isVisible){
        contractSearchView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void showSearchButton(boolean isVisible){
        searchButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理搜索点击
     */
    public void onSearchClick(String keyword){

    }


    /**
     * 设置页面标题
     */
    protected abstract String setTitle();

    /**
     * 与初始化头部布局一样，总是会被调用。
     */
    protected abstract void init();

    /**
     * 设置布局资源
     */
    protected abstract int layoutId();
}
