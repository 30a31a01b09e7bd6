// Stand-in for RxImagePicker's default picker (obfuscated d.j.a.e.e_2): a = openCamera.
package d.j.a.e;

import android.content.Context;

import d.j.a.b.b_2;
import io.reactivex.Observable;

public interface e_2 {
    Observable<b_2> a(Context context);
}
