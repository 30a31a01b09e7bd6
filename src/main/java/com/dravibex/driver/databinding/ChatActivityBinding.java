/*
 * Binds the chat screen layout: a root LinearLayout holding an included app_titlebar, plus an
 * emoticon keyboard, a drop-down list and a button found by id. The public constructor asks
 * ViewDataBinding.mapBindings to fill a five-slot array, and the private one casts those slots
 * into the BaseChatBinding fields and schedules the first pass with invalidateAll. No view of its
 * own is written during executeBindings. Each pass clears dirtyFlags and forwards to the included
 * title bar binding, which hasPendingBindings also consults.
 */
package com.dravibex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.module.im.ChatActivityVM;

public class ChatActivityBinding extends BaseChatBinding  {

    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, whose app_titlebar include fills slot 1 with the title bar binding.
        // The size 5 covers these two slots plus the three id slots below.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"app_titlebar"}
            , new int[] {1}
            , new int[] {com.dravibex.driver.R.layout.app_titlebar});
        viewsWithIds = new SparseIntArray();
        // Views found by id go to fixed slots 2 to 4, which the private constructor reads back;
        // for example, dropDownListView lands in bindings[3].
        viewsWithIds.put(com.dravibex.driver.R.id.xhsEmoticonsKeyBoard, 2);
        viewsWithIds.put(com.dravibex.driver.R.id.dropDownListView, 3);
        viewsWithIds.put(com.dravibex.driver.R.id.jmui_at_me_btn, 4);
    }
    // -1 marks every binding as dirty until the first invalidateAll
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public ChatActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Each cast throws
        // ClassCastException if the inflated layout holds a different view type in that slot.
        super(bindingComponent, root, 1
            , (com.dravibex.driver.common.im.widget.listview.DropDownListView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (AbstractTitleBarBinding) bindings[1]
            , (com.dravibex.driver.common.im.widget.keyboard.XhsEmoticonsKeyBoard) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it, so the view keeps no leftover
        // tag.
        this.rootLayout.setTag(null);
        // Links the title bar binding to this one, so its rebind requests and lifecycle owner pass
        // through this binding.
        setContainedBinding(this.includedTitlebar);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x4 left by invalidateAll, means this binding itself
            // still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A clean parent still reports pending while the title bar has
        // work, so executePendingBindings is not skipped.
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation always leaves exactly 0x4 here.
                dirtyFlags = 0x4L;
        }
        includedTitlebar.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(includedTitlebar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted: setVariable(4, vm) returns true and any other id returns false. A
        // value at id 4 that is not a ChatActivityVM fails the cast.
        if (4 == variableId) {
            setViewModel((ChatActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatActivityVM ViewModel) {
    }

}
