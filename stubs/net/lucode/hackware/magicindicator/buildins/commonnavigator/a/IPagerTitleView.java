// Stand-in for MagicIndicator's IPagerTitleView under the obfuscated package a: c = onEnter, d = onLeave.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

public interface IPagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
    void c(int index, int totalCount, float enterPercent, boolean leftToRight);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);

    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        c(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        d(index, totalCount, leavePercent, leftToRight);
    }
}
