// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): saves, updates and
// deletes the row of a model through org.litepal.LitePal. The model's own "id" field (int or long)
// is the row id; it is filled when a row is inserted and when rows are loaded.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class LitePalSupport {

    /**
     * Inserts the row when the model has no id yet (or its row is gone), else writes every column
     * of the row with that id.
     */
    public boolean save() {
        try {
            String table = getClass().getSimpleName();
            ContentValues values = values(false);
            long id = baseId();
            if (id > 0 && LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            setBaseId(LitePal.getDatabase().insertOrThrow(table, null, values));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes every column into the rows the conditions match, taking the matched id; saves a new
     * row when none match.
     */
    public boolean saveOrUpdate(String... conditions) {
        List<? extends LitePalSupport> rows = LitePal.where(conditions).find(getClass());
        if (rows.isEmpty()) {
            return save();
        }
        for (LitePalSupport row : rows) {
            setBaseId(row.baseId());
            if (!save()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes into row id only the fields whose value differs from a new instance's, as LitePal
     * does; returns the number of rows changed.
     */
    public int update(long id) {
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public int delete() {
        return LitePal.delete(getClass(), baseId());
    }

    private ContentValues values(boolean changedOnly) {
        Object blank = changedOnly ? LitePal.newInstance(getClass()) : null;
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object value = f.get(this);
                if (f.getName().equals("id") || changedOnly && Objects.equals(value, f.get(blank))) {
                    continue;
                }
                // Text goes in and SQLite's column types turn it into numbers where the column is numeric.
                values.put(f.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private Field idField() {
        for (Field f : LitePal.columns(getClass())) {
            if (f.getName().equals("id")) {
                return f;
            }
        }
        return null;
    }

    private long baseId() {
        try {
            Field f = idField();
            return f == null ? 0 : ((Number) f.get(this)).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setBaseId(long id) {
        try {
            Field f = idField();
            if (f != null) {
                f.set(this, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
