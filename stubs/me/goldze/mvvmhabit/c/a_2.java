// Stand-in for mvvmhabit's RxUtils under its obfuscated name (utils -> c).
package me.goldze.mvvmhabit.c;

import me.goldze.mvvmhabit.utils.RxUtils;

public class a_2 extends RxUtils {
}
