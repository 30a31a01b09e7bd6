// Stand-in for JMessage (cn.jpush.im.android.api.model): the logged-in user's one-to-one
// conversation with a peer, holding its messages and unread count (kept by JMessageServer).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    final UserInfo owner;
    final UserInfo target;
    final List<Message> messages = new ArrayList<>();
    int unread;

    Conversation(UserInfo owner, UserInfo target) {
        this.owner = owner;
        this.target = target;
    }

    /** The existing conversation with that user or a new one; null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageServer.conversation(userName, appKey, true);
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    public Object getTargetInfo() {
        return target;
    }

    public Message createSendMessage(MessageContent content) {
        return add(content, owner);
    }

    synchronized Message add(MessageContent content, UserInfo from) {
        Message m = new Message(JMessageServer.nextId(), this, content, from);
        messages.add(m);
        return m;
    }

    public synchronized Message getMessage(int id) {
        for (Message m : messages) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** Up to limit messages, the newest first, skipping the offset newest ones. */
    public synchronized List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> page = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
            page.add(messages.get(i));
        }
        return page;
    }

    public synchronized int getUnReadMsgCnt() {
        return unread;
    }

    public synchronized boolean resetUnreadCount() {
        unread = 0;
        return true;
    }

    public synchronized boolean setUnReadMessageCnt(int count) {
        unread = count;
        return true;
    }
}
