/*
 * Builds the profile tab: a header with nickname, VIP badge and avatar, plus cards that open the
 * app's account screens. The header is filled from cached user info when present and refreshed by
 * fetchUserInfo. fetchUserInfo also runs after login and profile-edit events received through
 * EventBus. A successful fetch saves the user, redraws the header and starts the instant-messaging
 * login. Every card click must pass ClickUtil.isSafeClick and a login check before onClick picks
 * the screen from the view id.
 */
package com.renreren.law.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.renreren.law.R;
import com.renreren.law.event.LoginSuccessEvent;
import com.renreren.law.event.ModifyProfileSuccessEvent;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.mine.bean.UserBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.utils.ClickUtil;
import com.renreren.law.utils.IMUtil;
import com.renreren.law.utils.ImageUtil;
import com.renreren.law.utils.MyRouter;
import com.renreren.law.utils.ToastUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment implements View.OnClickListener {

    /**
     * These three views are bound in onCreateView and written only by reloadUI.
     */
    private TextView nicknameTextView;
    private ImageView vipImgView;

    private ImageView avatarImgView;

    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, as both event handlers below update views
        // inflated here.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        CardView order, ticket, download, vip, about, feedback, settings;
        order = view.findViewById(R.id.mine_order);
        order.setOnClickListener(this);

        ticket = view.findViewById(R.id.mine_ticket);
        ticket.setOnClickListener(this);

        download = view.findViewById(R.id.mine_download);
        download.setOnClickListener(this);

        vip = view.findViewById(R.id.mine_vip);
        vip.setOnClickListener(this);

        about = view.findViewById(R.id.mine_about);
        about.setOnClickListener(this);

        feedback = view.findViewById(R.id.mine_feedback);
        feedback.setOnClickListener(this);

        settings = view.findViewById(R.id.mine_settings);
        settings.setOnClickListener(this);


        LinearLayout profile = view.findViewById(R.id.mine_profile);
        profile.setOnClickListener(this);

        nicknameTextView = view.findViewById(R.id.mine_textview_nickname);
        vipImgView = view.findViewById(R.id.mine_imageview_vip);
        avatarImgView = view.findViewById(R.id.imageview_avatar);

        // Cached user info is drawn at once, so the header is not blank while a request runs.
        if (UserUtil.userInfo() == null) {
            fetchUserInfo();
        } else {
            reloadUI(UserUtil.userInfo());
        }

        // With a non-empty token the user is fetched again even when the cache was shown. With no
        // cache and a token, two fetches are started.
        if (!UserUtil.userToken().isEmpty()) {
            fetchUserInfo();
        }

        return view;
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers these events on the main thread. Each one reloads the user from
     * the server instead of reading data from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        fetchUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyProfileSuccessEvent(ModifyProfileSuccessEvent event) {
        fetchUserInfo();
    }

    // MARK: 获取用户信息
    @SuppressLint("CheckResult")
    void fetchUserInfo() {
        MineApi mineApi = HttpUtil.getRetrofit().create(MineApi.class);
        mineApi.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WSObserver<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                // The response is stored, then shown while the fragment is still attached, then used
                // for the instant-messaging login with the IM credentials from the same response.
                UserDefaults.saveUserInfo(userBean);
                if (isAdded()) {
                    reloadUI(userBean);
                }

                //即时通讯登录
                IMUtil.login(userBean.getImUserNo(), userBean.getImUserToken());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only code 90 sends the user to login, while the fragment is still attached. Other
                // failure codes leave the header as it is.
                if (code == 90 && isAdded()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The nickname must not be null, since its length is read before anything is drawn.
     */
    void reloadUI(UserBean userBean) {

        //设置昵称
        if (userBean.getNickname().length() > 10) {
            nicknameTextView.setText(userBean.getNickname().substring(0,10));
        } else {
            nicknameTextView.setText(userBean.getNickname());
        }
        //设置vip图标
        vipImgView.setVisibility(userBean.getVipLevel() == 0 ? View.GONE:View.VISIBLE);
        //设置头像
        ImageUtil.setImageUrl(this, userBean.getAvatar(), 36, avatarImgView);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // A click that ClickUtil.isSafeClick rejects is dropped before any other check.
        if (!ClickUtil.isSafeClick()) {
            return;
        }

        // Without a login, every card, including About and VIP, opens the login screen instead.
        if (!UserUtil.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }

        int id = view.getId();

        Intent intent = new Intent();

        switch (id) {
            case R.id.mine_profile:
                if (UserUtil.isLogin()) {
                    intent.setClass(getActivity(), ProfileActivity.class);
                } else  {
                    intent.setClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.mine_order:
                intent.setClass(getActivity(), MyOrderActivity.class);
                break;
            case R.id.mine_ticket:
                intent.setClass(getActivity(), InvoiceActivity.class);
                break;
            case R.id.mine_download:
                intent.setClass(getActivity(), ContractDownloadActivity.class);
                break;
            // About opens a web page whose address comes from a string resource. It returns before
            // the shared startActivity, since the intent is not used.
            case R.id.mine_about:
                String aboutUsUrl = getResources().getString(R.string.aboutUs);
                MyRouter.toWeb(getActivity(), aboutUsUrl);
                return;
            // VIP only shows a toast and also returns without starting a screen.
            case R.id.mine_vip:
                ToastUtil.showMsg("请联系您的客户经理，进行激活");
                return;
            case R.id.mine_feedback:
                intent.setClass(getActivity(), FeedbackActivity.class);
                break;
            case R.id.mine_settings:
                intent.setClass(getActivity(), SettingsActivity.class);
                break;
            default:
                break;
        }
        // Starts the screen whose class the matching case set on the intent.
        startActivity(intent);
    }

}
