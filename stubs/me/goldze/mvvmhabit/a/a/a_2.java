// Stand-in for mvvmhabit's BindingAction under its obfuscated name (binding.command -> a.a).
package me.goldze.mvvmhabit.a.a;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public interface a_2 extends BindingAction {
}
