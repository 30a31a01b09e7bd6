// Stand-in for mvvmhabit's BindingCommand under its obfuscated name (binding.command -> a.a).
package me.goldze.mvvmhabit.a.a;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class b_2<T> extends BindingCommand<T> {
    public b_2(a_2 execute) {
        super(execute);
    }
}
