/*
 * Keeps the shown messages in one list, oldest first, that backs a list view through BaseAdapter.
 * The constructor fills it with the newest page. refresh prepends the next older page, counting
 * back from the number of rows already held, and records the page's size so the screen can keep
 * its place through hasPendingScroll, getListPosition and clearPendingScroll. New messages are
 * appended by addMessage, appendMessage, addOfflineMessages and setPendingMessageId, and receipts
 * update rows in place. getView binds one recycled row from the message's direction and content
 * type.
 */
package com.dravibex.driver.module.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.dravibex.driver.R;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.media.imageutil.EmoticonHelper;
import com.dravibex.driver.media.imageutil.ImSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of one chat: the driver's messages on the right with their read state, the passenger's on
 * the left with the passenger's portrait. Text shows with emoticons, an image as its thumbnail, a
 * location with its address and map snapshot, voice as a label. It opens on the conversation's
 * newest page; a drop-down adds the page before.
 */
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Number of messages asked of the conversation per page, both on open and on each refresh.
     */
    private static final int PAGE = 18;
    private final Context context;
    private final Conversation conversation;
    private final String userPortrait;
    /**
     * Oldest message at index 0 and newest at the end; getView, getItem and getItemId index
     * straight into it, so every change is followed by notifyDataSetChanged.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Rows the last older page added; the list keeps its place below them.
     */
    private int pageSize;
    /**
     * Set by refresh and cleared only through clearPendingScroll, so it stays true until a caller
     * has handled the older page.
     */
    private boolean pendingScroll;

    public ChatMessageAdapter(Context context, Conversation conversation, String userPortrait) {
        this.context = context;
        this.conversation = conversation;
        this.userPortrait = userPortrait;
        // messages is still empty here, so olderPage starts at offset 0 and returns the newest
        // page.
        messages.addAll(olderPage());
    }

    /** The page of the conversation before the shown rows, oldest first; none without a conversation (no IM login). */
    private List<Message> olderPage() {
        // The offset is the number of rows already held, so each call reaches one page further
        // back: with 18 rows shown, the next call asks for messages 18 to 35 counted from the
        // newest.
        List<Message> page = conversation == null ? new ArrayList<>() : conversation.getMessagesFromNewest(messages.size(), PAGE);
        // Reversed so the page is oldest first, the same order as the list it is added to.
        Collections.reverse(page);
        return page;
    }

    /**
     * A message the driver sends.
     */
    public void addMessage(Message message) {
        // Appended at the newest end; nothing checks for duplicates, so a message added twice
        // shows twice.
        messages.add(message);
        notifyDataSetChanged();
    }

    /**
     * A message that arrived; null (an id not in the conversation) is ignored.
     */
    public void appendMessage(Message message) {
        if (message != null) {
            addMessage(message);
        }
    }

    public void addOfflineMessages(List<Message> list) {
        // Appended in the given order, with no sorting against the rows already held.
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The created image message of that id is added and sent from here.
     */
    public void setPendingMessageId(int messageId) {
        // The id is looked up in the conversation, so this call needs a conversation, unlike
        // olderPage, which accepts none.
        Message message = conversation.getMessage(messageId);
        if (message != null) {
            addMessage(message);
            // The row is added before sending, so it shows at once; its read state changes later
            // through updateReceiptCount.
            JMessageClient.sendMessage(message, ImSessionManager.getSendingOptions());
        }
    }

    public Message getLastMessage() {
        // Null when the list is empty, for example in a chat with no history and nothing sent yet.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Loads the page older than the first row.
     */
    public void refresh() {
        List<Message> older = olderPage();
        // Inserted at index 0, so the rows already shown move down by the size of the page.
        messages.addAll(0, older);
        // An empty page stores 0, so getListPosition then points back at the top.
        pageSize = older.size();
        pendingScroll = true;
        notifyDataSetChanged();
    }

    public boolean hasPendingScroll() {
        return pendingScroll;
    }

    public void clearPendingScroll() {
        pendingScroll = false;
    }

    /**
     * Index of the row that was first before the last refresh: after a page of 18 it is 18.
     */
    public int getListPosition() {
        return pageSize;
    }

    /**
     * A receipt names the message by its server id.
     */
    public void updateReceiptCount(long serverMsgId, int unReceiptCnt) {
        // Every row with that server id is updated, not only the first; if none matches, the list
        // is still redrawn.
        for (Message message : messages) {
            if (message.getServerMessageId() == serverMsgId) {
                message.setUnreceiptCnt(unReceiptCnt);
            }
        }
        notifyDataSetChanged();
    }

    public void release() {
        // Empties only this adapter's list; the conversation itself is not touched here.
        messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The message's own id is the row id.
        return messages.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is set on each call, visibility included, to
        // overwrite what the previous message left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_item_chat_message, parent, false);
        }
        // The row's root is cast to LinearLayout so that setGravity can place the bubble on the
        // right or the left.
        LinearLayout row = (LinearLayout) convertView;
        ImageView ivAvatar = convertView.findViewById(R.id.iv_avatar);
        TextView tvMsg = convertView.findViewById(R.id.tv_msg);
        ImageView ivMsg = convertView.findViewById(R.id.iv_msg);
        TextView tvReceipt = convertView.findViewById(R.id.tv_receipt);

        Message message = messages.get(position);
        // A message not sent by this side is laid out on the left with the avatar.
        boolean sent = message.getDirect() == MessageDirect.send;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        ivAvatar.setVisibility(sent ? View.GONE : View.VISIBLE);
        if (!sent) {
            // Every received row shows the same userPortrait that was given to the constructor.
            ImageLoader.loadUrlRounded(context, userPortrait, R.drawable.portrait, ivAvatar);
        }
        tvMsg.setBackgroundColor(Color.parseColor(sent ? "#FFCFE2FF" : "#FFFFFFFF"));
        tvReceipt.setVisibility(sent ? View.VISIBLE : View.GONE);
        // Shows 已读 (read) only when the unreceipt count is 0 and 未读 (unread) otherwise; the text
        // is set on every row but is visible only on sent ones.
        tvReceipt.setText(message.getUnreceiptCnt() == 0 ? "已读" : "未读");

        // Hidden by default; only a location with a saved snapshot or an image shows it again.
        ivMsg.setVisibility(View.GONE);
        MessageContent content = message.getContent();
        if (content instanceof TextContent) {
            EmoticonHelper.display(tvMsg, ((TextContent) content).getText());
        } else if (content instanceof LocationContent) {
            tvMsg.setText("[位置] " + ((LocationContent) content).getAddress());
            // The map snapshot MapPickerActivity saved for this location.
            String path = content.getStringExtra("path");
            // A missing extra or a file that no longer exists leaves the image hidden and shows
            // only the address.
            if (path != null && new File(path).isFile()) {
                ivMsg.setVisibility(View.VISIBLE);
                ImageLoader.loadFileRoundedCorners(context, new File(path), 8, ivMsg);
            }
        } else if (content instanceof ImageContent) {
            tvMsg.setText("[图片]");
            ivMsg.setVisibility(View.VISIBLE);
            // Loads the local thumbnail file, not the full image.
            ImageLoader.loadFileRoundedCorners(context, new File(((ImageContent) content).getLocalThumbnailPath()), 8, ivMsg);
        } else if (content instanceof VoiceContent) {
            Number duration = content.getNumberExtra("duration");
            // A missing duration extra shows 0, and intValue drops any fraction: 4.7 shows as 4″.
            tvMsg.setText("[语音] " + (duration == null ? 0 : duration.intValue()) + "″");
        } else {
            // Any other content type gets a fixed label.
            tvMsg.setText("[消息]");
        }
        return convertView;
    }
}
