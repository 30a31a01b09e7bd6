// Stand-in for mvvmhabit's view ViewAdapter under its obfuscated name (binding.viewadapter.view -> a.b.a):
// a(view, command, isThrottleFirst) = onClickCommand.
package me.goldze.mvvmhabit.a.b.a;

import android.view.View;

import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class a_2 extends ViewAdapter {
    public static void a(View view, b_2 clickCommand, boolean isThrottleFirst) {
        onClickCommand(view, clickCommand, isThrottleFirst);
    }
}
