/*
 * Shows a four-digit verification code in four boxes, fed by one edit field with a hidden cursor.
 * Each typed or pasted text is moved into a shared buffer of at most four characters, the field is
 * emptied, and the boxes are repainted. The delete key removes the last buffered character. The
 * text watcher, deleteLastChar and setEditContent keep the buffer, the position counter and the
 * cached content string in step, and the listener hears when all four boxes fill or a character is
 * removed.
 */
package com.dortanor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入框
 */
public class SecurityCodeView extends RelativeLayout {

    private SecurityEditText editText;
    private StringBuffer codeBuffer = new StringBuffer();
    private InputCompleteListener inputCompleteListener;
    private String editContent;                         //已输入的内容
    /**
     * Count of buffered characters as deleteLastChar sees it. It starts at 4 and is reset to the
     * buffer length whenever text is added.
     */
    private int position = 4;
    private TextView[] codeViews = new TextView[4];

    public SecurityCodeView(Context context) {
        this(context,null);
    }

    public SecurityCodeView(Context context, final AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SecurityCodeView(Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_security_code, this);
        editText = findViewById(R.id.et);

        codeViews[0] = findViewById(R.id.item_code_iv1);
        codeViews[1] = findViewById(R.id.item_code_iv2);
        codeViews[2] = findViewById(R.id.item_code_iv3);
        codeViews[3] = findViewById(R.id.item_code_iv4);

        editText.setCursorVisible(false); // 隐藏光标
        setupListeners();
    }

    /**
     * 初始化监听器
     */
    private void setupListeners()  {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if(!editable.toString().equals("")){
                    // A full buffer ignores new input and only clears the field.
                    if(codeBuffer.length()>3){
                        editText.setText("");
                        return;
                    }
                    // Only up to the fourth character is appended. The field is then cleared so it
                    // never accumulates text itself.
                    codeBuffer.append(editable, 0, Math.min(editable.length(), 4 - codeBuffer.length()));
                    // Clearing the field fires this watcher again with empty text, which the outer
                    // check skips, so the cycle ends here.
                    editText.setText("");
                    position = codeBuffer.length();

                    editContent = codeBuffer.toString();

                    // Example: buffer "12" plus pasted "3456" appends only two characters, giving
                    // "1234". The listener then fires before the boxes below are repainted.
                    if (codeBuffer.length() == 4 && inputCompleteListener != null) {
                        //输入完成了
                        inputCompleteListener.onCodeComplete();
                    }
                    // Boxes are refilled from index 0 up to the buffer length; boxes beyond it are
                    // left as they were.
                    for (int i=0;i<codeBuffer.length();i++) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                        codeViews[i].setBackgroundResource(R.drawable.bg_user_verify_code_blue);
                    }
                }
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete key-down events are consumed whatever deleteLastChar returns, so the
                // field never handles the key itself.
                if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    if(deleteLastChar()){

                    }
                    return true;
                }
                return false;
            }

        });
    }

    public String getEditContent() {
        return editContent;
    }

    /**
     * 处理删除键
     *
     * @return 位置已为0时返回true
     */
    public boolean deleteLastChar() {
        // At position 0 nothing is removed and position jumps back to 4. Every other path returns
        // false.
        if(position == 0){
            position = 4;
            return true;
        }else if (codeBuffer.length() > 0) {
            // Removes the character just before position, then greys the box at the new buffer
            // length, which is the box that character had filled.
            codeBuffer.delete(position - 1, position);
            position--;
            editContent = codeBuffer.toString();
            codeViews[codeBuffer.length()].setText("");
            codeViews[codeBuffer.length()].setBackgroundResource(R.drawable.bg_user_verify_code_grey);
            if (inputCompleteListener != null) {
                inputCompleteListener.onCodeDeleted(true);
            }

        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置内容
     */
    public void setEditContent(String content) {
        // The content must hold at least four characters, otherwise this throws. Only the
        // first four are shown.
        char[] chars=content.toCharArray();
        codeBuffer.setLength(0);
        codeBuffer.append(content, 0, codeViews.length);
        position = codeBuffer.length();
        // editContent keeps the whole string, so it can be longer than the four characters held in
        // the buffer and shown in the boxes.
        editContent = content;
        for (int i=0;i<codeViews.length;i++){
            codeViews[i].setText(""+chars[i]);
            codeViews[i].setBackgroundResource(R.drawable.bg_user_verify_code_blue);
            // The listener is told once, after the fourth box is filled.
            if(i == 3 && inputCompleteListener != null){
                inputCompleteListener.onCodeComplete();
            }
        }
    }

    /**
     * 输入监听器
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 验证码视图输入完成监听类
     */
    public interface InputCompleteListener {
        public void onCodeComplete();

        public void onCodeDeleted(boolean isDeleted);
    }
}
