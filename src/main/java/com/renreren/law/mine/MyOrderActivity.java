/*
 * Shows the user's orders in a RecyclerView inside a SmartRefreshLayout and fetches them page by
 * page. init wires pull-to-refresh to reload page 1 and load-more to request the next page, then
 * calls getOrderList once for the first page. getOrderList posts pageIndex and pageSize as JSON.
 * On success it replaces the list for page 1 or appends to it for later pages, then tells the
 * adapter. currentPage and orderList are the state these paths share.
 */
package com.renreren.law.mine;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.R;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.mine.adapter.MyOrderAdapter;
import com.renreren.law.mine.bean.OrderBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.Constants;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 我的订单: the user's orders, page by page like the other paged lists.
 */
public class MyOrderActivity extends MyBaseActivity {

    private SmartRefreshLayout refreshLayout;

    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced, and
     * each change must be followed by notifyDataSetChanged.
     */
    private final List<OrderBean> orderList = new ArrayList<>();

    private MyOrderAdapter myOrderAdapter;

    /**
     * The 1-based page number sent as pageIndex; it is raised before a load-more request and reset
     * to 1 on refresh.
     */
    private int currentPage = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_my_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOrderAdapter = new MyOrderAdapter(orderList);
        recyclerView.setAdapter(myOrderAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getOrderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                getOrderList();
            }
        });

        getOrderList();
    }

    @SuppressLint("CheckResult")
    void getOrderList() {
        // A new Retrofit and a new service proxy are built for each request.
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", currentPage);
        params.put("pageSize", Constants.pageSize);
        RequestBody body = HttpUtil.mapToRequestBody(params);

        mineApi.getOrderList(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<BasePageListBean<OrderBean>>() {
            @Override
            public void onSuccess(BasePageListBean<OrderBean> listBean) {
                // The reply's list array must be present; an empty array adds nothing and ends
                // paging below.
                List<OrderBean> item = Arrays.asList(listBean.getList());
                // Page 1 means a first load or a refresh, so old rows are dropped before the new
                // ones are added.
                if (currentPage == 1) {
                    orderList.clear();
                }
                orderList.addAll(item);
                // Both spinners are stopped on every success, whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                // A page shorter than pageSize counts as the last one; if pageSize were 10, a page
                // of 7 rows turns load-more off, while a full page of 10 leaves it on.
                if (item.size() < Constants.pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                myOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // The page did not come: the counter goes back to the pages the list holds, and the
                // spinner stops.
                currentPage = (orderList.size() + Constants.pageSize - 1) / Constants.pageSize;
                // false marks both the refresh and the load-more as failed in the layout.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }
}
