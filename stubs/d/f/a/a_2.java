// Stand-in for an unidentified library's init (d.f.a.a_2.a(Application)); nothing in the app
// depends on what it set up, so the call does nothing.
package d.f.a;

import android.app.Application;

public class a_2 {

    public static void a(Application app) {
    }
}
