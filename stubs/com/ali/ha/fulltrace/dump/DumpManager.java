// Stand-in for Alibaba HA full-trace DumpManager (obfuscated: d = getInstance, c = append): accepts
// the appended events; nothing is dumped or uploaded.
package com.ali.ha.fulltrace.dump;

import com.ali.ha.fulltrace.k.m_2;

public class DumpManager {
    private static final DumpManager INSTANCE = new DumpManager();

    public static DumpManager d() {
        return INSTANCE;
    }

    public void c(m_2 event) {
    }
}
