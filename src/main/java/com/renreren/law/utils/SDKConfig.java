/*
 * Sets static UI options on the NetEase chat and conversation kits and maps the kit's peer-chat
 * route to the app's own chat activity. Taps in the conversation list navigate through that route,
 * so the registration and the key used for navigation must stay the same.
 */
package com.renreren.law.utils;

import android.content.Context;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.renreren.law.R;
import com.renreren.law.home.MyChatP2PActivity;

import java.util.List;

public class SDKConfig {

    public static void initNIMConfig(Context context) {
        // Navigation with this key, including the conversation tap below, starts
        // MyChatP2PActivity.
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", MyChatP2PActivity.class);

        // 设置会话列表和聊天界面配置
        ChatUIConfig chatUIConfig = new ChatUIConfig();
        chatUIConfig.messageProperties = new MessageProperties();
        chatUIConfig.messageProperties.showTitleBar = false;
        // Incoming and outgoing messages get separate bubble drawables and text colors, and status
        // on one-to-one messages is hidden.
        chatUIConfig.messageProperties.receiveMessageRes = R.drawable.bubble_friend;
        chatUIConfig.messageProperties.selfMessageRes = R.drawable.bubble_self;
        // Colors are resolved once from the given context's resources at setup.
        chatUIConfig.messageProperties.setSelfMessageTextColor(context.getResources().getColor(R.color.background_page));
        chatUIConfig.messageProperties.setReceiveMessageTextColor(context.getResources().getColor(R.color.black));
        chatUIConfig.messageProperties.setShowP2pMessageStatus(false);
        // 自定义长按消息菜单
        chatUIConfig.chatPopMenu = new IChatPopMenu() {
            @Override
            public boolean showDefaultPopMenu() {
                // Returning false turns off the kit's default long-press menu.
                return false;
            }
        };
        // 自定义聊天界面
        chatUIConfig.chatViewCustom = new IChatViewCustom() {
            @Override
            public void customizeChatLayout(ChatView layout) {}
        };
        // 自定义底部输入栏行为
        chatUIConfig.chatInputMenu = new IChatInputMenu() {
            @Override
            public List<ActionItem> customizeInputBar(List<ActionItem> actionItemList) {
                return null;
            }
        };
        ChatKitClient.setChatUIConfig(chatUIConfig);

        ConversationUIConfig conversationUIConfig = new ConversationUIConfig();
        conversationUIConfig.showTitleBar = false;
        // session list event
        conversationUIConfig.itemClickListener = new ItemClickListener() {
            @Override
            public boolean onClick(Context context, ConversationBean data, int position) {
                // Opens the peer chat for the tapped conversation by passing its account under
                // chat_account_id through the route registered above.
                String account = data.infoData.getUserInfo().getAccount();
                XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam("chat_account_id", account)
                        .withContext(context)
                        .navigate();
                return true;
            }

            @Override
            public boolean onLongClick(Context context, ConversationBean data, int position) {
                // Long presses do nothing here and still return true.
                return true;
            }
        };
        ConversationKitClient.setConversationUIConfig(conversationUIConfig);
    }
}
