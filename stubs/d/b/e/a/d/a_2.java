// Stand-in for Alibaba EMAS's MANAnalytics (obfuscated: h = init): records the application it was
// started with; nothing is collected or sent.
package d.b.e.a.d;

import android.app.Application;
import android.content.Context;

public class a_2 {
    private Application application;

    public synchronized void h(Application application, Context context) {
        this.application = application;
    }

    public synchronized Application application() {
        return application;
    }
}
