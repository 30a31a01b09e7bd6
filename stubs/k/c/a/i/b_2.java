// Stand-in for greenDAO's DatabaseOpenHelper under its obfuscated name: wraps the SQLiteDatabase in
// g_2 and routes the create/upgrade callbacks to the overloads taking the obfuscated Database.
package k.c.a.i;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public abstract class b_2 extends DatabaseOpenHelper {
    public b_2(Context context, String name, int version) {
        super(context, name, version);
    }

    public b_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    protected Database wrap(SQLiteDatabase db) {
        return new g_2(db);
    }

    @Override
    public a_2 getWritableDb() {
        return (a_2) super.getWritableDb();
    }

    @Override
    public void onCreate(Database db) {
        onCreate((a_2) db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        onUpgrade((a_2) db, oldVersion, newVersion);
    }

    public void onCreate(a_2 db) {
    }

    public void onUpgrade(a_2 db, int oldVersion, int newVersion) {
    }
}
