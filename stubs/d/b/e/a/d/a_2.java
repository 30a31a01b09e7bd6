// Stand-in for Alibaba EMAS's MANAnalytics (obfuscated: h = init): records what it was started
// with; nothing is collected or sent.
package d.b.e.a.d;

import android.app.Application;
import android.content.Context;

public class a_2 {
    private Application application;
    private Context context;

    public synchronized void h(Application application, Context context) {
        this.application = application;
        this.context = context;
    }

    public synchronized Application application() {
        return application;
    }
}
