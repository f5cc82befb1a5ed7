// Stand-in for the chat UI kit's one-to-one chat page (no registry serves the kit here): shows the
// messages with the peer given under "chat_account" and sends text through the repo's own
// ChatMessageRepo.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.corekit.im.login.LoginService;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatP2PFragment extends Fragment {
    private String account;
    private ChatView chatView;
    private final List<IMMessageInfo> messages = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        account = ((UserInfo) requireArguments().getSerializable("chat_account")).getAccount();
        chatView = new ChatView(requireContext());
        chatView.messageList.setAdapter(new MessageAdapter());
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatViewCustom != null) {
            config.chatViewCustom.customizeChatLayout(chatView);
        }
        chatView.sendButton.setOnClickListener(v -> {
            String text = chatView.input.getText().toString().trim();
            if (!text.isEmpty()) {
                ChatMessageRepo.sendTextMessage(account, SessionTypeEnum.P2P, text, callback(result -> loadHistory()));
                chatView.input.setText("");
            }
        });
        ChatMessageRepo.setChattingAccount(account, SessionTypeEnum.P2P);
        loadHistory();
        return chatView;
    }

    @Override
    public void onDestroyView() {
        ChatMessageRepo.clearChattingAccount();
        super.onDestroyView();
    }

    private void loadHistory() {
        IMMessage anchor = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, "");
        ChatMessageRepo.getHistoryMessage(anchor, QueryDirectionEnum.QUERY_OLD, 100, callback(list -> {
            messages.clear();
            if (list != null) {
                messages.addAll(list);
            }
            chatView.messageList.getAdapter().notifyDataSetChanged();
        }));
    }

    private interface Success<T> {
        void accept(T value);
    }

    private static <T> FetchCallback<T> callback(Success<T> success) {
        return new FetchCallback<T>() {
            @Override
            public void onSuccess(T param) {
                success.accept(param);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        };
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ChatMessageTextViewHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMessageTextViewHolderBinding binding = ChatMessageTextViewHolderBinding.bind(holder.itemView);
            IMMessage message = messages.get(position).getMessage();
            // Every message is bound as its text content in one text row in this stub, unlike the
            // kit, which renders image, audio and other message types with their own views.
            binding.messageText.setText(message.getContent());
            ChatUIConfig config = ChatKitClient.getChatUIConfig();
            MessageProperties properties = config == null ? null : config.messageProperties;
            if (properties == null) {
                return;
            }
            boolean self = message.getFromAccount().equals(LoginService.account());
            int background = self ? properties.selfMessageRes : properties.receiveMessageRes;
            if (background != 0) {
                binding.messageText.setBackgroundResource(background);
            }
            Integer color = self ? properties.getSelfMessageTextColor() : properties.getReceiveMessageTextColor();
            if (color != null) {
                binding.messageText.setTextColor(color);
            }
        }
    }
}
