/*
 * Ties the password input screen to an InputPwdActivityVM: four views receive one command each
 * from that object, and the included title bar runs as a child binding. setVm stores the object,
 * raises flag 0x2 and requests a rebind, while invalidateAll raises 0x4. executeBindings takes
 * both flags, reads the four commands once and passes each view with its command to
 * me.goldze.mvvmhabit.a.b.a.a_2.a. Slots 1 to 4 hold the tagged views, slot 5 the included layout
 * and slots 6 to 9 the id'd views.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class InputPwdActivityBinding extends AbstractInputPwdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {5}
            , new int[] {R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 6);
        sViewsWithIds.put(R.id.gl_right, 7);
        sViewsWithIds.put(R.id.tv_tip_title, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
    }
    // views
    private final ConstraintLayout mRoot;

    public InputPwdActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InputPwdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.xw.repo.XEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tags of the root and of slots 1 to 4, the views that executeBindings
        // later pairs with commands.
        this.confirmButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.titleBar);
        this.hintTextOne.setTag(null);
        this.hintTextTwo.setTag(null);
        this.hintTextThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 2. Since 0x4 & 0x6 = 0x4, the next pass re-reads and rebinds all four
            // commands.
            mDirtyFlags = 0x4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
        // Only id 4 is routed, cast to InputPwdActivityVM; other ids return false.
        if (4 == variableId) {
            setVm((com.dravibex.driver.module.login.InputPwdActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.dravibex.driver.module.login.InputPwdActivityVM Vm) {
        // The field is written before flag 0x2 is raised, so the pass that the rebind request
        // schedules reads the new object.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setVm call during the pass raises 0x2
        // again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read keeps all four commands from the same object even if setVm runs
        // meanwhile.
        com.dravibex.driver.module.login.InputPwdActivityVM vm = this.vm;
        me.goldze.mvvmhabit.a.a.b_2 vmForgetSmsCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 vmRegisterSmsCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 vmRuleCommand = null;
        me.goldze.mvvmhabit.a.a.b_2 vmSubmitCommand = null;

        // Mask 0x6 covers flag 1 (vm) and flag 2. A title bar change alone gives 0x1 & 0x6 = 0 and
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With vm null, all four commands stay null and are still passed on below.
                if (vm != null) {
                    // read vm.forgetSmsCommand
                    vmForgetSmsCommand = vm.forgetSmsCommand;
                    // read vm.registerSmsCommand
                    vmRegisterSmsCommand = vm.registerSmsCommand;
                    // read vm.ruleCommand
                    vmRuleCommand = vm.ruleCommand;
                    // read vm.submitCommand
                    vmSubmitCommand = vm.submitCommand;
                }
        }
        // Pairs: confirmButton with submitCommand, hintTextOne with forgetSmsCommand, hintTextTwo
        // with ruleCommand, hintTextThree with registerSmsCommand.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.a.b.a.a_2.a(this.confirmButton, vmSubmitCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.hintTextOne, vmForgetSmsCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.hintTextTwo, vmRuleCommand, false);
            me.goldze.mvvmhabit.a.b.a.a_2.a(this.hintTextThree, vmRegisterSmsCommand, false);
        }
        // The title bar's pass runs last, whatever this binding's flags were.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
