// Stand-in for overscroll-decor's IOverScrollUpdateListener (obfuscated d_2): a = onOverScrollUpdate(decor, state, offset).
package me.everything.a.a.a;

public interface d_2 {
    void a(b_2 decor, int state, float offset);
}
