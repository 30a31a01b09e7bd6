// Stand-in for mvvmhabit's BaseFragment: inflates its layout via DataBindingUtil, creates and binds the view
// model, carries out its UI requests and runs the hooks, under real and obfuscated names (b_2 extends it).
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected int g = 1;
    private final List<Dialog> dialogs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = BaseActivity.createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        BaseViewModel<?> vm = viewModel;
        vm.dialogEvent.observe(this, show -> {
            // The library's fragment shows its own loading dialog; here loading goes through a
            // BaseActivity host and is skipped under any other activity.
            if (getActivity() instanceof BaseActivity) {
                if (Boolean.TRUE.equals(show)) {
                    ((BaseActivity<?, ?>) getActivity()).y0();
                } else {
                    ((BaseActivity<?, ?>) getActivity()).g0();
                }
            }
        });
        vm.startEvent.observe(this, intent -> startActivity(intent));
        vm.finishEvent.observe(this, o -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        E(savedInstanceState);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Dialog dialog : dialogs) {
            dialog.dismiss();
        }
        dialogs.clear();
        if (binding != null) {
            binding.unbind();
        }
    }

    // Hooks: initContentView, initVariableId, initParam (onCreate), then E = saved state, initData,
    // initViewObservable once the view exists; w = listeners, D/F = load more/refresh page g,
    // q = track a dialog, I/J = startActivity(class[, extras]).
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 0;
    }

    public int initVariableId() {
        return 0;
    }

    public void initParam() {
    }

    protected void E(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    protected void w() {
    }

    protected void D() {
        g++;
    }

    protected void F() {
        g = 1;
    }

    public void q(Dialog dialog) {
        if (dialog != null && !dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void I(Class<?> clz) {
        startActivity(clz, null);
    }

    public void J(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }
}
