// Stand-in for greenDAO's AsyncSession under its obfuscated name.
package k.c.a.h;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

public class e_2 extends AsyncSession {
    public e_2(AbstractDaoSession session) {
        super(session);
    }
}
