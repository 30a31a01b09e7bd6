// Stand-in for mvvmhabit's BindingAction: the no-argument callback a BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
