// Stand-in for RxImagePicker (obfuscated d.j.a.a.g_2): g_2.a.a() creates the default picker, whose
// camera starts ACTION_IMAGE_CAPTURE from a headless fragment and emits the Uri the RESULT_OK result
// carries, then completes (a cancel or a result without a Uri just completes).
package d.j.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import d.j.a.b.b_2;
import d.j.a.e.e_2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class g_2 {
    private g_2() {
    }

    public static final class a {
        public static e_2 a() {
            return context -> Observable.<b_2>create(emitter ->
                    new Handler(Looper.getMainLooper()).post(() -> CameraFragment.open(context, emitter)));
        }
    }

    public static class CameraFragment extends Fragment {
        private ObservableEmitter<b_2> emitter;

        static void open(Context context, ObservableEmitter<b_2> emitter) {
            if (!(context instanceof FragmentActivity)) {
                emitter.onError(new IllegalArgumentException("The camera picker needs a FragmentActivity"));
                return;
            }
            CameraFragment fragment = new CameraFragment();
            fragment.emitter = emitter;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "rx_image_picker_camera").commitNow();
            // No EXTRA_OUTPUT is passed, so camera apps give back only a small Bitmap in the
            // extras, and getData() is often null; the stream then completes with no item.
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (emitter != null) {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    emitter.onNext(new b_2(data.getData()));
                }
                emitter.onComplete();
                emitter = null;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
