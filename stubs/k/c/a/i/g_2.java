// Stand-in for greenDAO's StandardDatabase under its obfuscated name.
package k.c.a.i;

import android.database.sqlite.SQLiteDatabase;
import org.greenrobot.greendao.database.StandardDatabase;

public class g_2 extends StandardDatabase implements a_2 {
    public g_2(SQLiteDatabase db) {
        super(db);
    }
}
