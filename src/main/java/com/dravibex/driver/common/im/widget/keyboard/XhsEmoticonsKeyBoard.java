/*
 * Compound view inflated from im_view_keyboard into itself, with its buttons wired to a FuncLayout
 * keyed by the two negative FUNC_TYPE constants. Opening a panel forces text mode and closes the
 * soft keyboard first. showVoiceMode flips between the hold-to-talk button and the text box, and
 * touching the text box hides every panel. Callers fill the panels with addFuncView and
 * addPhraseView and reach the send button, text box and voice button through getters.
 */
package com.dravibex.driver.common.im.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravibex.driver.R;
import com.dravibex.driver.common.im.widget.keyboard.utils.KeyboardUtils;
import com.dravibex.driver.common.im.widget.keyboard.widget.EmoticonsEditText;
import com.dravibex.driver.common.im.widget.keyboard.widget.FuncLayout;

/**
 * Chat keyboard: an input row (voice/text switch, text box or hold-to-talk button, phrases, more,
 * send) over a function panel that shows the phrase list or the "more" apps.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    /**
     * Each key is used both when a panel is added and when it is toggled, so one key names one
     * panel.
     */
    public static final int FUNC_TYPE_APPS = -1;
    public static final int FUNC_TYPE_PHRASE = -2;

    private final TextView btnVoiceOrText;
    private final EmoticonsEditText etChat;
    private final RecordVoiceButton btnVoice;
    private final TextView btnPhrase;
    private final Button btnSend;
    private final FuncLayout funcLayout;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views as children of this LinearLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.im_view_keyboard, this, true);
        btnVoiceOrText = findViewById(R.id.btn_voice_or_text);
        etChat = findViewById(R.id.et_chat);
        btnVoice = findViewById(R.id.btn_voice);
        btnPhrase = findViewById(R.id.btn_phrase);
        btnSend = findViewById(R.id.btn_send);
        funcLayout = findViewById(R.id.ly_kvml);
        btnPhrase.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFuncView(FUNC_TYPE_PHRASE);
            }
        });
        findViewById(R.id.btn_multimedia).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFuncView(FUNC_TYPE_APPS);
            }
        });
        // Touching the text box brings the soft keyboard back in place of the panel.
        etChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                funcLayout.hideAllFuncView();
                // Returning false lets the EditText still handle the touch as usual.
                return false;
            }
        });
    }

    /**
     * Switches to text mode first, so a panel is never opened while the hold-to-talk button fills
     * the row.
     */
    private void toggleFuncView(int key) {
        showText();
        KeyboardUtils.closeSoftKeyboard(etChat);
        funcLayout.toggleFuncView(key);
    }

    private void showText() {
        btnVoice.setVisibility(GONE);
        etChat.setVisibility(VISIBLE);
        // The switch's label is set for each mode here and in showVoiceMode, so it must change
        // together with the two visibilities.
        btnVoiceOrText.setText("语音");
    }

    /**
     * Switches the input row to hold-to-talk, or back to the text box when it already shows it.
     */
    public void showVoiceMode() {
        // btnVoice's visibility is the only record of the current mode; no separate field tracks
        // it.
        if (btnVoice.getVisibility() == VISIBLE) {
            showText();
            // Back in text mode, the soft keyboard reopens at once for typing.
            KeyboardUtils.openSoftKeyboard(etChat);
            return;
        }
        // Entering voice mode hides the soft keyboard and any open panel before the row switches
        // over.
        resetKeyboard();
        etChat.setVisibility(GONE);
        btnVoice.setVisibility(VISIBLE);
        btnVoiceOrText.setText("键盘");
    }

    /**
     * Hides the soft keyboard and the function panel.
     */
    public void resetKeyboard() {
        KeyboardUtils.closeSoftKeyboard(etChat);
        funcLayout.hideAllFuncView();
    }

    public void addFuncView(View view) {
        // Every view added here shares the FUNC_TYPE_APPS key that the more button toggles.
        funcLayout.addFuncView(FUNC_TYPE_APPS, view);
    }

    /**
     * The phrase button shows only once a phrase view is added.
     */
    public void addPhraseView(View view) {
        funcLayout.addFuncView(FUNC_TYPE_PHRASE, view);
        btnPhrase.setVisibility(VISIBLE);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        // funcLayout keeps the listeners; this view only forwards them.
        funcLayout.addOnKeyBoardListener(listener);
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    /**
     * This view sets no listener on the send button or the voice button; callers attach them
     * through these getters.
     */
    public Button getBtnSend() {
        return btnSend;
    }

    public TextView getVoiceOrText() {
        return btnVoiceOrText;
    }

    public RecordVoiceButton getBtnVoice() {
        return btnVoice;
    }
}
