/*
 * Represents one work record in memory and persists it in two SQLite tables of the "VIZUAdmin"
 * database: obra stores id, name and hour, and obrasistema stores a "cantidad" value for each
 * idObra. Static methods read every obra row, delete them all, or write a new cantidad. Instance
 * methods insert the obra row, create a zero cantidad row if none exists, and read that cantidad
 * back. Each method opens and closes its own database and catches every exception, printing it and
 * returning an empty list, false or 0. upObra only changes an existing row, so insertData must run
 * first for that idObra.
 */
package cl.pelreria.vizu.vizu.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cl.pelreria.vizu.vizu.DBHelper;
import cl.pelreria.vizu.vizu.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Obra {

    public int idObra;
    public String nombre;
    public Date fechaInicio;
    public Date fechaFin;
    public String hora = "";

    public Obra() {
        init();
    }

    /**
     * Defaults are idObra -1, name "NN" and today for both dates, so fields a query does not set
     * keep these values.
     */
    private void init() {
        this.idObra = -1;
        this.nombre = "NN";
        this.fechaInicio = Utilities.getToday();
        this.fechaFin = Utilities.getToday();
    }

    public static ArrayList<Obra> getProcesadas(Context context) {
        ArrayList<Obra> objs = new ArrayList<>();
        try {
            DBHelper dbhelper = new DBHelper(context.getApplicationContext(), "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            String sqlQuery = "SELECT * FROM obra";
            Cursor cursor = db.rawQuery(sqlQuery, null);
            Log.e("OBRAS", cursor.getCount() + " " + cursor.getColumnCount());
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    Obra obr = new Obra();
                    // Only idObra, nombre and hora come from the row; both dates stay at today
                    // from the constructor.
                    obr.setIdObra(cursor.getInt(cursor.getColumnIndex("idObra")));
                    obr.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
                    obr.setHora(cursor.getString(cursor.getColumnIndex("hora")));
                    objs.add(obr);
                    Log.e("HOLA", "WN");
                }
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objs;
    }

    public static boolean deleteAll(Context context) {
        boolean flag = true;

        try {
            DBHelper dbhelper = new DBHelper(context, "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            // The clause matches every row whose idObra is not null; the method returns true
            // unless an exception was thrown.
            db.delete("obra", "idObra is not null", null);
            db.close();
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }

        return flag;

    }
    public static void upObra(Context context, int anterior, int idObra){
        try {
            DBHelper dbhelper = new DBHelper(context.getApplicationContext(), "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            // The stored value is derived from the caller's argument, not read from the table:
            // anterior 3 writes 4. If no obrasistema row has this idObra, update returns 0 and
            // nothing is inserted.
            cv.put("cantidad", anterior + 1);
            int opResult = db.update("obrasistema", cv, "idObra = " + idObra, null);
            Log.e("VALIDADO", "OBRA: " + idObra + ", resultado: " + opResult);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertData(Context context) {
        try {
            DBHelper dbhelper = new DBHelper(context, "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            String sqlQuery = "SELECT * FROM obrasistema where idObra = " + this.idObra;
            Cursor cursor = db.rawQuery(sqlQuery, null);
            // Inserting only when no row exists keeps an existing cantidad when this runs again
            // for the same idObra.
            if (cursor.getCount() == 0) {
                db = dbhelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("idObra", this.idObra);
                values.put("cantidad", 0);
                db.insert("obrasistema", null, values);
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public int getRegistradas(Context context) {
        int cantidad = 0;
        try {
            DBHelper dbhelper = new DBHelper(context.getApplicationContext(), "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getReadableDatabase();
            String sqlQuery = "SELECT * FROM obrasistema where idObra = " + this.idObra;
            Cursor cursor = db.rawQuery(sqlQuery, null);
            // With no obrasistema row for this idObra the result stays at 0.
            if (cursor.moveToFirst()) {
                cantidad = cursor.getInt(cursor.getColumnIndex("cantidad"));
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cantidad;
    }

    public int getIdObra() {
        return idObra;
    }

    public void setIdObra(int idObra) {
        this.idObra = idObra;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public Date getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(Date fechaFin) {
        this.fechaFin = fechaFin;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    @Override
    public String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM");
        String fecha = sdf.format(this.fechaInicio);
        // "SELECCIONE" is returned unchanged. Any other name longer than 14 characters is cut to
        // 14, so "Concierto de verano" becomes "Concierto de v", followed by a space, fechaInicio
        // as dd-MM, a space and hora.
        return this.nombre.equals("SELECCIONE") ? this.nombre : this.nombre.length() > 14 ? (this.nombre.substring(0, 14)).concat(" " +fecha) + " " +hora : this.nombre.concat(" " +fecha) + " " +hora;
    }

    public void create(Context context) {
        try {
            DBHelper dbhelper = new DBHelper(context, "VIZUAdmin", null, 1);
            SQLiteDatabase db = dbhelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("idObra", this.idObra);
            values.put("nombre", this.nombre);
            values.put("hora",this.hora);
            // Only idObra, nombre and hora are written; the two dates are not stored in the obra
            // table.
            db.insert("obra", null, values);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
