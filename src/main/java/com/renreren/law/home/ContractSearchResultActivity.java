/*
 * Shows contract templates matching the keywords from the starting intent, one page at a time, in
 * a pull-to-refresh list. Every request goes through getContractTemplateList, which reads the
 * shared page counter. Its callback either replaces the rows (page 1) or appends to them.
 * Pull-down resets the counter to 1, pull-up advances it, and a failed request winds it back.
 * Tapping a row opens the template's detail page in a web view.
 */
package com.renreren.law.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.renreren.law.R;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.home.adapter.ContractTemplateAdapter;
import com.renreren.law.home.bean.ContractTemplateBean;
import com.renreren.law.home.service.HomeApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.Constants;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.widget.MyEmptyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class ContractSearchResultActivity extends MyBaseActivity {
    /**
     * One-based index of the page to request; the success callback treats 1 as "replace the rows"
     * rather than "append".
     */
    private int page = 1;
    /**
     * The list object handed to the adapter in init; it is cleared and refilled in place, so the
     * adapter keeps seeing the same object.
     */
    private List<ContractTemplateBean> contractTemplateBeanList;
    private String mKeywords;
    private SmartRefreshLayout refreshLayout;
    private ContractTemplateAdapter contractTemplateAdapter;
    private MyEmptyView myEmptyView;

    @Override
    protected void init() {
        contractTemplateBeanList = new ArrayList<>();
        // Null when the intent carries no "keywords"; the request then leaves that key out, and
        // setTitle returns this value as the title.
        mKeywords = getIntent().getStringExtra("keywords");
        refreshLayout = findViewById(R.id.refreshlayout_contract_search_result);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before sending so the request asks for the next page;
                // onFailure rolls it back if that page does not arrive.
                page++;
                getContractTemplateList(mKeywords);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getContractTemplateList(mKeywords);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_contract_search_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contractTemplateAdapter = new ContractTemplateAdapter(contractTemplateBeanList);
        recyclerView.setAdapter(contractTemplateAdapter);
        contractTemplateAdapter.setOnItemListener(new ContractTemplateAdapter.OnItemListener() {
            @Override
            public void onItemClick(ContractTemplateBean contractTemplateBean) {
                String contractDetailUrl = getResources().getString(R.string.contractDetail) + "?id=" + contractTemplateBean.getId();
                MyRouter.toWeb(ContractSearchResultActivity.this, contractDetailUrl);
            }
        });
        myEmptyView = findViewById(R.id.empty_view_contract_search_result);
        getContractTemplateList(mKeywords);
    }

    @Override
    protected String setTitle() {
        return mKeywords;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_contract_search_result;
    }

    /**
     * Sends pageIndex, pageSize and optional keywords as a request body on the IO scheduler, with
     * callbacks on the main thread so the rows and views are only touched there.
     */
    void getContractTemplateList(String keywords) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", Constants.pageSize);
        if (keywords != null) {
            map.put("keywords", keywords);
        }
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        RequestBody requestBody = HttpUtil.mapToRequestBody(map);
        homeApi.getContractTemplateList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BasePageListBean<ContractTemplateBean>>() {
                    @Override
                    public void onSuccess(BasePageListBean<ContractTemplateBean> contractTemplateBeanBasePageListBean) {
                        super.onSuccess(contractTemplateBeanBasePageListBean);
                        List<ContractTemplateBean> list = Arrays.asList(contractTemplateBeanBasePageListBean.getList());
                        // Page 1 means a first load or a refresh, so earlier rows are dropped
                        // before the new ones are added.
                        if (page == 1) {
                            contractTemplateBeanList.clear();
                        }
                        contractTemplateBeanList.addAll(list);
                        contractTemplateAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        // A short page is taken as the last. With a page size of 10, an answer of
                        // 7 rows turns load-more off, while exactly 10 rows keeps it on.
                        if (list.size() < Constants.pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The empty view shows only when no rows are held at all after this page.
                        myEmptyView.setVisibility(contractTemplateBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        // The page did not come: the counter goes back to the pages the list holds,
                        // and the spinner stops.
                        page = (contractTemplateBeanList.size() + Constants.pageSize - 1) / Constants.pageSize;
                        // With a page size of 10 and 23 rows held, (23 + 9) / 10 gives 3, so the
                        // next pull-up asks for page 4 again.
                        refreshLayout.finishRefresh(false);
                        // Both ends are closed as failed because one callback serves refresh and
                        // load-more alike, and which of them started the request is not recorded.
                        refreshLayout.finishLoadMore(false);
                    }
                });

    }
}
