/*
 * Defines the schema of a single SQLite table and opens the database file through Android's
 * SQLiteOpenHelper. The column names are public constants so other code can build queries and
 * ContentValues from them, and the create statement is built from the same constants. The table is
 * created when the helper first opens a database file that does not exist yet, and the upgrade
 * hook leaves the schema unchanged.
 */
package ru.norvino.waysofrussia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    // имя базы данных
    private static final String DATABASE_NAME = "mybase.db";
    /**
     * The version is passed to SQLiteOpenHelper. Raising it makes onUpgrade run, and since that
     * method does nothing, the table keeps its first layout.
     */
    private static final int DATABASE_VERSION = 1;

    // имя таблицы
    public static final String TABLE_NAME = "contact_table";

    // поля таблицы
    public static final String UID = "_id";
    /**
     * Some stored names differ from their constant names: BUGET is "byget", LADA is "lad" and
     * COUNT_YEAR is "count". Queries should use the constants rather than literal strings.
     */
    public static final String POLE = "pole";
    public static final String PLANT = "plant";
    public static final String RAYTING = "rayting";
    public static final String BUGET = "byget";
    public static final String ARMY = "army";
    public static final String YEAR = "year";
    public static final String COUNT_YEAR = "count";
    public static final String KURS = "kurs";
    public static final String COUNT_NALOG = "count_nalog";
    public static final String COUNT_OIL = "count_oil";
    public static final String COUNT_GAZ = "count_gaz";
    public static final String COUNT_LADA = "count_lada";
    public static final String COUNT_DESTROY_KURS = "count_destroy_kurs";
    public static final String COUNT_PENSII = "count_pensii";
    public static final String COUNT_TEACHER = "count_teacher";
    public static final String COUNT_MEDIC = "count_medic";
    public static final String COUNT_MOTHER = "count_mother";
    public static final String COUNT_BAD = "count_bad";
    public static final String COUNT_DESTROY = "count_destroy";
    public static final String SHOP = "shop";
    public static final String SCOOL = "scool";
    public static final String HOSPITAL= "hospital";
    public static final String WINTER = "winter";
    public static final String OLIMPIC = "olimpic";
    public static final String TANK = "tank";
    public static final String SAMOLET = "samolet";
    public static final String TOPOL = "topol";
    public static final String ROAD = "road";
    public static final String SATANA = "satana";
    public static final String GRAD = "grad";
    public static final String MISTRAL = "mistral";
    public static final String OIL = "oil";
    public static final String GAZ = "gaz";
    public static final String LADA = "lad";
    public static final String ULEVEL = "u_level";



    /**
     * Every column except _id is VARCHAR(255), which SQLite treats as TEXT affinity, so a number
     * put in, such as 1500, comes back as the string "1500". AUTOINCREMENT keeps _id values from
     * being reused after rows are deleted.
     */
    private static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + TABLE_NAME + " ("
            + UID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + ULEVEL + " VARCHAR(255),"
            + RAYTING + " VARCHAR(255),"
            + BUGET + " VARCHAR(255),"
            + ARMY + " VARCHAR(255),"
            + YEAR + " VARCHAR(255),"
            + KURS + " VARCHAR(255),"
            + COUNT_YEAR + " VARCHAR(255),"
            + COUNT_NALOG + " VARCHAR(255),"
            + COUNT_OIL + " VARCHAR(255),"
            + COUNT_GAZ + " VARCHAR(255),"
            + COUNT_LADA + " VARCHAR(255),"
            + COUNT_DESTROY_KURS + " VARCHAR(255),"
            + COUNT_PENSII + " VARCHAR(255),"
            + COUNT_TEACHER + " VARCHAR(255),"
            + COUNT_MEDIC + " VARCHAR(255),"
            + COUNT_MOTHER + " VARCHAR(255),"
            + COUNT_BAD + " VARCHAR(255),"
            + COUNT_DESTROY + " VARCHAR(255),"
            + PLANT + " VARCHAR(255),"
            + ROAD + " VARCHAR(255),"
            + POLE + " VARCHAR(255),"
            + SHOP + " VARCHAR(255),"
            + SCOOL + " VARCHAR(255),"
            + HOSPITAL + " VARCHAR(255),"
            + WINTER + " VARCHAR(255),"
            + OLIMPIC + " VARCHAR(255),"
            + TANK + " VARCHAR(255),"
            + SAMOLET + " VARCHAR(255),"
            + TOPOL + " VARCHAR(255),"
            + SATANA + " VARCHAR(255),"
            + GRAD + " VARCHAR(255),"
            + MISTRAL + " VARCHAR(255),"
            + OIL + " VARCHAR(255),"
            + GAZ + " VARCHAR(255),"
            + LADA + " VARCHAR(255)"
            + ")";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;


    public DBHelper(Context context) {
        // The null cursor factory selects the default cursor. The file is not opened here; it
        // opens on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This runs only when mybase.db does not exist yet, so later edits to SQL_CREATE_ENTRIES
        // do not reach an existing install.
        sqLiteDatabase.execSQL(SQL_CREATE_ENTRIES);

    }


    /**
     * The empty body means a version bump only records the new number; no table or column is
     * added, dropped or changed.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
