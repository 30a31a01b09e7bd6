// Stand-in for overscroll-decor's IOverScrollStateListener (obfuscated c_2): a = onOverScrollStateChange(decor, oldState, newState).
package me.everything.a.a.a;

public interface c_2 {
    void a(b_2 decor, int oldState, int newState);
}
