/*
 * Builds the home screen as one RecyclerView whose HomeAdapter shows banners, law-service
 * shortcuts, a few news items and a few lawyers. Each click opens a web page or another screen.
 * The inflated root view is kept in a field and reused when the view is created again, so the
 * adapter and its click handlers are set up only once. Each onCreateView reloads the banners, and
 * reloads news and lawyers only while either list is still empty. getData runs those two requests
 * together and hands both results to the adapter in one setData call on the main thread.
 */
package com.renreren.law.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.home.adapter.HomeAdapter;
import com.renreren.law.home.bean.BannerBean;
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.home.bean.NewsBean;
import com.renreren.law.home.service.HomeApi;
import com.renreren.law.http.HttpResult;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.OnSafeClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 首页
 */
public class HomeFragment extends Fragment {
    /**
     * Inflated once and reused; onCreateView detaches it from any earlier parent before returning
     * it again.
     */
    private View rootView;
    private HomeAdapter homeAdapter;
    private RecyclerView recyclerView;

    private List<NewsBean> newsList;
    /**
     * Replaced by an empty list when the view is first built and by a new list on each successful
     * getData; the adapter learns of the new contents through setData.
     */
    private List<LawyerBean> lawyerList = new ArrayList<>();
    /**
     * The last banner array received; it is handed to the adapter as soon as it arrives.
     */
    private BannerBean[] bannerList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first creation builds the view tree and listeners; later creations only reuse it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            recyclerView = rootView.findViewById(R.id.recyclerview_home);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            newsList = new ArrayList<>();
            lawyerList = new ArrayList<>();
            // The adapter starts with the two empty lists; loaded lists reach it later through
            // setData.
            homeAdapter = new HomeAdapter(getActivity(), newsList, lawyerList);
            recyclerView.setAdapter(homeAdapter);
            //更多律师点击
            homeAdapter.onMoreLawyerClickListener(new OnSafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LawyerGroundActivity.class);
                    startActivity(intent);
                }
            });
            //法律资讯更多点击
            homeAdapter.onMoreLawNewsClickListener(new OnSafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LawNewsActivity.class);
                    startActivity(intent);
                }
            });
            //法律资讯及律师点击
            homeAdapter.setOnItemClickListener(new HomeAdapter.OnItemClickListener() {
                @Override
                public void onLawNewsItemClick(NewsBean newsBean) {
                    String newDetailUrl = getResources().getString(R.string.lawNewsDetail) + "?id=" + newsBean.getId();
                    MyRouter.toWeb(getActivity(), newDetailUrl);
                }

                @Override
                public void onLawyerItemClick(LawyerBean lawyerBean) {
                    String newDetailUrl = getResources().getString(R.string.lawyerDetail) + "?id=" + lawyerBean.getId();
                    MyRouter.toWeb(getActivity(), newDetailUrl);
                }
            });
            //法律服务
            homeAdapter.onLawServiceClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Seven shortcut ids open a web page whose address is a string resource. The
                    // contract-download id opens ContractTemplateActivity, and any other id does
                    // nothing.
                    switch (v.getId()) {
                        case R.id.radio_button_zscq:
                            String intellectualPropertyUrl = getResources().getString(R.string.intellectualProperty);
                            MyRouter.toWeb(getActivity(), intellectualPropertyUrl);
                            break;
                        case R.id.radio_button_qyfw:
                            String companyLawyerUrl = getResources().getString(R.string.companyLawyer);
                            MyRouter.toWeb(getActivity(), companyLawyerUrl);
                            break;
                        case R.id.radio_button_srls:
                            String privateLawyerUrl = getResources().getString(R.string.privateLawyer);
                            MyRouter.toWeb(getActivity(), privateLawyerUrl);
                            break;
                        case R.id.radio_button_flzx:
                            String lawConsultUrl = getResources().getString(R.string.lawConsult);
                            MyRouter.toWeb(getActivity(), lawConsultUrl);
                            break;
                        case R.id.radio_button_htqc:
                            String draftContractUrl = getResources().getString(R.string.draftContract);
                            MyRouter.toWeb(getActivity(), draftContractUrl);
                            break;
                        case R.id.radio_button_htsh:
                            String checkContractUrl = getResources().getString(R.string.checkContract);
                            MyRouter.toWeb(getActivity(), checkContractUrl);
                            break;
                        case R.id.radio_button_gdfw:
                            String moreServiceUrl = getResources().getString(R.string.moreService);
                            MyRouter.toWeb(getActivity(), moreServiceUrl);
                            break;
                        case R.id.radio_button_htxz:
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ContractTemplateActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // A view that still has a parent cannot be added to another container, so the cached
            // root is first removed from the old one.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // News and lawyers reload only while at least one list is empty, such as after a failed
        // first load, whereas banners reload on every view creation.
        if (newsList.size() == 0 || lawyerList.size() == 0) {
            getData();
        }
        getBannerList();
        return rootView;
    }

    /**
     * 获取数据
     */
    @SuppressLint("CheckResult")
    void getData() {
        // zip subscribes to both requests, each on the IO scheduler, and calls the combiner once
        // both have emitted, so neither list reaches the adapter without the other.
        Observable.zip(getNewsList(), getLawyerList(), new BiFunction<HttpResult<BasePageListBean<NewsBean>>, HttpResult<BasePageListBean<LawyerBean>>, HashMap>() {
            @Override
            public HashMap<String, String> apply(HttpResult<BasePageListBean<NewsBean>> newsResult, HttpResult<BasePageListBean<LawyerBean>> lawyerResult) throws Exception {
                HashMap<String, String> map = new HashMap<>();
                Gson gson = new Gson();
                String newsListStr = gson.toJson(newsResult.getData().getList());
                String lawyerListStr = gson.toJson(lawyerResult.getData().getList());
                map.put("newsList", newsListStr);
                map.put("lawyerList", lawyerListStr);
                return map;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap>() {
                    @Override
                    public void accept(HashMap hashMap) throws Exception {
                        Gson gson = new Gson();
                        String newsListString = String.valueOf(hashMap.get("newsList"));
                        // Each string is parsed back into a JSON array, and each element into a
                        // bean, rebuilding typed lists on the main thread.
                        JsonArray newsArray = JsonParser.parseString(newsListString).getAsJsonArray();
                        List<NewsBean> newsBeans = new ArrayList<>();
                        for (JsonElement jsonElement : newsArray) {
                            NewsBean newsBean = gson.fromJson(jsonElement, NewsBean.class);
                            newsBeans.add(newsBean);
                        }

                        String lawyerListString = String.valueOf(hashMap.get("lawyerList"));
                        JsonArray lawyerArray = JsonParser.parseString(lawyerListString).getAsJsonArray();
                        List<LawyerBean> lawyerBeans = new ArrayList<>();
                        for (JsonElement jsonElement : lawyerArray) {
                            LawyerBean lawyerBean = gson.fromJson(jsonElement, LawyerBean.class);
                            lawyerBeans.add(lawyerBean);
                        }

                        // The fields are replaced rather than filled and then passed to the
                        // adapter, so later size checks in onCreateView see the loaded lists.
                        HomeFragment.this.newsList = newsBeans;
                        HomeFragment.this.lawyerList = lawyerBeans;
                        homeAdapter.setData(newsList, lawyerList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request or an answer without data leaves the lists as they
                        // were, so the next view creation asks again while one is empty.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 获取banner图
     */
    void getBannerList() {
        // The banner request runs on IO with its callback on the main thread; only a success
        // updates the field and the adapter, which also receives this fragment.
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        homeApi.getBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<BannerBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<BannerBean> bannerBeanBaseListBean) {
                        bannerList = bannerBeanBaseListBean.getList();
                        homeAdapter.setBannerList(HomeFragment.this, bannerList);
                    }
                });
    }

    /**
     * 获取律师列表
     */
    Observable<HttpResult<BasePageListBean<LawyerBean>>> getLawyerList() {
        // Builds a lazy request for the first page of five lawyers; nothing is sent until the zip
        // in getData subscribes.
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 5);
        RequestBody requestBody = HttpUtil.mapToRequestBody(map);
        return homeApi.getLawyerList(requestBody)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取法律资讯
     */
    Observable<HttpResult<BasePageListBean<NewsBean>>> getNewsList() {
        // Builds a lazy request for the first page of three news items; like the lawyer request,
        // it starts only when the zip subscribes.
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        HashMap<Object, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 3);
        RequestBody requestBody = HttpUtil.mapToRequestBody(map);
        return homeApi.getNewsList(requestBody)
                .subscribeOn(Schedulers.io());
    }
}
