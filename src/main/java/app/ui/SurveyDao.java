package app.ui;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stores survey questions and their answers. The tables are made on first use.
 */
public class SurveyDao {
    public final DbConnection database;

    public SurveyDao(DbConnection database) {
        this.database = database;
        // IF NOT EXISTS lets every construction run these statements again without error; tables
        // that already exist keep their columns.
        SQLiteDatabase db = database.getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyQuestion (type TEXT NOT NULL, label TEXT NOT NULL, "
                + "PRIMARY KEY (type, label))");
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyAnswer (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "type TEXT NOT NULL, label TEXT NOT NULL, text TEXT)");
    }
}
