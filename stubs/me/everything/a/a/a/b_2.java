// Stand-in for overscroll-decor's IOverScrollDecor (obfuscated me.everything.a.a.a.b_2): what listeners receive.
package me.everything.a.a.a;

public interface b_2 {
}
