/*
 * Concrete binding for a layout whose root is a ConstraintLayout that holds an included title bar
 * and eight id-tagged views. The public constructor maps the inflated tree into an index-ordered
 * array, and the private one casts each slot into the base-class fields. Pending work is tracked
 * in a dirty-flag word guarded by this object's lock. The only accepted variable is a view model
 * that nothing uses, so each rebind just flushes the title bar's own bindings.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;

public class ContactUsBinding extends AbstractContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the mapping array: slot 0 is the root, slot 1 is the title bar, and
        // slots 2 to 9 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_app_intro, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_phone_key, 8);
        sViewsWithIds.put(R.id.tv_phone_value, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactUsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 10 whose slots follow sIncludes and
        // sViewsWithIds. For example, tv_phone_value lands in slot 9 and is then cast as
        // tvPhoneValue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dravibex.driver.databinding.AbstractTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapping. The binding itself is stored separately
        // by setRootTag.
        this.rootLayout.setTag(null);
        // Links the included title-bar binding to this one, so it is treated as a child of this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the single full-rebind bit this class uses. It replaces the all-ones
                // starting value when the constructor calls this method.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately to be
        // refreshed along with the parent.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this lock, so only one binding's lock is held at a time.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the view-model id; any other id leaves the binding unchanged and
        // returns false. A non-null argument of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setContactUsVm((com.dravibex.driver.module.my.set.ContactUsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is neither stored nor observed, so later changes in the model never mark this
     * binding dirty.
     */
    public void setContactUsVm(@Nullable com.dravibex.driver.module.my.set.ContactUsActivityVM ContactUsVm) {
        // nothing in this layout is bound to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, because clearing this binding's flags does not
        // clear the title bar's flags.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
