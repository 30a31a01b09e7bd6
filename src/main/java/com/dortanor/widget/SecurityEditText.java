/*
 * Edit field whose input connection reports the delete key to an optional listener. Soft keyboards
 * that delete by calling deleteSurroundingText(1, 0) have that call turned into a key-down/key-up
 * pair of DEL events. sendKeyEvent then hands each DEL key-down to the listener instead of passing
 * it on.
 */
package com.dortanor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class SecurityEditText extends AppCompatEditText {


    private DelKeyEventListener delKeyListener;

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        //包装输入连接，以便拦截软键盘的删除键
        return new DelInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class DelInputConnection extends InputConnectionWrapper {

        public DelInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 当点击软键盘的删除按键时，会触发此函数
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a single-character backspace is translated; other deletions go to the wrapped
            // connection unchanged. The result is true only if both sends succeed, and the key-up
            // is not sent if the key-down fails.
            if (beforeLength == 1 && afterLength == 0) {
                // 删除按键被点击了
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        /**
         * 删除键按下时交给删除监听处理
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // When a listener is set, the key-down is consumed here and never reaches the wrapped
            // connection, while the matching key-up still does. With no listener, both pass
            // through.
            if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL && delKeyListener != null){
                delKeyListener.onDelKey();
                return true;
            }

            return super.sendKeyEvent(event);
        }
    }


    public interface DelKeyEventListener{
        public void onDelKey();
    }

    public void setDelKeyEventListener(DelKeyEventListener delKeyEventListener){
            delKeyListener = delKeyEventListener;
    }
}
