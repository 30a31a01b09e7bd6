// Stand-in for mvvmhabit's BaseFragment under its obfuscated name (base.b_2); all members live in BaseFragment.
package me.goldze.mvvmhabit.base;

import androidx.databinding.ViewDataBinding;

public class b_2<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
}
