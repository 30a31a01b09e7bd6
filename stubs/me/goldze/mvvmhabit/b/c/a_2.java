// Stand-in for mvvmhabit's SingleLiveEvent under its obfuscated name (bus.event -> b.c).
package me.goldze.mvvmhabit.b.c;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class a_2<T> extends SingleLiveEvent<T> {
}
