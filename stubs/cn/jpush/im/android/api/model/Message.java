// Stand-in for JMessage (cn.jpush.im.android.api.model): one message of a conversation.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Message {
    final int id;
    final Conversation conversation;
    final MessageContent content;
    final UserInfo from;
    long serverId;
    int unReceipt;

    Message(int id, Conversation conversation, MessageContent content, UserInfo from) {
        this.id = id;
        this.conversation = conversation;
        this.content = content;
        this.from = from;
    }

    public int getId() {
        return id;
    }

    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public MessageContent getContent() {
        return content;
    }

    /** send when the conversation's owner wrote it, receive when it came from the peer. */
    public MessageDirect getDirect() {
        return from.key().equals(conversation.owner.key()) ? MessageDirect.send : MessageDirect.receive;
    }

    /** The id the server gave the message when it was sent or delivered; 0 before. */
    public Long getServerMessageId() {
        return serverId;
    }

    /** How many recipients have not yet read it (kept by JMessageServer.read). */
    public int getUnreceiptCnt() {
        return unReceipt;
    }

    public void setUnreceiptCnt(int count) {
        unReceipt = count;
    }
}
