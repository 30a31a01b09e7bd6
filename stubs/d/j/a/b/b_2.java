// Stand-in for RxImagePicker's Result (obfuscated d.j.a.b.b_2): a = getUri of the picked image.
package d.j.a.b;

import android.net.Uri;

public class b_2 {
    private final Uri uri;

    public b_2(Uri uri) {
        this.uri = uri;
    }

    public Uri a() {
        return uri;
    }
}
