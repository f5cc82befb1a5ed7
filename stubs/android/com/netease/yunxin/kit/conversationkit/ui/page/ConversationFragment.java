// Stand-in for the conversation UI kit's page (no registry serves the kit here): lists the sessions
// through the repo's own ConversationRepo and renders them with the repo's own kit Binding classes;
// a click goes to the configured itemClickListener.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.repo.ConversationRepo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private final List<ConversationInfo> sessions = new ArrayList<>();
    private final SessionAdapter adapter = new SessionAdapter();
    private final EventObserver<List<ConversationInfo>> changeObserver = new EventObserver<List<ConversationInfo>>() {
        @Override
        public void onEvent(List<ConversationInfo> event) {
            load();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationFragmentBinding binding = ConversationFragmentBinding.inflate(inflater, container, false);
        binding.conversationViewLayout.conversationView.setAdapter(adapter);
        ConversationRepo.registerSessionChangedObserver(changeObserver);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        ConversationRepo.unregisterSessionChangedObserver(changeObserver);
        super.onDestroyView();
    }

    private void load() {
        ConversationRepo.getSessionList(null, 100, new FetchCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> param) {
                sessions.clear();
                if (param != null) {
                    sessions.addAll(param);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private class SessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(P2pViewHolderLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public int getItemCount() {
            return sessions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            P2pViewHolderLayoutBinding binding = P2pViewHolderLayoutBinding.bind(holder.itemView);
            ConversationInfo info = sessions.get(position);
            // Every row uses the one-to-one layout and shows the user's name or else the contact
            // id in this stub, so a team session shows no team name as it would in the kit.
            binding.conversationNameTv.setText(info.getUserInfo() != null ? info.getUserInfo().getName() : info.getContactId());
            binding.conversationMessageTv.setText(info.getContent());
            binding.conversationTime.setText(DateFormat.format("MM-dd HH:mm", info.getTime()));
            binding.conversationMuteIv.setVisibility(info.getMute() ? View.VISIBLE : View.GONE);
            // Only a tap reaches the configured listener in this stub; a long press never calls
            // onLongClick, unlike the kit, which routes long presses to that listener too.
            holder.itemView.setOnClickListener(v -> {
                ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
                if (config != null && config.itemClickListener != null) {
                    config.itemClickListener.onClick(v.getContext(), new ConversationBean(info), holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
