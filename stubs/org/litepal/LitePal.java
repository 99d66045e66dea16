/*
 * Stand-in for the LitePal ORM, which no registry here serves: only the members the app calls, over
 * Android's SQLiteDatabase. One table per model class, a column per field, id the primary key; every
 * value is bound as a parameter.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return table(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the model's table made when it is first used. */
    public static SQLiteDatabase table(Class<?> modelClass) {
        if (!tables.add(modelClass)) {
            return database;
        }
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) {
                columns.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (" + columns + ")");
        return database;
    }

    /** The persisted fields: the model's own, not static or transient; all are String or long. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : fields(modelClass)) {
            int index = cursor.getColumnIndexOrThrow(field.getName());
            field.set(model, field.getType() == String.class ? cursor.getString(index) : cursor.getLong(index));
        }
        return model;
    }
}
