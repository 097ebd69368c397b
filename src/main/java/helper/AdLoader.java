/*
 * Keeps the quiz questions in one SQLite table: onCreate builds it, load() fills it from the asset
 * file inside one transaction, and the query methods read it back for one category or in total.
 * The query methods return nothing until load() has run. Row ids come from AUTOINCREMENT in insert
 * order, so ordering by id gives the file's line order.
 */
package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The question database. load() fills it once from the tab-separated file assets/questions.tsv
 * (a header line, then category, question, four options and the answer on each line).
 */
public class AdLoader extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "questions.db";
    static final String TABLE = "questions";
    private static final String DATA_FILE = "questions.tsv";
    private static final String[] COLUMNS =
            {"category", "question", "optionA", "optionB", "optionC", "optionD", "answer"};

    private final Context context;

    public AdLoader(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is NOT NULL, and ids rise in insert order; getQuestions and the category
        // list both rely on that order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT NOT NULL,"
                + " question TEXT NOT NULL, optionA TEXT NOT NULL, optionB TEXT NOT NULL,"
                + " optionC TEXT NOT NULL, optionD TEXT NOT NULL, answer TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards all questions; the next load() then counts zero rows and
        // refills the table from the file.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Creates the questions from the data file, unless the database already holds them. */
    public void load() throws IOException {
        SQLiteDatabase db = getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, TABLE) > 0) {
            return;
        }
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            // Skips the header line; an empty file reads null here, so the loop inserts nothing.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // split drops trailing empty fields, so a line with fewer than seven values makes
                // fields[i] throw; the transaction then ends without being marked successful, and
                // every row from this call is rolled back.
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                for (int i = 0; i < COLUMNS.length; i++) {
                    values.put(COLUMNS[i], fields[i]);
                }
                db.insertOrThrow(TABLE, null, values);
            }
            // Reached only after every line is inserted; endTransaction commits only if this was
            // called.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The category's questions in the order of the data file. */
    public List<Category> getQuestions(String category) {
        List<Category> questions = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, "category = ?",
                new String[]{category}, null, null, "id")) {
            while (cursor.moveToNext()) {
                questions.add(new Category(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        return questions;
    }

    public int getCategoryQuestionCount(String category) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "category = ?",
                new String[]{category});
    }

    public int getQuestionCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }
}
