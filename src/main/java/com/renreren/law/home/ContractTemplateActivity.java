/*
 * Lists contract templates page by page, optionally narrowed to a category picked from a bottom
 * dialog. A search button opens a separate search screen. init starts two independent requests:
 * the category tree, kept for the dialog, and the first unfiltered template page. Refresh,
 * load-more and a category pick all pass the current selection to getContractTemplateList, which
 * reads the shared page counter. Callbacks whose category no longer matches the selection are
 * ignored, so a late answer cannot overwrite the rows for a newer choice.
 */
package com.renreren.law.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.dialog.ContractCategoryDialog;
import com.renreren.law.home.adapter.ContractTemplateAdapter;
import com.renreren.law.home.bean.ContractCategoryBean;
import com.renreren.law.home.bean.ContractTemplateBean;
import com.renreren.law.home.service.HomeApi;
import com.renreren.law.home.service.ProductApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.ClickUtil;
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

public class ContractTemplateActivity extends MyBaseActivity implements View.OnClickListener {
    private List<ContractTemplateBean> contractTemplateBeanList;
    /**
     * One-based page index shared by all template requests; 1 tells the success callback to
     * replace the rows instead of appending.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private ContractTemplateAdapter contractTemplateAdapter;
    private MyEmptyView myEmptyView;
    /**
     * Stays null until the answer from getContractCategoryList arrives; the dialog is built from
     * whatever value it holds at click time.
     */
    private List<ContractCategoryBean> contractCategoryBeanList;
    private TextView tvCategoryName;
    /**
     * Null means no category filter. It is set only by a pick in the dialog, and every later
     * request and stale-answer check compares against it.
     */
    private String selectedCategoryId;

    @Override
    protected void init() {
        contractTemplateBeanList = new ArrayList<>();
        showSearchButton(true);
        refreshLayout = findViewById(R.id.refreshlayout_contract_template);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before sending so the request asks for the next page; onFailure rolls
                // it back if the answer fails.
                page++;
                getContractTemplateList(selectedCategoryId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getContractTemplateList(selectedCategoryId);
            }
        });
        myEmptyView = findViewById(R.id.empty_view_contract_template);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_contract_template);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contractTemplateAdapter = new ContractTemplateAdapter(contractTemplateBeanList);
        recyclerView.setAdapter(contractTemplateAdapter);
        contractTemplateAdapter.setOnItemListener(new ContractTemplateAdapter.OnItemListener() {
            @Override
            public void onItemClick(ContractTemplateBean contractTemplateBean) {
                String contractDetailUrl = getResources().getString(R.string.contractDetail) + "?id=" + contractTemplateBean.getId();
                MyRouter.toWeb(ContractTemplateActivity.this, contractDetailUrl);
            }
        });
        LinearLayout buttonContractCategory = findViewById(R.id.button_contract_template_category);
        buttonContractCategory.setOnClickListener(this);
        tvCategoryName = findViewById(R.id.tv_contract_category_name);
        getContractCategoryList();
        // A null category matches the initial null selection, so this first answer passes the
        // stale check in the callbacks.
        getContractTemplateList(null);
    }

    @Override
    protected String setTitle() {
        return "合同下载";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_contract_template;
    }

    @Override
    public void onSearchClick(String keyword) {
        Intent intent = new Intent();
        intent.setClass(this, ContractSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtil.isSafeClick rejects are dropped, and no dialog opens.
        if (!ClickUtil.isSafeClick()) {
            return;
        }
        // A new dialog is built on each click from the category list held at that moment.
        ContractCategoryDialog contractCategoryDialog = new ContractCategoryDialog(this, R.style.DialogTheme, contractCategoryBeanList);
        Window window = contractCategoryDialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        window.setWindowAnimations(R.style.dialog_menu_animStyle); //添加弹出动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        // After the padding is removed, the width is set to match the parent and the height to
        // wrap the content, on the window's attribute object, before show.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        contractCategoryDialog.show();
        // The listener is attached after show; a pick applies only through the steps below.
        contractCategoryDialog.setOnItemListener(new ContractCategoryDialog.OnItemListener() {
            @Override
            public void onItemClick(ContractCategoryBean contractCategoryBean) {
                // The selection is stored before the request so the request's own callbacks see a
                // match. The page is reset to 1 so the answer replaces the old category's rows.
                selectedCategoryId = contractCategoryBean.getId();
                tvCategoryName.setText(contractCategoryBean.getName());
                page = 1;
                getContractTemplateList(contractCategoryBean.getId());
            }
        });
    }

    /**
     * Builds the same request shape as the search screen, with categoryId in place of keywords.
     * The callbacks capture categoryId, which lets them compare it with the selection at the
     * moment the answer returns.
     */
    void getContractTemplateList(String categoryId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", Constants.pageSize);
        if (categoryId != null) {
            map.put("categoryId", categoryId);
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
                        // An answer for a category left since it was asked for is dropped.
                        if (!TextUtils.equals(categoryId, selectedCategoryId)) {
                            // For example, pick A, then B before A's answer arrives. A's answer
                            // compares A with B and stops here, leaving the rows and spinner to
                            // B's request.
                            return;
                        }
                        List<ContractTemplateBean> list = Arrays.asList(contractTemplateBeanBasePageListBean.getList());
                        if (page == 1) {
                            contractTemplateBeanList.clear();
                        }
                        contractTemplateBeanList.addAll(list);
                        contractTemplateAdapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        // A short page ends load-more. With a page size of 10, 4 rows mean no more
                        // data, while 10 rows leave load-more on.
                        if (list.size() < Constants.pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The empty view shows only while no rows are held after this page.
                        myEmptyView.setVisibility(contractTemplateBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        // A failure for a category already left must not roll back the counter
                        // that the newer request relies on.
                        if (!TextUtils.equals(categoryId, selectedCategoryId)) {
                            return;
                        }
                        // The page did not come: the counter goes back to the pages the list holds,
                        // and the spinner stops.
                        page = (contractTemplateBeanList.size() + Constants.pageSize - 1) / Constants.pageSize;
                        // With a page size of 10 and 10 rows held, (10 + 9) / 10 gives 1, so a
                        // failed page 2 is asked for again on the next pull-up.
                        refreshLayout.finishRefresh(false);
                        // Both ends are closed as failed, since this callback cannot tell whether
                        // a refresh or a load-more started the request.
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Fetches the category tree without paging; only a success stores it, so after a failure the
     * field stays as it was.
     */
    void getContractCategoryList() {
        ProductApi productApi = HttpUtil.getRetrofit().create(ProductApi.class);
        productApi.getContractTemplateCategoryTreeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<ContractCategoryBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ContractCategoryBean> contractCategoryBeanBaseListBean) {
                        // Arrays.asList wraps the received array in a fixed-size list backed by
                        // it.
                        contractCategoryBeanList = Arrays.asList(contractCategoryBeanBaseListBean.getList());
                    }
                });

    }

}
