// Stand-in for greenDAO's AbstractDao under its obfuscated name: the real AbstractDao, taking the
// obfuscated config/session/statement types and returning the obfuscated query builder.
package k.c.a;

import k.c.a.i.c_2;
import k.c.a.l.g_2;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

public abstract class a_2<T, K> extends AbstractDao<T, K> {
    public a_2(k.c.a.k.a_2 config) {
        super(config.config);
    }

    public a_2(k.c.a.k.a_2 config, k.c.a.c_2 session) {
        super(config.config, session);
    }

    protected abstract void bindValues(c_2 stmt, T entity);

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        bindValues(new c_2(stmt), entity);
    }

    @Override
    public g_2<T> queryBuilder() {
        return new g_2<>(this);
    }
}
