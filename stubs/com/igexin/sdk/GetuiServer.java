// Stand-in for the Getui push server, in memory: connected clients by client id; pass-through
// messages are delivered to the client, or held until its push is on.
package com.igexin.sdk;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GetuiServer {
    private static final Map<String, PushManager> clients = new HashMap<>();
    private static final Map<String, List<GTTransmitMessage>> held = new HashMap<>();
    private static int nextId = 1;

    private GetuiServer() {
    }

    /** Pushes a pass-through payload to a client; returns its message id, or null for an unknown client. */
    public static synchronized String pushTransmission(String clientId, byte[] payload) {
        PushManager client = clients.get(clientId);
        if (client == null) {
            return null;
        }
        int n = nextId++;
        GTTransmitMessage m = new GTTransmitMessage("task" + n, "msg" + n, payload);
        if (!client.receive(m)) {
            hold(clientId, m);
        }
        return m.getMessageId();
    }

    static synchronized void connect(String clientId, PushManager client) {
        clients.put(clientId, client);
    }

    static synchronized void flush(String clientId) {
        List<GTTransmitMessage> l = held.remove(clientId);
        if (l != null) {
            for (GTTransmitMessage m : l) {
                if (!clients.get(clientId).receive(m)) {
                    hold(clientId, m);
                }
            }
        }
    }

    private static void hold(String clientId, GTTransmitMessage m) {
        List<GTTransmitMessage> l = held.get(clientId);
        if (l == null) {
            l = new ArrayList<>();
            held.put(clientId, l);
        }
        l.add(m);
    }
}
