/*
 * Concrete binding for the phone-number input screen. mapBindings fills fourteen slots, and the
 * constructor hands them to InputPhoneBaseBinding and links the included title bar. Each binding
 * pass reads four click commands from the view model and attaches them to the title bar and three
 * TextViews. Dirty bits 0x4 (from invalidateAll) and 0x2 (from setViewModel) both fall inside the
 * 0x6 mask that executeBindings tests, so either one refreshes the commands.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.module.login.InputPhoneActivityVM;
import com.noober.background.view.BLTextView;
import com.xw.repo.XEditText;

public class InputPhoneBindingImpl extends InputPhoneBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes app_titlebar, whose binding is stored in slot 5 and becomes
        // titleBarInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_titlebar"},
            new int[] {5},
            new int[] {R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 6);
        sViewsWithIds.put(R.id.gl_right, 7);
        sViewsWithIds.put(R.id.tv_tip_title, 8);
        sViewsWithIds.put(R.id.tv_tip_subtitle, 9);
        sViewsWithIds.put(R.id.tv_86, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.chx_agree, 13);
    }
    private final ConstraintLayout rootLayout;

    public InputPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 4 have no id entry and are filled from the views'
        // binding tags, 5 is the include, and 6 to 13 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InputPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BLTextView) bindings[2]
            , (CheckBox) bindings[13]
            , (XEditText) bindings[11]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[1]
            , (AbstractTitleBarBinding) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[12]
            );
        // These four views were found through their binding tags, which are cleared once the views
        // are mapped.
        this.titleBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountryCode.setTag(null);
        // Links the included title bar binding to this one; invalidateAll, hasPendingBindings and
        // executeBindings below also forward to it.
        setContainedBinding(this.titleBarInclude);
        this.tvTipTitle.setTag(null);
        this.tvTipSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((InputPhoneActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed, and the next pass then attaches null for all four commands.
     */
    public void setViewModel(InputPhoneActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputPhoneActivityVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.a.a.b_2 viewModelLoginCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 viewModelPrivacyCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 viewModelAuthCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 viewModelRuleCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    // read viewModel.authCommand
                    viewModelAuthCommand = viewModel.authCommand;
                    // read viewModel.ruleCommand
                    viewModelRuleCommand = viewModel.ruleCommand;
                }
        }
        // 绑定点击命令
        if ((dirtyFlags & 0x6L) != 0) {
            // The pairs are: titleBar gets loginCommand, tvCountryCode gets authCommand,
            // tvTipTitle gets privacyCommand and tvTipSubtitle gets ruleCommand.
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.titleBar, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.tvCountryCode, viewModelAuthCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.tvTipTitle, viewModelPrivacyCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.tvTipSubtitle, viewModelRuleCommand, false);
        }
        // Runs the included binding on every pass, whatever this binding's own flags are.
        ViewDataBinding.executeBindingsOn(this.titleBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
