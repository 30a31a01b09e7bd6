// Stand-in for greenDAO's AbstractDaoSession under its obfuscated name: the real session, whose async
// session carries the obfuscated member names.
package k.c.a;

import k.c.a.h.e_2;
import org.greenrobot.greendao.AbstractDaoSession;

public class c_2 extends AbstractDaoSession {
    public c_2(k.c.a.i.a_2 db) {
        super(db);
    }

    @Override
    public e_2 startAsyncSession() {
        return new e_2(this);
    }
}
