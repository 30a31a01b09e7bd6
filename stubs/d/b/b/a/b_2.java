// Stand-in for Alibaba EMAS HA's AliHaConfig (obfuscated fields): a = application, b = context,
// c = appKey, d = appSecret, e = channel, f = isAliyunos, g = appVersion, h = userNick, i = rsaPublicKey.
package d.b.b.a;

import android.app.Application;
import android.content.Context;

public class b_2 {
    public Application a;
    public Context b;
    public String c;
    public String d;
    public String e;
    public boolean f;
    public String g;
    public String h;
    public String i;
}
