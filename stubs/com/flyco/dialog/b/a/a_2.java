// Stand-in for FlycoDialog's BaseDialog (obfuscated com.flyco.dialog.b.a.a_2): a Dialog whose
// content comes from f() (onCreateView), centred at a share of the screen width (l = widthScale),
// set up by i() (setUiBeforShow) each time it shows, with the j() (showAnim) animation.
package com.flyco.dialog.b.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Unlike FlycoDialog's BaseDialog, there is no dismiss animation or height scale: dismiss() closes
 * at once and the content height always wraps.
 */
public abstract class a_2<T extends a_2<T>> extends Dialog {
    /** mContext. */
    protected Context b;
    private float widthScale = 1;
    private d.g.a.a_2 showAnim;
    private boolean cancelOutside;
    private View view;

    public a_2(Context context) {
        super(context);
        b = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    /** onCreateView. */
    public abstract View f();

    /** setUiBeforShow. */
    public abstract void i();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = b.getResources().getDisplayMetrics();
        LinearLayout top = new LinearLayout(b);
        top.setGravity(Gravity.CENTER);
        view = f();
        view.setClickable(true);
        top.addView(view);
        top.setOnClickListener(v -> {
            if (cancelOutside) dismiss();
        });
        setContentView(top, new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels - com.flyco.dialog.a.b_2.a(b)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        i();
        int width = widthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (b.getResources().getDisplayMetrics().widthPixels * widthScale);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showAnim != null) showAnim.playOn(view);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    /** dp2px. */
    public int e(float dp) {
        return (int) (b.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /** showAnim. */
    @SuppressWarnings("unchecked")
    public T j(d.g.a.a_2 animation) {
        showAnim = animation;
        return (T) this;
    }

    /** widthScale: share of the screen width, 0 for wrap content. */
    @SuppressWarnings("unchecked")
    public T l(float scale) {
        widthScale = scale;
        return (T) this;
    }
}
