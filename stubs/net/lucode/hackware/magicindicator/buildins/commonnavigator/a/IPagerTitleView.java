// Stand-in for MagicIndicator's IPagerTitleView under the obfuscated package a.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

public interface IPagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
}
