/*
 * Shows a paged list of legal news in a pull-to-refresh list and opens an article's detail page in
 * a web view when a row is tapped. init wires the views, the refresh and load-more listeners and
 * the row click, then loads the first page. Each load sends currentPage and the page size. On
 * success it either replaces the shared list (page 1) or appends to it, then tells the adapter.
 * currentPage is the only paging state: refresh resets it to 1, load-more raises it before the
 * request, and a failed request recomputes it from the list size.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.renreren.law.R;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.databinding.ActivityLawNewsBinding;
import com.renreren.law.home.adapter.LawNewsAdapter;
import com.renreren.law.home.bean.NewsBean;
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
import java.util.Map;

import okhttp3.RequestBody;

public class LawNewsActivity extends MyBaseActivity {

    private ActivityLawNewsBinding lawNewsBinding;
    private MyEmptyView myEmptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LawNewsAdapter lawNewsAdapter;
    /**
     * Backing list handed to the adapter once; it is only cleared and refilled in place, so the
     * adapter keeps seeing the same instance.
     */
    private List<NewsBean> newsBeanList;
    /**
     * One-based index of the page last asked for; it is changed before each request is sent.
     */
    private int currentPage = 1;

    @Override
    protected void init() {
        newsBeanList = new ArrayList<>();
        myEmptyView = findViewById(R.id.empty_view_law_news);
        refreshLayout = findViewById(R.id.refreshlayout_law_news);
        recyclerView = findViewById(R.id.recyclerview_law_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lawNewsAdapter = new LawNewsAdapter(newsBeanList);
        recyclerView.setAdapter(lawNewsAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the list instead of appending to
                // it.
                currentPage = 1;
                getNewsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage ++;
                getNewsList();
            }
        });

        lawNewsAdapter.setOnItemClick(new LawNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NewsBean newsBean) {
                // The detail address is the string resource with the item id appended as a query
                // parameter, for example the base address plus "?id=42".
                String url = LawNewsActivity.this.getResources().getString(R.string.lawNewsDetail) + "?id="+newsBean.getId();
                MyRouter.toWeb(LawNewsActivity.this, url);
            }
        });

        getNewsList();
    }

    @Override
    protected String setTitle() {
        return "法律资讯";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_law_news;
    }

    void getNewsList() {
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        Map<String, Object> params = new HashMap<>();
        // Paging is sent in the request body built from this map, not in the address.
        params.put("pageIndex", currentPage);
        params.put("pageSize", Constants.pageSize);
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        // The request runs on an IO thread and the callbacks run on the main thread, so the
        // handlers below may touch the views and the list directly.
        homeApi.getNewsList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BasePageListBean<NewsBean>>() {
                    @Override
                    public void onSuccess(BasePageListBean<NewsBean> newsBeanBasePageListBean) {
                        List<NewsBean> firmBeans = Arrays.asList(newsBeanBasePageListBean.getList());
                        // currentPage is read when the response arrives, not when the request was
                        // sent, so this check follows whatever the latest refresh or load-more
                        // set.
                        if (currentPage == 1) {
                            newsBeanList.clear();
                        }
                        newsBeanList.addAll(firmBeans);
                        lawNewsAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        // A page shorter than the page size is taken as the last one: the footer
                        // switches to its no-more-data state and stops offering load-more. A full
                        // page leaves load-more enabled.
                        if (firmBeans.size() < Constants.pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }

                        // The empty view depends on the whole list, not on the page just received,
                        // so an empty later page keeps the rows already shown.
                        if (newsBeanList.size() == 0) {
                            myEmptyView.setVisibility(View.VISIBLE);
                        }else {
                            myEmptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        // The page did not come: the counter goes back to the pages the list holds,
                        // and the spinner stops.
                        currentPage = (newsBeanList.size() + Constants.pageSize - 1) / Constants.pageSize;
                        refreshLayout.finishRefresh(false);
                        // Both finish calls are made because the failed request may have come from
                        // either gesture.
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
