// Stand-in for mvvmhabit's BaseActivity: inflates the layout via DataBindingUtil, creates the screen's view model
// (generic VM argument), binds it, carries out its UI requests and runs the hooks, under real and obfuscated names.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected int C = 1;
    private ProgressDialog loading;
    private final List<DialogInterface> dialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // Unlike the library, no initViewModel() override can supply the view model; its class
        // always comes from the screen's type argument.
        viewModel = createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        BaseViewModel<?> vm = viewModel;
        vm.dialogEvent.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                y0();
            } else {
                g0();
            }
        });
        vm.startEvent.observe(this, intent -> startActivity(intent));
        vm.finishEvent.observe(this, o -> finish());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            n0(extras);
        }
        u0(savedInstanceState);
        initToolbar();
        initData();
        initViewObservable();
    }

    // The VM class is the second type argument the screen gives its base class; BaseViewModel without one.
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(ViewModelStoreOwner owner, Class<?> screen) {
        Class<?> cls = BaseViewModel.class;
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > 1 && args[1] instanceof Class) {
                cls = (Class<?>) args[1];
            }
        }
        // The screen's own Application: the shared AndroidViewModelFactory keeps the first one it was given.
        Application app = owner instanceof Activity ? ((Activity) owner).getApplication() : ((Fragment) owner).requireActivity().getApplication();
        return (T) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(app)).get(cls.asSubclass(ViewModel.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        e0();
        g0();
        for (DialogInterface dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
        dialogs.clear();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onBackPressed() {
        b();
    }

    public void b() {
        super.onBackPressed();
    }

    // Hooks: initContentView, initVariableId, n0 = extras, u0 = saved state, initToolbar, initData,
    // initViewObservable (onCreate runs them in this order), initViewListeners, e0 = on destroy,
    // b = back pressed, t0/v0 = load more/refresh page C, y0/g0 = show/dismiss loading,
    // b0/x0/f0 = track/untrack/dismiss a dialog; E0 starts an activity with extras and flags.
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    public int initVariableId() {
        return 0;
    }

    public void n0(Bundle extras) {
    }

    protected void u0(Bundle savedInstanceState) {
    }

    protected void initToolbar() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    protected void initViewListeners() {
    }

    protected void e0() {
    }

    protected void t0() {
        C++;
    }

    protected void v0() {
        C = 1;
    }

    public Activity i0() {
        return this;
    }

    public void y0() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            // The library's loading text can be set by the view model; here the dialog event
            // carries only show or hide, so this text is fixed.
            loading.setMessage("请稍后...");
            loading.setCanceledOnTouchOutside(false);
        }
        if (!loading.isShowing() && !isFinishing()) {
            loading.show();
        }
    }

    public void g0() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void b0(Dialog dialog) {
        if (dialog != null && !dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public void x0(DialogInterface dialog) {
        dialogs.remove(dialog);
    }

    public void f0(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogs.remove(dialog);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        E0(clz, bundle, 0);
    }

    public void E0(Class<?> clz, Bundle bundle, int flags) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent.addFlags(flags));
    }
}
