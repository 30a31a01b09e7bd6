/*
 * Shows a dialog-style screen as an Activity. onCreate wraps the subclass layout from
 * getLayoutId() in a vertical dialogLayout, centred inside rootLayout, and then passes the
 * inflated view to init(). Once the window is attached, onAttachedToWindow sizes the dialog from
 * the screen metrics stored in onCreate and plays a scale-and-fade entrance. finish() turns off
 * the exit transition.
 */
package com.dravibex.driver.common.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import lib.dialog.anim.AnimHelper;

public abstract class BaseGlobalDialogActivity extends AppCompatActivity {


    protected float availableHeight;
    // Ratios of the screen size; 0 means wrap content
    protected float widthRatio = 0.7f;
    /**
     * heightRatio defaults to 0, so the height wraps the content. A value of 1 uses
     * availableHeight as it is.
     */
    protected float heightRatio;
    protected DisplayMetrics displayMetrics;
    protected LinearLayout rootLayout;
    protected LinearLayout dialogLayout;
    private AnimatorSet animatorSet;
    private boolean wrapContent;
    public abstract int getLayoutId();
    public abstract void init(View root);

    /**
     * When true, a tap on the area around the dialog closes the activity.
     */
    private boolean cancelOnTouchOutside = true;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the system close transition, so the dialog
        // vanishes at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs after onCreate, so displayMetrics and availableHeight are already set. For
        // example, widthRatio 0.7 on a 1080-pixel-wide screen gives 756 pixels.
        int width = widthRatio == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT :
                (int) (displayMetrics.widthPixels * widthRatio);
        int height = heightRatio == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT :
                (int) (heightRatio == 1 ? availableHeight : availableHeight * heightRatio);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        dialogLayout.setLayoutParams(lp);
        if (animatorSet != null) {
            // Over 500 ms the dialog fades in and scales from half size up to 1.05, back down to
            // 0.95, then settles at 1.
            animatorSet.setDuration(500).playTogether(
                    ObjectAnimator.ofFloat(dialogLayout, "alpha", 0, 1, 1, 1),
                    ObjectAnimator.ofFloat(dialogLayout, "scaleX", 0.5f, 1.05f, 0.95f, 1),
                    ObjectAnimator.ofFloat(dialogLayout, "scaleY", 0.5f, 1.05f, 0.95f, 1));

            animatorSet.start();
        } else {
            AnimHelper.reset(dialogLayout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayMetrics = getResources().getDisplayMetrics();
        // Screen height without the status bar
        availableHeight = displayMetrics.heightPixels - com.flyco.dialog.a.b_2.a(this);

        rootLayout = new LinearLayout(this);
        rootLayout.setGravity(Gravity.CENTER);

        dialogLayout = new LinearLayout(this);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);

        View contentView = getLayoutInflater().inflate(getLayoutId(),null);
        dialogLayout.addView(contentView);
        rootLayout.addView(dialogLayout);

        if (wrapContent) {
            setContentView(rootLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            setContentView(rootLayout, new FrameLayout.LayoutParams(displayMetrics.widthPixels, (int) availableHeight));
        }

        animatorSet = new AnimatorSet();
        // The root fills the space around the dialog, so taps outside the content reach this
        // listener.
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelOnTouchOutside){
                    finish();
                }
            }

        });
        // A clickable content view consumes taps inside it, so they do not fall through to
        // rootLayout's close listener.
        contentView.setClickable(true);
        // Called last, so subclasses get a fully built hierarchy to look views up in.
        init(contentView);
    }
}
