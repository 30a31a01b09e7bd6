// Stand-in for greenDAO's AbstractDaoMaster under its obfuscated name: keeps one DaoConfig per
// registered DAO class for the sessions it creates.
package k.c.a;

import java.util.HashMap;
import java.util.Map;
import k.c.a.j.d_2;

public abstract class b_2 {
    protected final k.c.a.i.a_2 db;
    protected final Map<Class<? extends a_2<?, ?>>, k.c.a.k.a_2> daoConfigMap = new HashMap<>();

    /**
     * schemaVersion is dropped here; greenDAO's AbstractDaoMaster keeps it for getSchemaVersion.
     */
    public b_2(k.c.a.i.a_2 db, int schemaVersion) {
        this.db = db;
    }

    protected void registerDaoClass(Class<? extends a_2<?, ?>> daoClass) {
        daoConfigMap.put(daoClass, new k.c.a.k.a_2(db, daoClass));
    }

    public abstract c_2 newSession();

    public abstract c_2 newSession(d_2 type);
}
