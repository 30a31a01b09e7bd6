/*
 * Runs a one-to-one JMessage chat screen with one target user. The launch extras name that user
 * and an app key, initData opens or creates the single conversation, and a ChatMessageAdapter is
 * bound to the message list while the emoticon keyboard is wired. Text, voice, phrase, album,
 * camera and location content all become messages on the shared conversation and are pushed into
 * the adapter. Incoming online, offline and receipt events are filtered to this target before they
 * update it. Album and location results return through onActivityResult with codes 23 and 24,
 * camera results through an Rx subscription, and b() and onDestroy handle teardown.
 */
package com.dravibex.driver.module.im;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.dravibex.driver.R;
import com.dravibex.driver.base.image.GlideImageEngine;
import com.dravibex.driver.base.im.conversation.draft.ConversationEvent;
import com.dravibex.driver.base.im.conversation.draft.DraftType;
import com.dravibex.driver.base.im.event.MenuActionEvent;
import com.dravibex.driver.base.im.event.PhraseEvent;
import com.dravibex.driver.base.im.media.image.ImageFileUtils;
import com.dravibex.driver.media.imageutil.EmoticonHelper;
import com.dravibex.driver.media.imageutil.ImSessionManager;
import com.dravibex.driver.media.imageutil.ImagePicker;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.common.im.widget.keyboard.RecordVoiceButton;
import com.dravibex.driver.common.im.widget.keyboard.funview.more.SimpleAppsGridView;
import com.dravibex.driver.common.im.widget.keyboard.funview.phrase.SimpleAppsListView;
import com.dravibex.driver.common.im.widget.keyboard.widget.EmoticonsEditText;
import com.dravibex.driver.common.im.widget.keyboard.widget.FuncLayout;
import com.dravibex.driver.common.im.widget.listview.DropDownListView;
import com.dravibex.driver.databinding.BaseChatBinding;
import com.dravibex.driver.module.im.adapter.ChatMessageAdapter;
import com.dravibex.driver.module.im.map.MapPickerActivity;
import com.dravibex.driver.module.im.message.OrderImSender;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.i.f_2;
import com.yanzhenjie.permission.i.g_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.fenvatia.permission.PermissionRationale;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import d.j.a.e.e_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.EnumSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity<BaseChatBinding, ChatActivityVM> {

    /**
     * These are filled from the launch extras in n0. targetAppId and targetAppKey filter incoming
     * events, and userPortrait is only passed on to the adapter.
     */
    private String targetAppId, targetAppKey, userPortrait;
    /**
     * This stays null until initConversation runs with a non-empty targetAppId. Every send path
     * checks it and shows a retry toast instead of sending while it is null.
     */
    private Conversation conversation;
    /**
     * Created in initData and released in onDestroy. It lists the denied permissions for the
     * voice, camera and location requests.
     */
    private DriverDialogManager permissionDialog;

    /**
     * Created only when OrderImSender reports ready; onDestroy dismisses it and clears the field.
     */
    private CommonDialog errorDialog;

    /**
     * Assigned in initData and used only by the camera menu action.
     */
    e_2 imagePicker;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_im_act_chat;
    }

    /**
     * Builds a runtime request for two permissions. A grant switches the emoticon keyboard to
     * voice mode, and a denial shows the denied list in permissionDialog. The voice/text toggle
     * calls this on every tap, so this class enters voice mode only through a grant.
     */
    private void requestVoicePermission() {
        g_2 executor = AndPermission.f(this).runtime().b(f_2.a_2.c, f_2.a_2.d);
        executor.rationale(new PermissionRationale());
        executor.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> grantPermissions) {
                binding.emoticonKeyboard.showVoiceMode();
            }
        });
        executor.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> deniedPermissions) {
                permissionDialog.showPermissionDeniedDialog(deniedPermissions);
            }
        });
        executor.start();
    }

    private ChatMessageAdapter chatAdapter;
    /**
     * Starts false, and hideKeyboard clears it again after hiding; hideKeyboard does nothing while
     * it is false.
     */
    private boolean keyboardShown = false;

    InputMethodManager inputMethodManager;

    /**
     * Hides the soft keyboard from the chat input's window, then blocks the calling thread for 200
     * ms. Both steps run only when keyboardShown is set. The flag is cleared only if an
     * InputMethodManager was obtained in initData.
     */
    private void hideKeyboard() {
        if (keyboardShown) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(binding.emoticonKeyboard.getEtChat().getWindowToken(), 0);
                keyboardShown = false;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Image messages are not sent here. The new message's id goes to the adapter through
     * setPendingMessageId, whereas the text, voice and location paths call
     * JMessageClient.sendMessage themselves. The list then jumps to its last row.
     */
    private void sendImageById(int messageId) {
        chatAdapter.setPendingMessageId(messageId);
        scrollToLatestMessage();
    }

    /**
     * Scrolls back to the bottom whenever the keyboard's function panel changes height, so the
     * newest messages stay visible above it. Closing the panel needs no action.
     */
    FuncLayout.OnFuncKeyBoardListener funcKeyBoardListener = new FuncLayout.OnFuncKeyBoardListener() {

        @Override
        public void onFuncChanged(int dataHeight) {
            scrollListToBottom();
        }

        @Override
        public void onFuncClosed() {

        }
    };

    /**
     * Wires the emoticon keyboard: function panels, input resizing, the send button, the voice
     * toggle and the recorder callback. Each listener reads conversation when it fires, not when
     * it is installed.
     */
    private void initInputListeners() {
        // 设置软件盘事件监听
        binding.emoticonKeyboard.addOnFuncKeyBoardListener(funcKeyBoardListener);

        // 初始化更多布局
        viewModel.loadPhraseList();
        // The phrase list is requested here, but its view is added only when the observer in
        // initViewObservable receives a non-empty list.
        binding.emoticonKeyboard.addFuncView(new SimpleAppsGridView(this));

        // 文本输入框变化监听
        binding.emoticonKeyboard.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            // A taller or shorter input box changes the space left for the list, so the list is
            // scrolled back to the bottom.
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                scrollListToBottom();
            }
        });

        // 发送按钮
        binding.emoticonKeyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conversation is checked before the text is read, so a missing conversation
                // shows the retry toast even for blank input. With a conversation, blank input
                // only scrolls and sends nothing.
                if (ObjectUtils.isEmpty(conversation)) {
                    ToastUtils.show("发送失败，请稍后重试");
                    return;
                }
                String content = binding.emoticonKeyboard.getEtChat().getText().toString();
                scrollListToBottom();
                if (content.equals("")) {
                    return;
                }


                //构造一个文本消息
                TextContent textContent = new TextContent(content);
                // The message is sent and added to the adapter in the same click. The input box is
                // cleared only after both calls.
                Message message = conversation.createSendMessage(textContent);
                JMessageClient.sendMessage(message, ImSessionManager.getSendingOptions());
                chatAdapter.addMessage(message);
                //清空文本输入框
                binding.emoticonKeyboard.getEtChat().setText("");
            }
        });

        // 切换语音和文本
        binding.emoticonKeyboard.getVoiceOrText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVoicePermission();
            }
        });

        // 语音录制回调
        binding.emoticonKeyboard.getBtnVoice().setIMRecordStatusChangeListener(new RecordVoiceButton.IMRecordStatusChangeListener() {
            @Override
            public void onRecordFinished(File file, int length) {
                try {
                    if (ObjectUtils.isEmpty(conversation)) {
                        ToastUtils.show("发送失败，请稍后重试");
                        return;
                    }
                    //set message's extra
                    int duration = length;
                    MessageContent content = new VoiceContent(file, duration);
                    content.setNumberExtra("duration", duration);
                    Message msg = conversation.createSendMessage(content);
                    chatAdapter.addMessage(msg);
                    // initConversation only ever assigns a single conversation, so this check
                    // passes whenever conversation is set and the voice message is sent.
                    if (conversation.getType() == ConversationType.single) {
                        JMessageClient.sendMessage(msg, ImSessionManager.getSendingOptions());
                    }
                    scrollToLatestMessage();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Fetches the stored single conversation for targetAppId and targetAppKey, or creates one if
     * none exists, then builds the adapter and list listeners around it. With an empty or null
     * targetAppId, nothing after EmoticonHelper.init runs, and conversation and chatAdapter stay
     * null.
     */
    private void initConversation() {
        EmoticonHelper.init(binding.emoticonKeyboard.getEtChat());
        if (!TextUtils.isEmpty(targetAppId)) {
            conversation = JMessageClient.getSingleConversation(targetAppId, targetAppKey);
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(targetAppId, targetAppKey);
            }
            // When OrderImSender reports ready, this dialog is shown and cannot be dismissed by
            // back or by an outside touch. Its confirm button dismisses it and finishes the
            // activity, and its cancel callback does nothing. The adapter setup below still runs
            // either way.
            if (OrderImSender.getInstance().isReady()) {
                errorDialog = new CommonDialog(this, 2, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onConfirmClick(CommonDialog dialog) {
                        dialog.dismiss();
                        ChatActivity.this.finish();
                    }

                    @Override
                    public void onCancelClick(CommonDialog dialog) {

                    }
                });
                errorDialog.setTitle("创建聊天失败");
                errorDialog.setContent("可能是乘客未使用最新版本导致，请使用电话功能和乘客联系。");
                errorDialog.setConfirmText("确认");
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.setCancelable(false);
                errorDialog.show();
            }

            chatAdapter = new ChatMessageAdapter(this, conversation, userPortrait);
            binding.lvMessages.setAdapter(chatAdapter);
            // The drop-down callback asks the view model to loadMore. The list's refresh is
            // finished in the refreshEvent observer in initViewObservable.
            binding.lvMessages.setOnDropDownListener(new DropDownListView.OnDropDownListener() {
                @Override
                public void onDropDown() {
                    viewModel.loadMore();
                }
            });
            binding.lvMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL, so the keyboard and its panels
                    // are reset as soon as the user starts dragging the list.
                    if (scrollState == 1) {
                        binding.emoticonKeyboard.resetKeyboard();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            // Jumps to the newest message once the adapter is attached.
            scrollToLatestMessage();
        }
    }

    /**
     * Requests a fresh layout, then posts the jump so it runs on a later turn of the main loop,
     * after that layout has taken in the latest size change.
     */
    private void scrollListToBottom() {
        binding.lvMessages.requestLayout();
        binding.lvMessages.post(new Runnable() {
            @Override
            public void run() {
                binding.lvMessages.setSelection(binding.lvMessages.getBottom());
            }
        });
    }

    /**
     * Selects the adapter's last index, count minus one; with 20 messages the selection becomes
     * 19. The selection runs in a posted runnable, so rows added later in the same turn are
     * included in the count.
     */
    private void scrollToLatestMessage() {
        binding.lvMessages.clearFocus();
        binding.lvMessages.post(new Runnable() {
            @Override
            public void run() {
                binding.lvMessages.setSelection(binding.lvMessages.getAdapter().getCount() - 1);
            }
        });
    }

    @Override
    public void b() {
        if (conversation != null) {
            conversation.resetUnreadCount();

            EventBus bus = EventBus.getDefault();
            ConversationEvent.DraftBuilder builder = new ConversationEvent.DraftBuilder();
            builder.setType(DraftType.draft);
            builder.setConversation(conversation);
            builder.setText(binding.emoticonKeyboard.getEtChat().getText().toString());
            bus.post(builder.build());
        }
        hideKeyboard();
        JMessageClient.exitConversation();
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        permissionDialog = new DriverDialogManager(this);
        // Registers the @Subscribe handlers below for phrase and menu events; onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        ImSessionManager.getInstance().registerEventReceiver(this);
        imagePicker = d.j.a.a.g_2.a.a();
        getWindow();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initConversation();
        initInputListeners();
    }

    @Override
    public void n0(Bundle extras) {
        super.n0(extras);
        targetAppId = extras.getString("PARAM_TARGET_APP_ID");
        targetAppKey = extras.getString("PARAM_TARGET_APP_KEY");
        userPortrait = extras.getString("PARAM_USERPORTRAIT");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The title keeps everything after the first eight characters of an id that contains
        // "user". For example, "passuser5678" gives the title "乘客5678"; any other id shows "会话".
        if (ObjectUtils.isNotEmpty(targetAppId) && targetAppId.contains("user")) {
            binding.includedTitlebar.titleBar.setTitle("乘客" + targetAppId.substring(8));
        } else {
            binding.includedTitlebar.titleBar.setTitle("会话");
        }
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                ChatActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 23 matches forResult(23) in the album action,
        // and 24 matches the MapPickerActivity launch in the location action.
        if (resultCode == RESULT_OK) {
            if (requestCode == 23) {
                LogUtils.e("OnActivityResult ", String.valueOf(Matisse.h(data)));
                // Each file reported through onImageReady becomes an ImageContent asynchronously.
                // Status 0 means the content was built, and only then is a message created and
                // passed to sendImageById. A failed build is dropped without notice.
                ImagePicker.pickImages(this, data, new ImagePicker.OnImageReadyListener() {
                    @Override
                    public void onImageReady(File file, boolean isQImage) {
                        ImageContent.createImageContentAsync(file,
                                new ImageContent.CreateImageContentCallback() {
                                    @Override
                                    public void gotResult(int status, String desc, ImageContent content) {
                                        if (status == 0) {
                                            if (ObjectUtils.isEmpty(conversation)) {
                                                ToastUtils.show("发送失败，请稍后重试");
                                                return;
                                            }
                                            Message message = conversation.createSendMessage(content);
                                            sendImageById(message.getId());
                                        }
                                    }
                                });
                    }
                });
            } else if (requestCode == 24) {
                //发送地图模块传过来的位置信息（经纬度，地址，缩放大小）
                double latitude = data.getDoubleExtra("latitude", 0);//获取纬度
                double longitude = data.getDoubleExtra("longitude", 0);//获取经度
                int scale = data.getIntExtra("mapview", 0);//获取地图缩放大小
                String address = data.getStringExtra("street");//地址
                String path = data.getStringExtra("path");
                // Missing extras fall back to 0 for the coordinates and scale and to null for the
                // address and path. The path travels as a string extra on the location content.
                MessageContent locationContent = new LocationContent(latitude, longitude,
                        scale, address);
                locationContent.setStringExtra("path", path);

                if (ObjectUtils.isEmpty(conversation)) {
                    ToastUtils.show("发送失败，请稍后重试");
                    return;
                }
                Message locationMessage = conversation.createSendMessage(locationContent);
                JMessageClient.sendMessage(locationMessage, ImSessionManager.getSendingOptions());
                chatAdapter.addMessage(locationMessage);
                // -1 means the picker returned no extra message id. Otherwise the message with
                // that id is looked up in the conversation and appended after the location
                // message, before the list scrolls.
                int customMsg = data.getIntExtra("customMsg", -1);
                if (-1 != customMsg) {
                    Message fromJson = conversation.getMessage(customMsg);
                    chatAdapter.appendMessage(fromJson);
                }
                scrollToLatestMessage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and ImSessionManager, releases the permission dialog and
        // adapter, and dismisses any error dialog. The null checks cover the case where
        // initConversation never built the adapter or the dialog.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (null != permissionDialog) {
            permissionDialog.release();
        }
        if (null != chatAdapter) {
            chatAdapter.release();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        EventBus.getDefault().unregister(this);
        ImSessionManager.getInstance().exitConversation();
        ImSessionManager.getInstance().unregisterEventReceiver(this);
    }

    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        for (MessageReceiptStatusChangeEvent.MessageReceiptMeta meta : event.getMessageReceiptMetas()) {
            long serverMsgId = meta.getServerMsgId();
            int unReceiptCnt = meta.getUnReceiptCnt();
            chatAdapter.updateReceiptCount(serverMsgId, unReceiptCnt);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhraseEvent(PhraseEvent action) {
        String content = action.getText();
        scrollListToBottom();
        if (content.equals("")) {
            return;
        }
        TextContent textContent = new TextContent(content);
        if (ObjectUtils.isEmpty(conversation)) {
            ToastUtils.show("发送失败，请稍后重试");
            return;
        }
        Message message = conversation.createSendMessage(textContent);
        JMessageClient.sendMessage(message, ImSessionManager.getSendingOptions());
        chatAdapter.addMessage(message);
        //清空文本输入框
        binding.emoticonKeyboard.getEtChat().setText("");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The phrase panel is added only when the returned content list is non-empty; otherwise
        // the keyboard gets no phrase panel.
        viewModel.phraseListData.observe(this,
                messageBeanApiResult -> {
                    List<String> contentList = messageBeanApiResult.getData().getContentList();
                    if (ObjectUtils.isNotEmpty(contentList)) {
                        binding.emoticonKeyboard.addPhraseView(new SimpleAppsListView(this, contentList));
                    }


                });
        viewModel.refreshEvent.observe(this,
                refresh -> {
                    chatAdapter.refresh();
                    binding.lvMessages.onRefreshComplete();
                    // A pending scroll, set when refresh loads an older page, keeps the list's
                    // place below that page.
                    if (chatAdapter.hasPendingScroll()) {
                        // From API 21, the row at the saved position is placed just below the
                        // header by using the header height as its top offset. Older versions only
                        // select that row.
                        if (Build.VERSION.SDK_INT >= 21) {
                            binding.lvMessages.setSelectionFromTop(chatAdapter.getListPosition(), binding.lvMessages.getHeaderHeight());
                        } else {
                            binding.lvMessages.setSelection(chatAdapter.getListPosition());
                        }
                        chatAdapter.clearPendingScroll();
                    } else {
                        // Position list to focus on previous messages.
                        binding.lvMessages.setSelection(0);
                    }
                    binding.lvMessages.setOffset(chatAdapter.getListPosition());
                });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Only single-chat messages whose sender user name equals targetAppId get past the first
     * checks. The app key is compared only when targetAppKey is non-empty. If the incoming id
     * equals the adapter's last message id, say both are 57, the list is only redrawn; an id of 58
     * would be appended.
     */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        if (msg.getTargetType() == ConversationType.single) {
            UserInfo userInfo = (UserInfo) msg.getTargetInfo();
            String targetId = userInfo.getUserName();
            String appkey = userInfo.getAppKey();
            if (!targetId.equals(this.targetAppId)) {
                return;
            } else {
                if (!TextUtils.isEmpty(this.targetAppKey) && !appkey.equals(this.targetAppKey)) {
                    return;
                }
                Message lastMsg = chatAdapter.getLastMessage();
                if (lastMsg != null && msg.getId() == lastMsg.getId()) {
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter.appendMessage(msg);
                }

            }
        }
    }

    /**
     * Applies the same target filter as the online handler to the conversation the offline batch
     * belongs to; a null or empty list changes nothing. The scroll is posted first but runs after
     * addOfflineMessages in this same call, so its count includes the added messages.
     */
    public void onEventMainThread(OfflineMessageEvent event) {
        Conversation conversation = event.getConversation();
        if (conversation.getType().equals(ConversationType.single)) {
            UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
            String targetId = userInfo.getUserName();
            String appKey = userInfo.getAppKey();
            if (!targetId.equals(this.targetAppId)) {
                return;
            } else {
                // 如果当前聊天对象的 Id 与消息的来源不一致，则不需要更新
                if (!TextUtils.isEmpty(this.targetAppKey) && !appKey.equals(this.targetAppKey)) {
                    return;
                }
                List<Message> list = event.getOfflineMessageList();
                if (list != null && list.size() > 0) {
                    // position to latest message.
                    scrollToLatestMessage();

                    chatAdapter.addOfflineMessages(list);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MenuActionEvent action) {
        switch (action.getAction()) {
            case 1:
                g_2 albumREQ = AndPermission.f(this).runtime().a(f_2.a_2.d);
                albumREQ.rationale(new PermissionRationale());
                albumREQ.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> grantPermissions) {
                        // Lets the user pick up to nine JPEG or PNG images, with the
                        // original-image option and Glide for rendering. The result returns
                        // through onActivityResult with request code 23.
                        com.zhihu.matisse.c_2 builder = Matisse.from(ChatActivity.this)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG));
                        builder.theme(R.style.Matisse_Dracula);
                        builder.countable(false);
                        builder.maxSelectable(9);
                        builder.originalEnable(true);
                        builder.maxOriginalSize(10);
                        builder.showSingleMediaType(true);
                        builder.imageEngine(new GlideImageEngine());
                        builder.forResult(23);
                    }
                });
                // Unlike the camera and location cases, a denied album request shows nothing.
                albumREQ.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> deniedPermissions) {

                    }
                });
                albumREQ.start();
                break;
            case 2:
                g_2 camREQ = AndPermission.f(this).runtime().a(f_2.a_2.a);
                camREQ.rationale(new PermissionRationale());
                camREQ.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> grantPermissions) {
                        // The work is subscribed on the io scheduler but observed on the main
                        // thread, so the decoding, saving and content creation in accept run on
                        // the main thread.
                        imagePicker.a(ChatActivity.this)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<d.j.a.b.b_2>() {
                                    @Override
                                    public void accept(d.j.a.b.b_2 pickResult) throws Exception {
                                        // The picked content is opened through the content
                                        // resolver, decoded and saved to a new path from
                                        // ImageFileUtils.createImagePath. That saved file becomes
                                        // the image message, and a stream that cannot be opened
                                        // throws from accept.
                                        String imgPath = ImageFileUtils.createImagePath(ChatActivity.this);
                                        ImageFileUtils.saveImage(imgPath,
                                                ImageFileUtils.decodeStream(getContentResolver().openInputStream(pickResult.a())), false);
                                        ImageContent.createImageContentAsync(new File(imgPath),
                                                new ImageContent.CreateImageContentCallback() {
                                                    @Override
                                                    public void gotResult(int status, String desc, ImageContent content) {
                                                        if (status == 0) {
                                                            if (ObjectUtils.isEmpty(conversation)) {
                                                                ToastUtils.show("发送失败，请稍后重试");
                                                                return;
                                                            }
                                                            Message message = conversation.createSendMessage(content);
                                                            sendImageById(message.getId());
                                                        }
                                                    }
                                                });
                                    }
                                });


                    }
                });
                camREQ.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> deniedPermissions) {
                        permissionDialog.showPermissionDeniedDialog(deniedPermissions);
                    }
                });
                camREQ.start();
                break;
            case 3:
                g_2 loREQ = AndPermission.f(this).runtime().a(f_2.a_2.b);
                loREQ.rationale(new PermissionRationale());
                loREQ.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> grantPermissions) {
                        // The map picker receives the chat target and a sendLocation flag. Its
                        // result returns to onActivityResult under request code 24.
                        Intent intent = new Intent(ChatActivity.this, MapPickerActivity.class);
                        intent.putExtra("targetId", targetAppId);
                        intent.putExtra("targetAppKey", targetAppKey);
                        intent.putExtra("sendLocation", true);
                        startActivityForResult(intent, 24);
                    }
                });
                loREQ.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> deniedPermissions) {
                        permissionDialog.showPermissionDeniedDialog(deniedPermissions);
                    }
                });
                loREQ.start();
                break;
        }
    }
}
