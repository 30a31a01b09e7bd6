// Stand-in for MagicIndicator's IPagerIndicator under the obfuscated package a (same type as abs.IPagerIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

public interface IPagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
}
