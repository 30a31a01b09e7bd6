// Stand-in for greenDAO's QueryBuilder under its obfuscated name: q() is where, k() limit.
package k.c.a.l;

import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class g_2<T> extends QueryBuilder<T> {
    public g_2(AbstractDao<T, ?> dao) {
        super(dao);
    }

    public g_2<T> q(WhereCondition cond, WhereCondition... condMore) {
        where(cond, condMore);
        return this;
    }

    public g_2<T> k(int limit) {
        limit(limit);
        return this;
    }
}
