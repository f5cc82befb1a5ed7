/*
 * Runs the kit's conversation and chat repositories against the test IM service after logging in
 * as "me" before each test. `Answer` collects each callback's outcome so a test can wait for it
 * inline. `send` spaces messages out in time so that ordering by time is strict. `sessions` reads
 * the contact ids of the first ten conversations in the order the repository gives them.
 */
package com.renreren.law.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord;
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.repo.ConversationRepo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.renreren.law.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** The vendored kit repos, run against the IM stand-in. */
public class KitRepoTest extends AppTest {

    /** What a kit callback answered: the value, or the failure code. */
    private static class Answer<T> implements FetchCallback<T> {
        /**
         * Null means no answer yet; a success, a failure code or an exception each fill it.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T param) {
            // A null success is stored as the marker "null", so waiting can tell "answered with
            // null" apart from "not answered".
            outcome.set(param == null ? "null" : param);
        }

        @Override
        public void onFailed(int code) {
            outcome.set(code);
        }

        @Override
        public void onException(Throwable exception) {
            outcome.set(exception);
        }

        @SuppressWarnings("unchecked")
        T await() {
            AppTest.await(() -> outcome.get() != null);
            // The marker comes back as null. A failure code or exception is returned cast to T, so
            // a caller expecting a failure checks the type of the result.
            return outcome.get() instanceof String ? null : (T) outcome.get();
        }
    }

    @Before
    public void loginToIm() {
        // Logs in with a fixed account and token; a null callback means nothing waits on the login
        // here.
        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault("me", "token").build(), null);
    }

    /** Sends a text and waits for the answer, then a moment, so that the next message is newer. */
    private static void send(String to, String text) {
        Answer<Void> sent = new Answer<>();
        ChatMessageRepo.sendTextMessage(to, SessionTypeEnum.P2P, text, sent);
        sent.await();
        long sentAt = System.currentTimeMillis();
        // Waiting until the clock is past the send time plus 2 ms makes the next message's time
        // strictly later.
        AppTest.await(() -> System.currentTimeMillis() > sentAt + 2);
    }

    private static List<String> sessions() {
        Answer<List<ConversationInfo>> list = new Answer<>();
        // A null anchor lists from the newest session, up to ten.
        ConversationRepo.getSessionList(null, 10, list);
        return list.await().stream().map(ConversationInfo::getContactId).collect(Collectors.toList());
    }

    @Test
    public void conversationsPutStickTopFirstThenNewerAndFollowChanges() {
        send("a", "1");
        send("b", "2");
        send("c", "3");
        // With no sessions stuck to the top, the newest session comes first.
        assertEquals(List.of("c", "b", "a"), sessions());
        // Sticking "a" to the top moves it ahead of newer sessions, after a short delay.
        ConversationRepo.addStickTop("a", SessionTypeEnum.P2P, "", new Answer<>());
        await(() -> sessions().get(0).equals("a"));
        assertEquals(List.of("a", "c", "b"), sessions());

        List<List<ConversationInfo>> changes = new ArrayList<>();
        EventObserver<List<ConversationInfo>> observer = new EventObserver<List<ConversationInfo>>() {
            @Override
            public void onEvent(List<ConversationInfo> event) {
                changes.add(event);
            }
        };
        // The observer receives the list of sessions that just changed.
        ConversationRepo.registerSessionChangedObserver(observer);
        send("d", "4");
        await(() -> !changes.isEmpty());
        assertEquals("d", changes.get(0).get(0).getContactId());
        // A contact with no profile gets its account id as its name.
        assertEquals("d", changes.get(0).get(0).getUserInfo().getName());
        ConversationRepo.unregisterSessionChangedObserver(observer);

        ConversationRepo.deleteSession("b", SessionTypeEnum.P2P, DeleteTypeEnum.LOCAL, false, null);
        // After the delete, "a" stays first, followed by the rest newest first.
        await(() -> sessions().equals(List.of("a", "d", "c")));
        // Every message here was sent by "me", so nothing is unread.
        assertEquals(0, ConversationRepo.getMsgUnreadCount());
    }

    @Test
    public void chatRepoSendsFindsPinsRevokesAndKnowsUsersButNoTeams() {
        send("lawyer", "合同问题");
        send("lawyer", "劳动仲裁");
        Answer<List<IMMessageInfo>> history = new Answer<>();
        // An empty text message to "lawyer" only anchors the query; `QUERY_OLD` with a limit of 10
        // returns this session's messages oldest first.
        ChatMessageRepo.getHistoryMessage(MessageBuilder.createTextMessage("lawyer", SessionTypeEnum.P2P, ""),
                QueryDirectionEnum.QUERY_OLD, 10, history);
        List<IMMessageInfo> messages = history.await();
        assertEquals(List.of("合同问题", "劳动仲裁"), messages.stream().map(m -> m.getMessage().getContent()).collect(Collectors.toList()));
        assertEquals("me", messages.get(0).getFromUser().getAccount());

        Answer<List<IMMessageRecord>> found = new Answer<>();
        ChatMessageRepo.searchMessage("仲裁", SessionTypeEnum.P2P, "lawyer", found);
        assertEquals("劳动仲裁", found.await().get(0).getIndexRecord().getMessage().getContent());

        Answer<Long> pin = new Answer<>();
        ChatMessageRepo.addMessagePin(messages.get(0).getMessage(), pin);
        // A pin answers with a non-null Long.
        assertNotNull(pin.await());
        assertNotNull(ChatMessageRepo.queryMessageListByUuid(List.of(messages.get(0).getMessage().getUuid())).get(0));
        Answer<List<IMMessageInfo>> pinned = new Answer<>();
        ChatMessageRepo.getHistoryMessage(MessageBuilder.createTextMessage("lawyer", SessionTypeEnum.P2P, ""),
                QueryDirectionEnum.QUERY_OLD, 10, pinned);
        // Reading the history again shows the pin on the first message.
        assertNotNull(pinned.await().get(0).getPinOption());

        Answer<Void> revoked = new Answer<>();
        ChatMessageRepo.revokeMessage(messages.get(1), revoked);
        // After the second message is revoked, only one message remains in the history.
        revoked.await();
        Answer<List<IMMessageInfo>> after = new Answer<>();
        ChatMessageRepo.getHistoryMessage(MessageBuilder.createTextMessage("lawyer", SessionTypeEnum.P2P, ""),
                QueryDirectionEnum.QUERY_OLD, 10, after);
        assertEquals(1, after.await().size());

        ChatMessageRepo.addStickTop("lawyer", new Answer<>());
        await(() -> ChatMessageRepo.isStickTop("lawyer"));

        Answer<UserInfo> user = new Answer<>();
        ChatMessageRepo.fetchUserInfo("stranger", user);
        // An unknown account still gets user info, named after its id.
        assertEquals("stranger", user.await().getName());

        Answer<Object> team = new Answer<>();
        // A raw cast lets the Object answer take the callback. The fetch fails, so the stored
        // outcome is an Integer code.
        ChatMessageRepo.fetchTeamInfo("t1", (FetchCallback) team);
        assertTrue(team.await() instanceof Integer);
    }
}
