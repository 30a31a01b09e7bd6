/*
 * Builds a configurable message dialog from one of eight layouts, chosen by layoutType (0 to 7).
 * Setters only store the title, content and button texts with their sizes and colors. f() later
 * inflates the chosen layout, looks up whichever views it contains and applies the stored values
 * to them, so setters must be called before f() runs. i() then wires the cancel and confirm views
 * to ButtonClickListener, passing the dialog itself. Layout 5 adds an input field reported to
 * InputTextListener, and layout 7 turns two bracketed passages of its content into links handled
 * by PrivacyListener.
 */
package com.fenvatia.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class CommonDialog extends com.flyco.dialog.b.a.a_2<CommonDialog> {

    private ButtonClickListener buttonListener;
    private int layoutType = 1;
    /**
     * -1 leaves the layout's own gravity. Any other value is passed straight to
     * TextView.setGravity as android.view.Gravity flags.
     */
    private int gravityDefault = -1;//正常-1，居中1，靠左3

    /**
     * View fields stay null for views the chosen layout lacks; f() and i() check for null before
     * using them.
     */
    TextView titleView;
    TextView contentView;
    TextView cancelView;
    TextView confirmView;
    private InputTextListener inputListener;
    EditText inputEditText;

    private String title;
    /**
     * Colors here are resource ids resolved through getResources().getColor, and sizes are sp
     * values for setTextSize. A 0 in either means the layout's own value is kept.
     */
    private int titleSize,titleColor;

    private String content;
    private int contentSize,contentColor;

    private String cancelText;
    private int cancelSize,cancelColor;

    private String confirmText;
    private int confirmSize,confirmColor;


    /**
     * Uses the default layout type 1, which has content, cancel and confirm views but no title.
     */
    public CommonDialog(Context context, ButtonClickListener buttonClickListener) {
        super(context);
        buttonListener = buttonClickListener;
    }

    public CommonDialog(Context context, int layoutType, ButtonClickListener buttonClickListener) {
        super(context);
        buttonListener = buttonClickListener;
        this.layoutType = layoutType;
    }

    /**
     * 隐私政策协议
     */
    private void setClickableText(TextView view, String s) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(s);
        // Both spans are located by the bracket character '《'. The first starts at its first
        // occurrence and covers 8 characters; the second starts at its last occurrence and covers
        // 6. Example: brackets at 10 and 30 give spans 10–18 and 30–36. If the text has no such
        // bracket, the start is -1 and setSpan throws; with only one bracket, both spans start at
        // the same place.
        int startAgreement = s.indexOf("《");
        int endAgreement = startAgreement + 8;
        span.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Log.e("onClick", "用户服务协议");
                // privacyListener is only set by the four-argument constructor, and both link
                // clicks call it without a null check.
                privacyListener.onAgreementClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6394EC"));      //设置颜色
                ds.setUnderlineText(false);     //去掉下划线
            }
        }, startAgreement, endAgreement, 0);

        int startPrivacy = s.lastIndexOf("《");
        int endPrivacy = startPrivacy + 6;
        span.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Log.e("onClick", "隐私政策");
                privacyListener.onPrivacyClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6394EC"));      //设置颜色
                ds.setUnderlineText(false);     //去掉下划线
            }
        }, startPrivacy, endPrivacy, 0);

        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the text
        // would only be coloured.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(span, TextView.BufferType.SPANNABLE);
        view.setHighlightColor(ContextCompat.getColor(b,R.color.color_white)); //覆盖背景点击高亮

    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置内容文本位置
     *
     * @param gravity 正常：-1，居左：3，居中：1
     */
    public void setContentGravity(int gravity) {
        this.gravityDefault = gravity;
    }

    /**
     * 设置内容字体大小
     */
    public CommonDialog setContentTextSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    /**
     * 设置内容字体颜色
     */
    public CommonDialog setContentTextColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    /**
     * 设置取消字体内容
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * 设置取消字体大小
     */
    public CommonDialog setCancelTextSize(int cancelSize) {
        this.cancelSize = cancelSize;
        return this;
    }

    /**
     * 设置取消字体颜色
     */
    public CommonDialog setCancelTextColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /**
     * 设置确定文字内容
     */
    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    /**
     * 设置确定字体大小
     */
    public CommonDialog setConfirmTextSize(int confirmSize) {
        this.confirmSize = confirmSize;
        return this;
    }

    /**
     * 设置确定字体颜色
     */
    public CommonDialog setConfirmTextColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    @Override
    public View f() {

        if (layoutType == 6) {
            l(0.8f);
        } else {
            l(0.7f);
        }
        j(new d.g.a.b.a_2());

        View inflate = null;

        // Only the views listed for a case are looked up. Layouts 1 and 3 lack a title, 4 lacks
        // cancel, 5 replaces content with an input field, and 6 has only the two buttons. A
        // layoutType outside 0 to 7 leaves inflate null, and the background call at the end then
        // fails.
        switch (layoutType) {
            case 0:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_twobtn2, null);
                titleView = inflate.findViewById(R.id.app_dialog_tv_title);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 1:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_twobtn, null);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 2:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_onebtn2, null);
                titleView = inflate.findViewById(R.id.app_dialog_tv_title);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 3:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_onebtn, null);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 4:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_onebtn3, null);
                titleView = inflate.findViewById(R.id.app_dialog_tv_title);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 5:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_twobtn3, null);
                titleView = inflate.findViewById(R.id.app_dialog_tv_title);
                inputEditText = inflate.findViewById(R.id.app_dialog_et_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 6:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_onebtn4, null);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 7:
                inflate = View.inflate(b, R.layout.app_dialog_base_layout_twobtn7, null);
                titleView = inflate.findViewById(R.id.app_dialog_tv_title);
                contentView = inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = inflate.findViewById(R.id.app_dialog_tv_confirm);
                // The privacy text is placed before the content block below, so a non-empty
                // content set through setContent replaces it along with its links.
                setClickableText(contentView, b.getResources().getString(R.string.txt_privacyPolicy));
                break;
        }

        // Each block applies only when its view exists and its stored text is non-empty; style
        // settings are ignored when that text is empty.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
            if (titleColor != 0) {
                titleView.setTextColor(getContext().getResources().getColor(titleColor));
            }

            if (titleSize!=0){
                contentView.setTextSize(titleSize);
            }
        }

        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
            if (gravityDefault!=-1){
                contentView.setGravity(gravityDefault);
            }

            if (contentColor != 0) {
                contentView.setTextColor(getContext().getResources().getColor(contentColor));
            }

            if (contentSize!=0){
                contentView.setTextSize(contentSize);
            }
        }

        if (cancelView != null && !TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
            if (cancelColor != 0) {
                cancelView.setTextColor(getContext().getResources().getColor(cancelColor));
            }
            if (cancelSize!=0){
                cancelView.setTextSize(cancelSize);
            }
        }

        if (confirmView != null && !TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
            if (confirmColor != 0) {
                confirmView.setTextColor(getContext().getResources().getColor(confirmColor));
            }
            if (confirmSize!=0){
                confirmView.setTextSize(confirmSize);
            }
        }

        if (inputEditText != null) {
            // The hint gets an AbsoluteSizeSpan of 14 dp, so its size does not follow the field's
            // text size.
            SpannableString ss = new SpannableString("请输入调度费金额");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputEditText.setHint(new SpannedString(ss));
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit, including deletions, passes the field and its current text to
                    // inputListener if one is set.
                    if (inputListener != null) {
                        inputListener.onInputChanged(inputEditText, editable);
                    }
                }
            });

        }

        inflate.setBackgroundDrawable(com.flyco.dialog.a.a_2.a(Color.parseColor("#ffffff"), e(5)));
        return inflate;
    }

    @Override
    public void i() {
        // Click handlers are attached only to the button views f() found. If this runs before f(),
        // those fields are null and nothing is registered.
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonListener != null) {
                        buttonListener.onCancelClick(CommonDialog.this);
                    }
                }
            });
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buttonListener != null) {
                        buttonListener.onConfirmClick(CommonDialog.this);
                    }
                }
            });
        }
    }

    /**
     * Both callbacks receive the dialog that was clicked. Only layouts with the matching view can
     * trigger them, so layout 4 never calls onCancelClick.
     */
    public interface ButtonClickListener {

        /**
         * 点击取消时回调
         */
        void onCancelClick(CommonDialog dialog);

        /**
         * 点击确定时回调
         */
        void onConfirmClick(CommonDialog dialog);

    }

    private PrivacyListener privacyListener;//隐私政策协议

    public CommonDialog(Context context, int layoutType, ButtonClickListener buttonClickListener, PrivacyListener privacyListener) {
        super(context);
        this.buttonListener = buttonClickListener;
        this.layoutType = layoutType;
        this.privacyListener = privacyListener;
    }

    /**
     * Callbacks for the two links built in setClickableText: onAgreementClick for the span at the
     * first '《', onPrivacyClick for the one at the last.
     */
    public interface PrivacyListener {

        void onPrivacyClick();

        void onAgreementClick();
    }

    public interface InputTextListener{
        void onInputChanged(EditText editText, Editable editable);
    }
}
