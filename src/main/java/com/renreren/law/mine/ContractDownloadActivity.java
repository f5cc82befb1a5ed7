/*
 * Shows the user's contract download records as a paged list with pull-to-refresh and load-more.
 * init wires up the list, its adapter and the refresh layout, then loads page 1. Both gestures
 * change currentPage and call getDownloadList. Its success handler either replaces the list (page
 * 1) or appends to it, updates the footer state and toggles the empty view. The adapter and the
 * success handler share one list instance, so rows change in place and are redrawn with
 * notifyDataSetChanged.
 */
package com.renreren.law.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.renreren.law.R;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.mine.adapter.ContractDownloadAdapter;
import com.renreren.law.mine.bean.ContractRecordBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.Constants;
import com.renreren.law.widget.MyEmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class ContractDownloadActivity extends MyBaseActivity {

    private SmartRefreshLayout refreshLayout;

    private List<ContractRecordBean> contractRecordBeanList;

    private ContractDownloadAdapter contractDownloadAdapter;

    /**
     * 1-based page index sent as pageIndex. The refresh and load-more listeners move it before
     * each request, and it is recomputed on failure.
     */
    private int currentPage = 1;

    private MyEmptyView myEmptyView;

    @Override
    protected int layoutId() {
        return R.layout.activity_contract_download;
    }

    @Override
    protected String setTitle() {
        return "合同下载";
    }

    @Override
    protected void init() {

        contractRecordBeanList = new ArrayList<>();

        myEmptyView = findViewById(R.id.empty_view_contract_download);

        refreshLayout = findViewById(R.id.refreshlayout_contract_download);

        // 初始化RecyclerView
        RecyclerView contractDownloadRecyclerView = findViewById(R.id.recyclerview_contract_download);
        contractDownloadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list object, which getDownloadList later clears and fills,
        // so the field must not be pointed at a new list.
        contractDownloadAdapter = new ContractDownloadAdapter(this, contractRecordBeanList);
        contractDownloadRecyclerView.setAdapter(contractDownloadAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));

        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the old rows instead of
                // appending.
                currentPage = 1;
                getDownloadList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFailure sets it
                // back from the row count.
                currentPage++;
                getDownloadList();
            }
        });

        getDownloadList();
    }

    // MARK: 获取下载列表
    @SuppressLint("CheckResult")
    void getDownloadList() {

        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", currentPage);
        params.put("pageSize", Constants.pageSize);
        RequestBody body = HttpUtil.mapToRequestBody(params);

        mineApi.getContractDownloadRecords(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<BasePageListBean<ContractRecordBean>>() {
            @Override
            public void onSuccess(BasePageListBean<ContractRecordBean> listBaseListBean) {

                List<ContractRecordBean> item = Arrays.asList(listBaseListBean.getList());

                // Page 1 replaces everything; any later page is appended after the rows already
                // shown.
                if (currentPage == 1) {
                    contractRecordBeanList.clear();
                }
                contractRecordBeanList.addAll(item);

                refreshLayout.finishRefresh();
                // A short page marks the end. With a page size of 10, a reply of 7 rows shows the
                // no-more-data footer and stops further load-more, while 10 rows keeps it open.
                if (item.size() < Constants.pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                contractDownloadAdapter.notifyDataSetChanged();

                // Visibility is judged on the merged list, so an empty later page keeps the
                // earlier rows and the empty view stays hidden.
                myEmptyView.setVisibility(contractRecordBeanList.size()==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // The page did not come: the counter goes back to the pages the list holds, and the
                // spinner stops.
                currentPage = (contractRecordBeanList.size() + Constants.pageSize - 1) / Constants.pageSize;
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }
}
