// Stand-in for StickyItemDecoration's OnStickyChangeListener: a = onInVisible, b = onScrollable(offset).
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {

    void a();

    void b(int offset);
}
