// Stand-in for an Alibaba HA full-trace event (obfuscated): the low-memory event with its level a.
package com.ali.ha.fulltrace.k;

public class m_2 {
    public float a;
}
