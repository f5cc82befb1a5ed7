/*
 * Shows the shop's product list with pull-to-refresh. Each time a view is created, a fresh list is
 * handed to the adapter and a fetch starts; pulling down fetches again. A successful result
 * replaces the list contents, refreshes the adapter and stops the refresh spinner. The fetch's
 * Disposable is kept so onDestroyView can cancel it.
 */
package com.renreren.law.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.shop.adapter.ShopAdapter;
import com.renreren.law.shop.bean.ShopBean;
import com.renreren.law.shop.service.ShopApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopFragment extends Fragment {

    /**
     * The adapter holds this same list instance, so it is mutated in place and the adapter is
     * notified rather than replaced.
     */
    private List<ShopBean> shopBeanList;
    private RecyclerView recyclerView;
    private ShopAdapter shopAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only the most recent request is held. A refresh started while another is pending overwrites
     * this reference.
     */
    private Disposable productListRequest;

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // A new list is made for every view, so any data from an earlier view of this fragment is
        // dropped.
        shopBeanList = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.refreshlayout_shop);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                getProductList();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerview_shop);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopAdapter = new ShopAdapter(getActivity(), shopBeanList);
        recyclerView.setAdapter(shopAdapter);

        // The list was just created empty, so this check always passes and each new view starts a
        // fetch.
        if (shopBeanList.size() == 0) {
            getProductList();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The answer would only fill a gone view; a new view fetches again.
        if (productListRequest != null) {
            productListRequest.dispose();
        }
    }

    /**
     * A Retrofit service is created on every call. The request runs on the IO scheduler, and
     * results are delivered on the main thread because they touch the adapter and the refresh
     * layout.
     */
    void getProductList() {
        ShopApi shopApi = HttpUtil.getRetrofit().create(ShopApi.class);
        Observable<HttpResult<BaseListBean<ShopBean>>> observable = shopApi.getShopProductList();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<ShopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // super.onSubscribe is called first, then the handle is stored so
                        // onDestroyView can dispose it.
                        productListRequest = d;
                    }

                    @Override
                    public void onSuccess(BaseListBean<ShopBean> shopBeanBaseListBean) {
                        // Clearing before addAll makes the server result replace the old rows
                        // instead of appending to them.
                        shopBeanList.clear();
                        List<ShopBean> tempList = Arrays.asList(shopBeanBaseListBean.getList());
                        shopBeanList.addAll(tempList);
                        shopAdapter.notifyDataSetChanged();
                        // This ends the refresh animation for both a pull-down and the first load.
                        refreshLayout.finishRefresh();
                    }
                });
    }

}
