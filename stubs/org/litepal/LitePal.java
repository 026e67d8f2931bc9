/*
 * Replacement for LitePal, which no registry serves: the calls this app makes, over Android's
 * SQLite. Each model class gets a table of its own fields, its long field "id" being the row id.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        database = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        createdTables.clear();
    }

    /**
     * The database with the table of this model class, created at its first use.
     */
    public static SQLiteDatabase database(Class<?> modelClass) {
        if (createdTables.add(modelClass)) {
            // Unlike LitePal, which creates the tables listed in litepal.xml and alters them when
            // its version rises, this stub makes each class's table at first use and never changes
            // one that exists, so a field added later has no column and reading it throws.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    // LitePal maps float and double fields to REAL and can read back boolean,
                    // float, double and Date fields. This stub gives every non-String field an
                    // INTEGER column and reads back only String, int and long fields.
                    sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null);
        return found.isEmpty() ? null : found.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /**
     * The first condition is the where clause, the others are the values of its ? marks.
     */
    public static FluentQuery where(String... conditions) {
        String[] values = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, values, 0, values.length);
        return new FluentQuery(conditions[0], values, null);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery(null, null, column);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] values, String order) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, where, values, null, null, order)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == String.class) {
                        field.set(row, cursor.getString(column));
                    } else if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else {
                        field.setLong(row, cursor.getLong(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " cannot be read", e);
        }
        return rows;
    }
}
