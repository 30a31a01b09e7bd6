/*
 * Abstract view holder for a layout with a DropDownListView of messages, an XhsEmoticonsKeyBoard
 * and an included title bar binding. Its constructor hands the binding component, root and local
 * field count to ViewDataBinding and then keeps those three in public final fields. Subclasses
 * must pass their arguments in this order: list, button, title bar, keyboard.
 */
package com.dravibex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseChatBinding extends ViewDataBinding {

    @NonNull
    public final com.dravibex.driver.common.im.widget.keyboard.XhsEmoticonsKeyBoard emoticonKeyboard;
    @NonNull
    public final com.dravibex.driver.common.im.widget.listview.DropDownListView lvMessages;
    @NonNull
    public final AbstractTitleBarBinding includedTitlebar;

    protected BaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravibex.driver.common.im.widget.listview.DropDownListView lvMessages
        , android.widget.Button btn
        , AbstractTitleBarBinding includedTitlebar
        , com.dravibex.driver.common.im.widget.keyboard.XhsEmoticonsKeyBoard emoticonKeyboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMessages = lvMessages;
        this.includedTitlebar = includedTitlebar;
        this.emoticonKeyboard = emoticonKeyboard;
    }
}
