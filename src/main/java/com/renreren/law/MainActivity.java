/*
 * Hosts the app's four bottom tabs and swaps their fragments as the radio group selection changes,
 * with the message and mine tabs requiring login. init builds the fragments, wires the views and
 * the listener, registers for EventBus events and requests the user profile. Later login events
 * repeat that request, a logout points the remembered tab back to the first one, and a bind-phone
 * event opens the phone binding screen. lastIndex is the state that ties the listener, onResume
 * and replaceFragment together. Two back presses within two seconds close the activity.
 */
package com.renreren.law;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renreren.law.base.MyBaseActivity;
import com.renreren.law.event.LoginSuccessEvent;
import com.renreren.law.event.LogoutSuccessEvent;
import com.renreren.law.event.ToBindPhoneEvent;
import com.renreren.law.home.HomeFragment;
import com.renreren.law.http.HttpUtil;
import com.renreren.law.http.WSObserver;
import com.renreren.law.login.BindPhoneActivity;
import com.renreren.law.login.LoginActivity;
import com.renreren.law.message.MessageFragment;
import com.renreren.law.mine.MineFragment;
import com.renreren.law.mine.bean.UserBean;
import com.renreren.law.mine.service.MineApi;
import com.renreren.law.shop.ShopFragment;
import com.renreren.law.utils.IMUtil;
import com.renreren.law.utils.StatusBarUtil;
import com.renreren.law.utils.UserDefaults;
import com.renreren.law.utils.UserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity {
    private RadioGroup mRadioGroup;
    private RadioButton mRadioButtonHome,mRadioButtonShop,mRadioButtonMsg,mRadioButtonMine;
    /**
     * Indexed 0 to 3 in the same order as radioButtons, so lastIndex selects both the button and
     * its fragment.
     */
    private Fragment[] mFragments;
    private FragmentTransaction transaction;
    private LinearLayout bottomLinearLayout;

    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Index of the tab last shown or requested; it starts at 0, so the first resume checks the
     * home button.
     */
    private int lastIndex = 0;


    @Override
    protected void init() {
        showNavigationBar(false);
        // The fragments must exist before initView, because the listener it installs reads
        // mFragments on the first checked change.
        mFragments = getFragments();
        initView();
        fetchUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the stored tab's button fires the group listener, which replaces the container
        // content; a button that is already checked fires nothing. If a login-only tab sent the
        // user to log in, lastIndex was left unchanged, so returning here re-checks the tab that
        // was shown before.
        radioButtons.get(lastIndex).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    private boolean mIsExit;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The first press sets mIsExit, and a main-thread timer clears it after 2000 ms.
                // For example, presses at 0 s and 1.5 s finish the activity, while a second press
                // at 2.5 s only shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // Returning true consumes the back key in both branches, so the default handling does
            // not also close the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Fragment[] getFragments() {
        Fragment[] fragments = new Fragment[]{
                new HomeFragment(),
                new ShopFragment(),
                new MessageFragment(),
                new MineFragment()};
        return fragments;
    }
    private void initView(){

        EventBus.getDefault().register(this);
        transaction = getSupportFragmentManager().beginTransaction();
        bottomLinearLayout = findViewById(R.id.main_bottom_container);
        mRadioGroup = findViewById(R.id.radio_group_main);
        mRadioButtonHome = findViewById(R.id.radio_button_home);
        mRadioButtonShop = findViewById(R.id.radio_button_shop);
        mRadioButtonMsg = findViewById(R.id.radio_button_message);
        mRadioButtonMine = findViewById(R.id.radio_button_mine);

        radioButtons.add(mRadioButtonHome);
        radioButtons.add(mRadioButtonShop);
        radioButtons.add(mRadioButtonMsg);
        radioButtons.add(mRadioButtonMine);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Kept across calls, so an id that matches no case leaves the previously chosen
            // fragment to be committed again.
            Fragment mFragment = null;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new transaction is needed for each change because a FragmentTransaction can be
                // committed only once.
                transaction = getSupportFragmentManager().beginTransaction();
                switch(checkedId){
                    case R.id.radio_button_home:

                        StatusBarUtil.setStatusBarBackgroundColor(MainActivity.this, R.color.background_page);
                        bottomLinearLayout.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.background_page));
                        mFragment = mFragments[0];
                        lastIndex = 0;
                        break;
                    case R.id.radio_button_shop:

                        StatusBarUtil.setStatusBarBackgroundColor(MainActivity.this, R.color.background_page);
                        bottomLinearLayout.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.background_white));
                        mFragment = mFragments[1];
                        lastIndex = 1;
                        break;
                    case R.id.radio_button_message:
                        // Without login, the handler opens the login screen and returns before
                        // lastIndex or the container change, so the visible fragment stays the
                        // previous one.
                        if (!UserUtil.isLogin()) {
                            toLogin();
                            return;
                        }

                            StatusBarUtil.setStatusBarBackgroundColor(MainActivity.this, R.color.background_page);
                            bottomLinearLayout.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.background_white));
                            mFragment = mFragments[2];
                            lastIndex = 2;

                        break;
                    case R.id.radio_button_mine:
                        if (!UserUtil.isLogin()) {
                            toLogin();
                            return;
                        }

                            StatusBarUtil.setStatusBarBackgroundColor(MainActivity.this, R.color.background_white);
                            bottomLinearLayout.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.background_page));
                            mFragment = mFragments[3];
                            lastIndex = 3;
                        break;
                    default:
                        break;
                }
                if(null != mFragment){
                    transaction.replace(R.id.main_container, mFragment).commit();
                }
            }
        });
    }

    /**
     * Only records the index; the swap happens when onResume checks the matching button. For
     * example, after logout, replaceFragment(0) makes the next resume show the home tab.
     */
    public void replaceFragment(int index) {
        lastIndex = index;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Reloads the profile so the stored user info and IM session match the newly logged-in
        // account.
        fetchUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutSuccessEvent event) {
        replaceFragment(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBindPhoneEvent(ToBindPhoneEvent event) {
        Intent intent = new Intent();
        intent.setClass(this, BindPhoneActivity.class);
        intent.putExtra(BindPhoneActivity.key_tmpIdentify, event.getTmpIdentify());
        startActivity(intent);
    }

    /**
     * Called from init and again after each LoginSuccessEvent. The request runs on the io
     * scheduler and delivers its result on the main thread, where success stores the profile and
     * then starts the IM login with the number and token from the same response.
     */
    void fetchUserInfo() {
        MineApi api = HttpUtil.getRetrofit().create(MineApi.class);
        api.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WSObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        UserDefaults.saveUserInfo(userBean);
                        IMUtil.login(userBean.getImUserNo(), userBean.getImUserToken());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Any failed request clears the stored user data, so a stale profile is
                        // not kept after an error.
                        UserDefaults.clear();
                    }
                });
    }

    void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

}
