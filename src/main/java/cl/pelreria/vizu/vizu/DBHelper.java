package cl.pelreria.vizu.vizu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the VIZUAdmin database with the obra and obrasistema tables that Obra reads and writes.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Runs only when the database file does not exist yet. Neither table has a primary key, so
     * several rows may share the same idObra.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE obra (idObra INTEGER, nombre TEXT, hora TEXT)");
        db.execSQL("CREATE TABLE obrasistema (idObra INTEGER, cantidad INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
