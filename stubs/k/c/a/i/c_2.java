// Stand-in for greenDAO's DatabaseStatement under its obfuscated name: b/c/d bind a String/double/long,
// e() clears the bindings, each handed on to the real statement.
package k.c.a.i;

import org.greenrobot.greendao.database.DatabaseStatement;

public class c_2 {
    private final DatabaseStatement s;

    public c_2(DatabaseStatement s) {
        this.s = s;
    }

    public void b(int index, String value) {
        s.bindString(index, value);
    }

    public void c(int index, double value) {
        s.bindDouble(index, value);
    }

    public void d(int index, long value) {
        s.bindLong(index, value);
    }

    public void e() {
        s.clearBindings();
    }
}
