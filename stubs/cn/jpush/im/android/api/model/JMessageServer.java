// Stand-in for the JMessage IM service, in memory: registered users (per app key), each user's
// conversations, the client session (logged-in user, event receivers) and event delivery. The
// public methods without a JMessageClient counterpart act on the server side, e.g. for a peer.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.api.BasicCallback;

public final class JMessageServer {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<Message>> offline = new HashMap<>();
    private static final Map<String, List<String>> commands = new HashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static String appKey;
    private static UserInfo me;
    private static int nextId = 1;
    private static long nextServerId = 1;

    private JMessageServer() {
    }

    /** The app key is the manifest's JPUSH_APPKEY meta-data, else the package name. */
    public static synchronized void init(Context context) {
        String key = null;
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            key = meta != null ? meta.getString("JPUSH_APPKEY") : null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        appKey = key != null ? key : context.getPackageName();
    }

    /** Server side: registers a user under an app key (null or "" = this app's); false if taken. */
    public static synchronized boolean registerUser(String userName, String userAppKey, String password) {
        String k = user(userName, userAppKey).key();
        if (passwords.containsKey(k)) {
            return false;
        }
        passwords.put(k, password);
        return true;
    }

    /**
     * Only empty names and passwords are refused here. The real service also limits the length and
     * characters of both.
     */
    public static synchronized void register(String userName, String password, BasicCallback cb) {
        if (appKey == null) {
            reply(cb, 871308, "SDK have not init yet.");
        } else if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            reply(cb, 871301, "Invalid parameters.");
        } else if (!registerUser(userName, null, password)) {
            reply(cb, 898001, "User exist");
        } else {
            reply(cb, 0, "Success");
        }
    }

    public static synchronized void login(String userName, String password, BasicCallback cb) {
        if (appKey == null) {
            reply(cb, 871308, "SDK have not init yet.");
            return;
        }
        UserInfo u = user(userName, null);
        String pw = passwords.get(u.key());
        if (pw == null) {
            reply(cb, 801003, "User not registered.");
        } else if (!pw.equals(password)) {
            reply(cb, 801004, "Invalid password.");
        } else {
            me = u;
            reply(cb, 0, "Success");
            List<Message> away = offline.remove(u.key());
            if (away != null) {
                final Map<Conversation, List<Message>> byConv = new LinkedHashMap<>();
                for (Message m : away) {
                    list(byConv, m.conversation).add(m);
                }
                main(() -> {
                    for (Map.Entry<Conversation, List<Message>> e : byConv.entrySet()) {
                        dispatch(new OfflineMessageEvent(e.getKey(), e.getValue()));
                    }
                });
            }
        }
    }

    public static synchronized void logout() {
        me = null;
    }

    public static synchronized UserInfo myInfo() {
        return me;
    }

    public static void addReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removeReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    public static synchronized Conversation conversation(String userName, String userAppKey, boolean create) {
        return me == null ? null : conv(me, user(userName, userAppKey), create);
    }

    /** Client send: the message goes from its conversation's owner to the conversation's peer; it stays
     * unsent while that owner is not logged in or the peer is not registered. */
    public static synchronized void send(Message m, boolean needReceipt) {
        UserInfo to = m.conversation.target;
        if (me == null || !me.key().equals(m.conversation.owner.key()) || !passwords.containsKey(to.key())) {
            return;
        }
        m.serverId = nextServerId++;
        m.unReceipt = needReceipt ? 1 : 0;
        deliver(m.from, to, m.content, m.serverId);
    }

    /** Server side: a user sends a message to another; returns the recipient's copy (null if no such user). */
    public static synchronized Message send(String fromUser, String fromAppKey, String toUser, String toAppKey,
                                            MessageContent content) {
        UserInfo from = user(fromUser, fromAppKey);
        UserInfo to = user(toUser, toAppKey);
        if (!passwords.containsKey(to.key())) {
            return null;
        }
        Message sent = conv(from, to, true).add(content, from);
        sent.serverId = nextServerId++;
        return deliver(from, to, content, sent.serverId);
    }

    /** Server side: a user reads the messages a peer sent; the peer gets the read receipts. */
    public static synchronized void read(String userName, String userAppKey, String peerName, String peerAppKey) {
        UserInfo u = user(userName, userAppKey);
        UserInfo peer = user(peerName, peerAppKey);
        Conversation mine = conv(u, peer, false);
        if (mine != null) {
            mine.resetUnreadCount();
        }
        Conversation theirs = conv(peer, u, false);
        List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> metas = new ArrayList<>();
        if (theirs != null) {
            synchronized (theirs) {
                for (Message m : theirs.messages) {
                    if (m.unReceipt > 0 && m.from.key().equals(peer.key())) {
                        m.unReceipt = 0;
                        metas.add(new MessageReceiptStatusChangeEvent.MessageReceiptMeta(m.serverId, 0));
                    }
                }
            }
        }
        if (!metas.isEmpty() && me != null && me.key().equals(peer.key())) {
            dispatch(new MessageReceiptStatusChangeEvent(metas));
        }
    }

    /**
     * The command is only stored for the server-side commands query, and no event reaches its
     * target. The real SDK delivers the command to the target's receivers as a
     * CommandNotificationEvent.
     */
    public static synchronized void command(String userName, String userAppKey, String cmd, BasicCallback cb) {
        UserInfo to = user(userName, userAppKey);
        if (me == null) {
            reply(cb, 871300, "Have not logged in.");
        } else if (!passwords.containsKey(to.key())) {
            reply(cb, 898002, "No such user");
        } else {
            list(commands, to.key() + "<" + me.key()).add(cmd);
            reply(cb, 0, "Success");
        }
    }

    /** Server side: the transparent commands a user has received from a peer, oldest first. */
    public static synchronized List<String> commands(String userName, String userAppKey, String fromName,
                                                     String fromAppKey) {
        List<String> l = commands.get(user(userName, userAppKey).key() + "<" + user(fromName, fromAppKey).key());
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    static synchronized int nextId() {
        return nextId++;
    }

    private static Message deliver(UserInfo from, UserInfo to, MessageContent content, long serverId) {
        Conversation c = conv(to, from, true);
        Message r = c.add(content, from);
        r.serverId = serverId;
        synchronized (c) {
            c.unread++;
        }
        if (me != null && me.key().equals(to.key())) {
            dispatch(new MessageEvent(r));
        } else {
            list(offline, to.key()).add(r);
        }
        return r;
    }

    private static UserInfo user(String name, String key) {
        return new UserInfo(name, TextUtils.isEmpty(key) ? appKey : key);
    }

    private static Conversation conv(UserInfo owner, UserInfo target, boolean create) {
        Map<String, Conversation> mine = conversations.get(owner.key());
        if (mine == null) {
            mine = new HashMap<>();
            conversations.put(owner.key(), mine);
        }
        Conversation c = mine.get(target.key());
        if (c == null && create) {
            c = new Conversation(owner, target);
            mine.put(target.key(), c);
        }
        return c;
    }

    private static <K, V> List<V> list(Map<K, List<V>> map, K key) {
        List<V> l = map.get(key);
        if (l == null) {
            l = new ArrayList<>();
            map.put(key, l);
        }
        return l;
    }

    private static void reply(final BasicCallback cb, final int code, final String msg) {
        if (cb != null) {
            main(() -> cb.gotResult(code, msg));
        }
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Calls the receivers' public onEvent(T) on this thread and onEventMainThread(T) on the main thread. */
    private static void dispatch(final Object event) {
        if (JCoreInterface.getDebugMode()) {
            Log.d("JMessage", "event " + event.getClass().getSimpleName());
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Object r : receivers) {
            for (final Method m : r.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length != 1 || !p[0].isInstance(event)) {
                    continue;
                }
                if (m.getName().equals("onEvent") || m.getName().equals("onEventMainThread") && onMain) {
                    invoke(m, r, event);
                } else if (m.getName().equals("onEventMainThread")) {
                    main(() -> invoke(m, r, event));
                }
            }
        }
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (Exception e) {
            Log.e("JMessage", "Could not dispatch event " + event.getClass().getSimpleName() + " to " + receiver, e);
        }
    }
}
