/*
 * Hosts a ConversationFragment from the conversation kit in container_message and, on each resume,
 * asks ConversationRepo for sessions to toggle an empty-state view. The child is added at most
 * once per child fragment manager. myEmptyView is looked up in the inflated layout before onResume
 * uses it.
 */
package com.renreren.law.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.repo.ConversationRepo;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.renreren.law.R;
import com.renreren.law.widget.MyEmptyView;

import java.util.List;

public class MessageFragment extends Fragment {

    private MessageViewModel mViewModel;
    private MyEmptyView myEmptyView;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // A ConversationFragment is added into container_message unless the child manager still
        // holds one from an earlier view.
        if (getChildFragmentManager().findFragmentById(R.id.container_message) == null) {
            ConversationFragment fragment = new ConversationFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container_message,fragment)
                    .commit();
        }
        myEmptyView = view.findViewById(R.id.empty_view_conversation_list);
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Queried on every resume, so the empty view tracks sessions that changed while the screen
        // was away; the failure callbacks leave its visibility unchanged.
        ConversationRepo.getSessionList(10, new FetchCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> conversationInfos) {
                // A zero-size list shows the empty view and any other size hides it; the callback
                // expects a non-null list.
                if(conversationInfos.size()==0){
                    myEmptyView.setVisibility(View.VISIBLE);
                }else {
                    myEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

}
