/*
 * Opens a one-to-one chat for the IM account named in the "chat_account_id" extra by hosting the
 * chat kit's P2P fragment. init looks the account up in the local IM user cache and copies its
 * account, name and avatar into a UserInfo. That UserInfo goes to the fragment as the
 * "chat_account" argument before the fragment is added to the chat container. While the soft
 * keyboard is up, the bottom layout is hidden.
 */
package com.renreren.law.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.renreren.law.R;
import com.renreren.law.base.MyBaseActivity;

public class MyChatP2PActivity extends MyBaseActivity {

    private NimUserInfo userInfo;

    @Override
    protected void init() {
        String account = getIntent().getStringExtra("chat_account_id");
        userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        // finish() only asks for the activity to close; init keeps running and returns at the
        // check below.
        if (userInfo == null){
            finish();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        P2PChatFragmentBuilder fragmentBuilder = new P2PChatFragmentBuilder();
        ChatP2PFragment chatFragment = fragmentBuilder.build();
        Bundle bundle = new Bundle();
        System.out.println(userInfo);
        // If the profile or any of its three fields is missing, no fragment is added and no
        // keyboard listener is set.
        if (userInfo == null || userInfo.getAccount() == null || userInfo.getName() == null || userInfo.getAvatar() == null) {
            return;
        }
        UserInfo mUserInfo = new UserInfo(userInfo.getAccount(), userInfo.getName(), userInfo.getAvatar());
        bundle.putSerializable("chat_account", mUserInfo);
        chatFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.id.chat_container, chatFragment)
                .commitAllowingStateLoss();

        LinearLayout linearLayoutBottom = findViewById(R.id.container_bottom_layout);
        QMUIKeyboardHelper.setVisibilityEventListener(this,
                new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
                    @Override
                    public boolean onVisibilityChanged(boolean keyboardVisible, int keyboardHeight) {
                        // For example, when the keyboard opens the bottom layout becomes GONE, and
                        // when it closes the layout becomes VISIBLE again.
                        linearLayoutBottom.setVisibility(keyboardVisible? View.GONE: View.VISIBLE);
                        return false;
                    }
                }
        );

    }

    @Override
    protected String setTitle() {
        // The title is the peer's name from the same cache lookup, or none when the lookup failed.
        return userInfo == null ? null : userInfo.getName();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_chat;
    }
}
