/*
 * Replacement for LitePal's model base class (LitePal is not served): save() updates the row of a
 * model whose id is set, and inserts the others, setting their id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.fields(getClass())) {
                if (field.getName().equals("id")) {
                    idField = field;
                } else {
                    Object value = field.get(this);
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            String table = getClass().getSimpleName();
            SQLiteDatabase database = LitePal.database(getClass());
            long id = idField.getLong(this);
            if (id > 0 && database.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            id = database.insert(table, null, values);
            idField.setLong(this, id);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(getClass().getName() + " cannot be saved", e);
        }
    }
}
