// Stand-in for greenDAO's Property under its obfuscated name; a() is eq().
package k.c.a;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class g_2 extends Property {
    public g_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public WhereCondition a(Object value) {
        return eq(value);
    }
}
