// Stand-in for JMessage (cn.jpush.im.android.api.options): per-send options; a read receipt
// request makes the sent message count as unreceipted until the peer reads it.
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean needReadReceipt;

    /**
     * Ignored here; JMessage uses it for the receiver's notification.
     */
    public void setShowNotification(boolean show) {
    }

    public void setNeedReadReceipt(boolean need) {
        needReadReceipt = need;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }
}
