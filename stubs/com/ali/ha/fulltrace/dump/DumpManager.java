// Stand-in for Alibaba HA full-trace DumpManager (obfuscated: d = getInstance, c = append): keeps
// the appended events in memory; nothing is dumped or uploaded.
package com.ali.ha.fulltrace.dump;

import com.ali.ha.fulltrace.k.m_2;

import java.util.ArrayList;
import java.util.List;

public class DumpManager {
    private static final DumpManager INSTANCE = new DumpManager();
    private final List<m_2> events = new ArrayList<>();

    public static DumpManager d() {
        return INSTANCE;
    }

    public synchronized void c(m_2 event) {
        events.add(event);
    }
}
