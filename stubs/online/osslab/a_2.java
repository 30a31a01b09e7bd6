// Stand-in for the emoticon keyboard's display util (online.osslab.a_2): no emoticon images are
// bundled here, so the text is left as it is.
package online.osslab;

import android.content.Context;
import android.text.Spannable;

public class a_2 {

    public static void d(Context context, Spannable spannable, String text, int fontSize) {
    }
}
