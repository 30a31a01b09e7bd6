// Stand-in for greenDAO's DaoConfig under its obfuscated name: the real DaoConfig is final, so this
// holds one; f() is initIdentityScope, a() is clearIdentityScope.
package k.c.a.k;

import k.c.a.j.d_2;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class a_2 {
    public final DaoConfig config;

    public a_2(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        this(new DaoConfig(db, daoClass));
    }

    private a_2(DaoConfig config) {
        this.config = config;
    }

    @Override
    public a_2 clone() {
        return new a_2(config.clone());
    }

    public void f(d_2 type) {
        config.initIdentityScope(IdentityScopeType.valueOf(type.name()));
    }

    public void a() {
        config.clearIdentityScope();
    }
}
