// Stand-in for lib.dialog.anim AnimHelper: reset puts a view's animated properties back to rest.
package lib.dialog.anim;

import android.view.View;

public class AnimHelper {

    public static void reset(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
    }
}
