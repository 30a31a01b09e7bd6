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
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.dravibex.driver.R;
import com.dravibex.driver.image.ImageLoader;
import com.dravibex.driver.media.imageutil.EmoticonHelper;
import com.dravibex.driver.media.imageutil.ImSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of one chat: the driver's messages on the right with their read state, the passenger's on
 * the left with the passenger's portrait. Text shows with emoticons, a location with its map
 * snapshot, image and voice as labels.
 */
public class ChatMessageAdapter extends BaseAdapter {
    private final Context context;
    private final Conversation conversation;
    private final String userPortrait;
    private final List<Message> messages = new ArrayList<>();
    private final Set<Integer> sentIds = new HashSet<>();
    private final Set<Integer> readIds = new HashSet<>();
    /**
     * Rows the last older page added; the list keeps its place below them.
     */
    private int pageSize;
    private boolean pendingScroll;

    public ChatMessageAdapter(Context context, Conversation conversation, String userPortrait) {
        this.context = context;
        this.conversation = conversation;
        this.userPortrait = userPortrait;
    }

    /**
     * A message the driver sends.
     */
    public void addMessage(Message message) {
        sentIds.add(message.getId());
        messages.add(message);
        notifyDataSetChanged();
    }

    /**
     * A message that arrived; null (an id not in the conversation) is ignored.
     */
    public void appendMessage(Message message) {
        if (message != null) {
            messages.add(message);
            notifyDataSetChanged();
        }
    }

    public void addOfflineMessages(List<Message> list) {
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The created image message of that id is added and sent from here.
     */
    public void setPendingMessageId(int messageId) {
        Message message = conversation.getMessage(messageId);
        if (message != null) {
            addMessage(message);
            JMessageClient.sendMessage(message, ImSessionManager.getSendCallback());
        }
    }

    public Message getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Loads the page older than the first row. The conversation offers no history query here, so
     * only the messages of this screen are shown and an older page brings no rows.
     */
    public void refresh() {
        pageSize = 0;
        pendingScroll = false;
        notifyDataSetChanged();
    }

    public boolean hasPendingScroll() {
        return pendingScroll;
    }

    public void clearPendingScroll() {
        pendingScroll = false;
    }

    public int getListPosition() {
        return pageSize;
    }

    /**
     * A receipt names the server id, which messages do not expose here; the peer reads all shown
     * messages at once, so a count of 0 marks every message sent so far as read.
     */
    public void updateReceiptCount(long serverMsgId, int unReceiptCnt) {
        if (unReceiptCnt == 0) {
            readIds.addAll(sentIds);
            notifyDataSetChanged();
        }
    }

    public void release() {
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
        return messages.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_item_chat_message, parent, false);
        }
        LinearLayout row = (LinearLayout) convertView;
        ImageView ivAvatar = convertView.findViewById(R.id.iv_avatar);
        TextView tvMsg = convertView.findViewById(R.id.tv_msg);
        ImageView ivMsg = convertView.findViewById(R.id.iv_msg);
        TextView tvReceipt = convertView.findViewById(R.id.tv_receipt);

        Message message = messages.get(position);
        boolean sent = sentIds.contains(message.getId());
        row.setGravity(sent ? Gravity.END : Gravity.START);
        ivAvatar.setVisibility(sent ? View.GONE : View.VISIBLE);
        if (!sent) {
            ImageLoader.loadUrlRounded(context, userPortrait, R.drawable.portrait, ivAvatar);
        }
        tvMsg.setBackgroundColor(Color.parseColor(sent ? "#FFCFE2FF" : "#FFFFFFFF"));
        tvReceipt.setVisibility(sent ? View.VISIBLE : View.GONE);
        tvReceipt.setText(readIds.contains(message.getId()) ? "已读" : "未读");

        ivMsg.setVisibility(View.GONE);
        MessageContent content = message.getContent();
        if (content instanceof TextContent) {
            EmoticonHelper.display(tvMsg, ((TextContent) content).getText());
        } else if (content instanceof LocationContent) {
            tvMsg.setText("[位置]");
            // The map snapshot MapPickerActivity saved for this location.
            String path = content.getStringExtra("path");
            if (path != null && new File(path).isFile()) {
                ivMsg.setVisibility(View.VISIBLE);
                ImageLoader.loadFileRoundedCorners(context, new File(path), 8, ivMsg);
            }
        } else if (content instanceof ImageContent) {
            tvMsg.setText("[图片]");
        } else if (content instanceof VoiceContent) {
            Number duration = content.getNumberExtra("duration");
            tvMsg.setText("[语音] " + (duration == null ? 0 : duration.intValue()) + "″");
        } else {
            tvMsg.setText("[消息]");
        }
        return convertView;
    }
}
