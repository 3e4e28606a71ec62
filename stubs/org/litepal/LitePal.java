// Stand-in for LitePal (org.litepal.LitePal): a small object store over Android's SQLite. Each class
// mapped in assets/litepal.xml gets a table of its simple name, with "id" as the row key and one
// column per non-static, non-transient, non-public field of a simple type.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {

    private static SQLiteDatabase db;

    /**
     * Opens the database named by dbname in assets/litepal.xml and makes sure every mapped class
     * has its table and columns. Mapped classes that are missing at run time are skipped.
     */
    public static void initialize(Context context) {
        String xml;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Matcher name = Pattern.compile("<dbname value=\"(.*?)\"").matcher(xml);
        db = context.openOrCreateDatabase((name.find() ? name.group(1) : "litepal") + ".db",
                Context.MODE_PRIVATE, null);
        Matcher mapping = Pattern.compile("<mapping class=\"(.*?)\"").matcher(xml);
        while (mapping.find()) {
            Class<?> c;
            try {
                c = Class.forName(mapping.group(1));
            } catch (ClassNotFoundException e) {
                continue;
            }
            String table = c.getSimpleName();
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            // Columns a table lacks (new tables, or fields added since) are added one by one.
            Set<String> have = new HashSet<>();
            try (Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (info.moveToNext()) {
                    have.add(info.getString(1).toLowerCase());
                }
            }
            for (Field f : columns(c)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
                }
            }
        }
    }

    public static SQLiteDatabase getDatabase() {
        return db;
    }

    public static void beginTransaction() {
        db.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public static void endTransaction() {
        db.endTransaction();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * conditions[0] is the where clause, the rest are its "?" values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(db, modelClass.getSimpleName());
    }

    public static int delete(Class<?> modelClass, long id) {
        return db.delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db.delete(modelClass.getSimpleName(), conditions.length == 0 ? null : conditions[0], values(conditions));
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, conditions[0], values(conditions));
        }
    }

    /**
     * The column fields of a model class and its superclasses below LitePalSupport, "id" included.
     * Public fields are not columns (they carry in-memory state such as CountdownBean.countdownNum).
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT | Modifier.PUBLIC)) == 0
                        && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * A new instance through the no-argument constructor, as rows are loaded.
     */
    public static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Booleans are kept as the text "true"/"false", so callers can match them with "" + flag.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class || t == boolean.class || t == Boolean.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static String[] values(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        List<Field> fields = columns(modelClass);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(item, cursor.getString(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(item, Boolean.valueOf(cursor.getString(i)));
                    else if (t == int.class || t == Integer.class) f.set(item, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(item, cursor.getLong(i));
                    else if (t == double.class || t == Double.class) f.set(item, cursor.getDouble(i));
                    else f.set(item, cursor.getFloat(i));
                }
                list.add(item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
