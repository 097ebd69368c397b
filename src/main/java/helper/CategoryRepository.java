package helper;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The categories of the question database, in the order they first appear in its data file. */
public class CategoryRepository {
    private final AdLoader database;

    public CategoryRepository(Context context) {
        database = new AdLoader(context);
    }

    public List<Category> getAllCategories() {
        List<Category> categories = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT category FROM " + AdLoader.TABLE + " GROUP BY category ORDER BY MIN(id)", null)) {
            while (cursor.moveToNext()) {
                categories.add(new Category(cursor.getString(0), null, null, null, null, null, null));
            }
        }
        return categories;
    }
}
