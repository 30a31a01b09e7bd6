// Stand-in for overscroll-decor's decorator type (obfuscated g_2): f = setOverScrollStateListener,
// g = setOverScrollUpdateListener.
package me.everything.a.a.a;

public interface g_2 extends b_2 {
    void f(c_2 listener);

    void g(d_2 listener);
}
