/*
 * Lists lawyers and lets the user narrow the list by practice area, region, years of work or a
 * search keyword, then open a lawyer's detail page or start a one-to-one chat. init wires three
 * drop-down buttons to their panels, the panels' confirm callbacks and the adapter's contact and
 * detail clicks. It then fires four requests: the hot practice areas, built into a row of toggle
 * buttons; the full practice-area list and the area list, kept in fields for the panels; and the
 * unfiltered lawyer list. Every filter path ends in getLawyerList, which sends one criterion at a
 * time and replaces the shared lawyer list with the first page of results. Opening a panel hides
 * the other two, so at most one drop-down shows at a time.
 */
package com.renreren.law.home;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.orhanobut.logger.Logger;
import com.renreren.law.R;
import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.home.adapter.LawyerGroupAdapter;
import com.renreren.law.home.bean.AreaBean;
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.home.bean.LawyerMajorBean;
import com.renreren.law.home.service.HomeApi;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.utils.FontUtil;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.widget.AreaView;
import com.renreren.law.widget.DropButton;
import com.renreren.law.widget.LawyerFilterView;
import com.renreren.law.widget.LawyerMajorFilterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LawyerGroundActivity extends MyBaseActivity implements View.OnClickListener {

    private DropButton majorFilterButton;
    private DropButton filterButton;
    private DropButton nationwideButton;
    private LawyerFilterView lawyerFilterView;
    private LawyerMajorFilterView lawyerMajorFilterView;
    private AreaView areaView;
    private RecyclerView recyclerView;
    /**
     * Hot practice-area buttons in the order they were built; a button's tag is its index both
     * here and in the list it was built from.
     */
    private List<RadioButton> radioButtons;
    /**
     * Index of the checked hot button, or -1 when none is checked; tapping the checked button
     * again sets it back to -1.
     */
    private int selectedHotMajorIndex = -1;
    /**
     * Replaced wholesale when the practice-area request succeeds; until then the major panel is
     * given this empty list.
     */
    private List<LawyerMajorBean> lawyerMajorBeanList;
    private List<LawyerBean> lawyerBeanList;
    /**
     * Stays null until the area request succeeds; the area panel receives whatever this holds at
     * the moment it opens.
     */
    private List<AreaBean> areaBeanList;
    private LawyerGroupAdapter lawyerGroupAdapter;




    @Override
    protected void init() {
        radioButtons = new ArrayList<>();
        lawyerMajorBeanList = new ArrayList<>();
        lawyerBeanList = new ArrayList<>();
        majorFilterButton = findViewById(R.id.drop_button_major);
        majorFilterButton.setOnClickListener(this);
        nationwideButton = findViewById(R.id.drop_button_nationwide);
        nationwideButton.setButtonTitle("全国");
        nationwideButton.setOnClickListener(this);
        filterButton = findViewById(R.id.drop_button_filter);
        filterButton.setButtonTitle("筛选");
        filterButton.setOnClickListener(this);

        lawyerFilterView = findViewById(R.id.view_lawyer_filter);
        lawyerFilterView.onButtonClickCallback(new LawyerFilterView.OnButtonClickCallback() {
            @Override
            public void onConfirm(Integer value) {
                // The value from the filter panel becomes the only criterion; area, practice area
                // and keyword are not sent with it.
                LawyerGroundActivity.this.filterButton.setSelected(false);
                getLawyerListWithWorkYears(value);
            }

        });

        lawyerMajorFilterView = findViewById(R.id.view_lawyer_major_filter);
        lawyerMajorFilterView.setOnLawyerMajorFilterViewClickListener(new LawyerMajorFilterView.OnLawyerMajorFilterViewClickListener() {
            @Override
            public void onConfirm(String firstMajorCategoryId) {
                LawyerGroundActivity.this.majorFilterButton.setSelected(false);
                // A null id leaves the list as it is, while "-1" stands for no practice area and
                // reloads the unfiltered list.
                if (firstMajorCategoryId != null) {
                    if (firstMajorCategoryId.equals("-1")) {
                        getLawyerList(null,null,null,null);
                    }else {
                        getLawyerListWithMajorCategory(firstMajorCategoryId);
                    }
                }
            }
        });
        areaView = findViewById(R.id.view_area);
        areaView.setOnAreaItemClickListener(new AreaView.OnAreaItemClickListener() {
            @Override
            public void onCityItem(AreaBean areaItem) {
                // The region button takes the chosen city's name as its title, so it shows the
                // active region instead of the default one.
                nationwideButton.setButtonTitle(areaItem.getName());
                // The area id alone is sent, so any practice-area, years or keyword filter chosen
                // earlier is dropped.
                getLawyerListWithArea(areaItem.getId());
            }
        });

        recyclerView = findViewById(R.id.recyclerview_lawyer_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lawyerGroupAdapter = new LawyerGroupAdapter(this,lawyerBeanList);
        recyclerView.setAdapter(lawyerGroupAdapter);
        lawyerGroupAdapter.setOnItemClick(new LawyerGroupAdapter.OnItemClick() {
            @Override
            public void onContactClick(LawyerBean lawyerBean) {
                // Chatting needs a logged-in IM session; without one the user is sent to login and
                // no chat opens.
                if (IMKitClient.getStatus() != StatusCode.LOGINED) {
                    MyRouter.toLogin(LawyerGroundActivity.this);
                    return;
                }
                // The local user cache is checked first. On a miss the profile is fetched from the
                // server and the chat opens only after the fetch succeeds; on a hit the chat opens
                // at once.
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(lawyerBean.getImUserNo());
                if (user == null) {
                    List<String> list = new ArrayList<>();
                    list.add(lawyerBean.getImUserNo());
                    NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> param) {
                            Logger.e("获取成功");
                            // Same route and parameter as the cache-hit branch below; the account
                            // id is the lawyer's IM account.
                            XKitRouter.withKey("imkit://chat/p2pChat.page")
                                    .withParam("chat_account_id", lawyerBean.getImUserNo())
                                    .withContext(LawyerGroundActivity.this)
                                    .navigate();
                        }

                        @Override
                        public void onFailed(int code) {
                            // On failure or exception, the cause is logged and shown, and no chat
                            // page is opened.
                            Logger.e("获取失败"+code);
                            ToastUtil.showMsg("获取失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Logger.e("获取失败"+exception);
                            ToastUtil.showMsg("获取失败");
                        }
                    });
                }else {
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                            .withParam("chat_account_id", lawyerBean.getImUserNo())
                            .withContext(LawyerGroundActivity.this)
                            .navigate();
                }
            }

            @Override
            public void onLawyerDetail(LawyerBean lawyerBean) {
                // The detail page is a web address built from a string resource, with the lawyer
                // id as the "id" query parameter.
                String url = LawyerGroundActivity.this.getResources().getString(R.string.lawyerDetail) + "?id="+lawyerBean.getId();
                MyRouter.toWeb(LawyerGroundActivity.this, url);
            }
        });

        // Text submitted in the search bar comes back through onSearchClick.
        showSearchView(true);

        // The four requests are independent and may answer in any order; each one fills only its
        // own field or view.
        getMajorCategoryHotList();
        getMajorCategoryList();
        getAreaList();

        getLawyerList(null,null,null,null);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_lawyer_ground;
    }

    @Override
    public void onClick(View v) {
        // Each case toggles its own panel and button, then hides the other two panels and clears
        // their buttons.
        switch (v.getId()) {
            case R.id.drop_button_major:
                if (lawyerMajorFilterView.getVisibility() == View.GONE) {
                    lawyerMajorFilterView.setVisibility(View.VISIBLE);
                    // The practice-area list is handed over every time the panel opens, so a list
                    // that arrived after an earlier opening is picked up.
                    lawyerMajorFilterView.setMajorCategoryList(lawyerMajorBeanList);
                    majorFilterButton.setSelected(true);
                } else {
                    lawyerMajorFilterView.setVisibility(View.GONE);
                    majorFilterButton.setSelected(false);
                }
                lawyerFilterView.setVisibility(View.GONE);
                areaView.setVisibility(View.GONE);
                filterButton.setSelected(false);
                nationwideButton.setSelected(false);
                break;
            case R.id.drop_button_nationwide:
                if (areaView.getVisibility() == View.GONE) {
                    areaView.setVisibility(View.VISIBLE);
                    // The area list is handed over on each opening as well, and may still be null
                    // if its request has not succeeded yet.
                    areaView.setDatasource(areaBeanList);
                    nationwideButton.setSelected(true);
                }else {
                    areaView.setVisibility(View.GONE);
                    nationwideButton.setSelected(false);
                }
                lawyerMajorFilterView.setVisibility(View.GONE);
                lawyerFilterView.setVisibility(View.GONE);
                filterButton.setSelected(false);
                majorFilterButton.setSelected(false);
                break;
            case R.id.drop_button_filter:
                if (lawyerFilterView.getVisibility() == View.GONE) {
                    lawyerFilterView.setVisibility(View.VISIBLE);
                    filterButton.setSelected(true);
                }else {
                    lawyerFilterView.setVisibility(View.GONE);
                    filterButton.setSelected(false);
                }
                lawyerMajorFilterView.setVisibility(View.GONE);
                areaView.setVisibility(View.GONE);
                majorFilterButton.setSelected(false);
                nationwideButton.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSearchClick(String content) {
        // A keyword search replaces every other criterion, like every other filter entry point.
        getLawyerListWithKeyword(content);
    }

    /**
     * Each of these four helpers fills one argument of getLawyerList and leaves the rest null, so
     * filters never combine.
     */
    void getLawyerListWithWorkYears(Integer workYears) {
        getLawyerList(null, null, null, workYears);
    }

    void getLawyerListWithMajorCategory(String majorCategory) {
        getLawyerList(null, null, majorCategory, null);
    }

    void getLawyerListWithArea(String areaId) {
        getLawyerList(areaId, null, null, null);
    }

    void getLawyerListWithKeyword(String keyword) {
        getLawyerList(null, keyword, null, null);
    }

    void getAreaList(){
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        homeApi.getAreaList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<AreaBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<AreaBean> areaBeanBaseListBean) {
                        // Kept as a fixed-size view over the response array; the area panel only
                        // reads it.
                        areaBeanList = Arrays.asList(areaBeanBaseListBean.getList());

                    }
                });
    }

    void setMajorHotList(List<LawyerMajorBean> lawyerMajorBeans) {
        // Buttons are appended to whatever this container already holds.
        LinearLayout linearLayout = findViewById(R.id.container_hot_category);

        for (int i = 0; i < lawyerMajorBeans.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(lawyerMajorBeans.get(i).getName());
            // The view id is looked up by the resource name "major_hot" plus the index; the click
            // handling below does not use it and relies on the tag instead.
            radioButton.setId(getResources().getIdentifier("major_hot"+i, "id", getPackageName()));
            radioButton.setTextSize(FontUtil.fontSize(14));
            Drawable drawable = getDrawable(R.drawable.background_single_select);
            radioButton.setBackground(drawable);
            radioButton.setButtonDrawable(getDrawable(android.R.color.transparent));
            radioButton.setTextAppearance(R.style.RadioGroupButtonStyle);
            // Sizes are dp values converted with the system density. At density 3.0, the height of
            // 28 becomes 84 px, the side padding of 16 becomes 48 px and the right margin of 12
            // becomes 36 px.
            final float scale = Resources.getSystem().getDisplayMetrics().density;
            int height = (int) (28 * scale);
            radioButton.setHeight(height);
            radioButton.setPadding((int)(16 * scale),0,(int)(16*scale),0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, (int)(12*scale), 0);
            radioButton.setLayoutParams(params);
            linearLayout.addView(radioButton);
            // The tag carries the index to the shared click handler below.
            radioButton.setTag(i);
            radioButtons.add(radioButton);
            // Every tap is taken: a dropped one would still have toggled its button.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer)v.getTag();
                    // The buttons sit in a plain LinearLayout rather than a RadioGroup, so only
                    // one stays checked because all are unchecked by hand before the tapped one is
                    // checked.
                    for (RadioButton rb: radioButtons){
                        rb.setChecked(false);
                    }
                    // Tapping the checked button clears the selection and reloads with no
                    // practice-area filter; tapping any other button selects it and filters by its
                    // id.
                    if (selectedHotMajorIndex == index) {
                        selectedHotMajorIndex = -1;
                        getLawyerList(null,null,null,null);
                    }else {
                        selectedHotMajorIndex = index;
                        radioButtons.get(index).setChecked(true);
                        // lawyerMajorBeans is the list captured from the hot-list response, so the
                        // index points at the same entry the button was built from.
                        LawyerMajorBean majorBean = lawyerMajorBeans.get(index);
                        getLawyerListWithMajorCategory(majorBean.getId());
                    }
                }
            });
        }
    }

    void getMajorCategoryHotList() {
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        homeApi.getMajorHotList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<LawyerMajorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<LawyerMajorBean> lawyerMajorBeanBaseListBean) {
                        List<LawyerMajorBean> majorBeanList = Arrays.asList(lawyerMajorBeanBaseListBean.getList());
                        // The hot list is used only to build the buttons and is not stored in a
                        // field.
                        setMajorHotList(majorBeanList);
                    }
                });
    }

    void getMajorCategoryList() {
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        homeApi.getMajorList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BaseListBean<LawyerMajorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<LawyerMajorBean> lawyerMajorBeanBaseListBean) {
                        // This list feeds the practice-area panel only and is separate from the
                        // hot list.
                        lawyerMajorBeanList = Arrays.asList(lawyerMajorBeanBaseListBean.getList());
                    }
                });
    }

    void getLawyerList(String areaId, String keywords, String majorCategoryId, Integer workYears) {
        HomeApi homeApi = HttpUtil.getRetrofit().create(HomeApi.class);
        Map<String, Object> params = new HashMap<>();
        // Every query asks for the first page of 20 results; this page has no load-more, so at
        // most 20 lawyers are shown for any filter.
        params.put("pageIndex", 1);
        params.put("pageSize", 20);
        if (areaId != null) {
            params.put("areaId",areaId);
        }
        if (keywords != null) {
            params.put("keywords",keywords);
        }
        if (majorCategoryId != null) {
            // "-1" means no practice area and is left out of the request, the same as passing
            // null.
            if (!majorCategoryId.equals("-1")) {
                params.put("majorCategoryId",majorCategoryId);
            }
        }
        if (workYears != null) {
            params.put("workYears",workYears);
        }
        RequestBody requestBody = HttpUtil.mapToRequestBody(params);
        homeApi.getLawyerList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<BasePageListBean<LawyerBean>>() {
                    @Override
                    public void onSuccess(BasePageListBean<LawyerBean> lawyerBeanBasePageListBean) {
                        // Results replace the list rather than append to it, since every request
                        // is for page 1. The list instance is kept because the adapter holds it.
                        lawyerBeanList.clear();
                        List<LawyerBean> beanList = Arrays.asList(lawyerBeanBasePageListBean.getList());
                        lawyerBeanList.addAll(beanList);
                        lawyerGroupAdapter.notifyDataSetChanged();
                    }
                });
    }

}
