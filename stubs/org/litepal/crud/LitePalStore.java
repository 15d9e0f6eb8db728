/* Stand-in for LitePal (org.litepal): written from this app's callers. */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQLite side of the LitePal stand-in. One table per model class, named by the class's simple
 * name, with an "id" INTEGER PRIMARY KEY and one column per non-static, non-transient field of a
 * supported type (primitives and their boxes, String, Date). A field named id of type int/long
 * is the primary key itself. Every value goes to SQLite as a bound parameter. The database name,
 * version and the model classes whose tables are made up front come from assets/litepal.xml;
 * any other model class gets its table on first use.
 */
public final class LitePalStore {

    static final Object LOCK = new Object();

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sReady = new HashSet<>();
    private static final Map<Class<?>, List<Column>> sColumns = new HashMap<>();

    private LitePalStore() {
    }

    public static void initialize(Context context) {
        synchronized (LOCK) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // a new application (under test, a new device) opens the database of its own files
            if (sHelper != null) {
                sHelper.close();
                sHelper = null;
                sReady.clear();
            }
        }
    }

    /** One stored field. */
    static final class Column {
        final Field field;
        final String name;
        final boolean isId;

        Column(Field field, boolean isId) {
            this.field = field;
            this.name = isId ? "id" : field.getName();
            this.isId = isId;
        }
    }

    // ---------------------------------------------------------------- schema

    static List<Column> columns(Class<?> type) {
        synchronized (LOCK) {
            List<Column> cached = sColumns.get(type);
            if (cached != null) {
                return cached;
            }
            List<Column> result = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Fields whose type has no SQL type here, including fields that hold other
                    // model objects or lists of them, are skipped, so they are neither stored nor
                    // loaded. LitePal itself turns such fields into foreign keys or join tables.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || sqlType(f.getType()) == null) {
                        continue;
                    }
                    String key = f.getName().toLowerCase();
                    if (!seen.add(key)) {
                        continue;
                    }
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    boolean isId = key.equals("id") && (t == int.class || t == long.class
                            || t == Integer.class || t == Long.class);
                    result.add(new Column(f, isId));
                }
            }
            sColumns.put(type, result);
            return result;
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String q(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static void createOrAlter(SQLiteDatabase db, Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(table(type)))
                .append(" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Column c : columns(type)) {
            if (!c.isId) {
                sql.append(", ").append(q(c.name)).append(' ').append(sqlType(c.field.getType()));
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + q(table(type)) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (Column c : columns(type)) {
            if (!c.isId && !existing.contains(c.name.toLowerCase())) {
                // Columns are only ever added here, never dropped or retyped. LitePal's upgrade,
                // by contrast, also removes the columns of fields a model no longer has.
                db.execSQL("ALTER TABLE " + q(table(type)) + " ADD COLUMN " + q(c.name) + ' '
                        + sqlType(c.field.getType()));
            }
        }
    }

    /** The writable database with the table of this model class in place. */
    static SQLiteDatabase db(Class<?> type) {
        synchronized (LOCK) {
            SQLiteDatabase db = helper().getWritableDatabase();
            if (!sReady.contains(type)) {
                // This runs the first time a class is used in each process, whatever the database
                // version. So an unmapped class still gets a table, and a new field still gets its
                // column. LitePal itself builds only the tables of mapped classes and changes the
                // schema only when the version goes up.
                createOrAlter(db, type);
                sReady.add(type);
            }
            return db;
        }
    }

    private static SQLiteOpenHelper helper() {
        if (sHelper != null) {
            return sHelper;
        }
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        String dbName = null;
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try {
            InputStream in = sContext.getAssets().open("litepal.xml");
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // Only dbname, version and mapping are read. Other litepal.xml settings that
                    // LitePal honours, such as cases or storage, have no effect in this stub.
                    String value = parser.getAttributeValue(null, parser.getName().equals("mapping") ? "class" : "value");
                    if (value == null) {
                        continue;
                    }
                    if (parser.getName().equals("dbname")) {
                        dbName = value.trim();
                    } else if (parser.getName().equals("version")) {
                        version = Integer.parseInt(value.trim());
                    } else if (parser.getName().equals("mapping")) {
                        mappings.add(value.trim());
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (dbName == null || dbName.isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no <dbname value=...>");
        }
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        sHelper = new SQLiteOpenHelper(sContext, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createMapped(db, mappings);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createMapped(db, mappings);
            }
        };
        return sHelper;
    }

    private static void createMapped(SQLiteDatabase db, List<String> mappings) {
        for (String name : mappings) {
            Class<?> type;
            try {
                type = Class.forName(name, false, LitePalStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("assets/litepal.xml maps a missing class " + name, e);
            }
            createOrAlter(db, type);
            sReady.add(type);
        }
    }

    // ---------------------------------------------------------------- values

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static void bindAll(SQLiteStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            bind(statement, i + 1, args.get(i));
        }
    }

    private static Object read(Object model, Column c) {
        try {
            return c.field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Object model, Column c, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> t = c.field.getType();
        if (cursor.isNull(index)) {
            if (!t.isPrimitive()) {
                c.field.set(model, null);
            }
            return;
        }
        if (t == int.class || t == Integer.class) {
            c.field.set(model, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            c.field.set(model, cursor.getLong(index));
        } else if (t == short.class || t == Short.class) {
            c.field.set(model, cursor.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            c.field.set(model, (byte) cursor.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            c.field.set(model, cursor.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            c.field.set(model, cursor.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            c.field.set(model, cursor.getDouble(index));
        } else if (t == Date.class) {
            c.field.set(model, new Date(cursor.getLong(index)));
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            if (!s.isEmpty()) {
                c.field.set(model, s.charAt(0));
            }
        } else {
            c.field.set(model, cursor.getString(index));
        }
    }

    /** The row id a model stands for: the one it was saved or read as, else its own id field. */
    static long rowId(LitePalSupport model) {
        if (model.getBaseObjId() > 0) {
            return model.getBaseObjId();
        }
        for (Column c : columns(model.getClass())) {
            if (c.isId) {
                Object v = read(model, c);
                return v == null ? 0 : ((Number) v).longValue();
            }
        }
        return 0;
    }

    private static void assignId(LitePalSupport model, long id) {
        model.setBaseObjId(id);
        for (Column c : columns(model.getClass())) {
            if (c.isId) {
                try {
                    Class<?> t = c.field.getType();
                    if (t == int.class || t == Integer.class) {
                        c.field.set(model, (int) id);
                    } else {
                        c.field.set(model, id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // ---------------------------------------------------------------- queries

    private static List<Object> conditionArgs(String[] conditions) {
        List<Object> args = new ArrayList<>();
        for (int i = 1; i < conditions.length; i++) {
            args.add(conditions[i]);
        }
        return args;
    }

    private static boolean hasWhere(String[] conditions) {
        return conditions != null && conditions.length > 0 && conditions[0] != null
                && !conditions[0].trim().isEmpty();
    }

    private static Cursor query(SQLiteDatabase db, String sql, final List<Object> args) {
        // Arguments are bound here rather than as strings, so a null argument binds as NULL.
        return db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                for (int i = 0; i < args.size(); i++) {
                    Object value = args.get(i);
                    if (value == null) {
                        query.bindNull(i + 1);
                    } else if (value instanceof Number) {
                        query.bindLong(i + 1, ((Number) value).longValue());
                    } else {
                        query.bindString(i + 1, value.toString());
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    public static <T> List<T> find(Class<T> type, String[] conditions) {
        SQLiteDatabase db = db(type);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(q(table(type)));
        List<Object> args = new ArrayList<>();
        if (hasWhere(conditions)) {
            sql.append(" WHERE ").append(conditions[0]);
            args = conditionArgs(conditions);
        }
        sql.append(" ORDER BY \"id\"");
        List<T> result = new ArrayList<>();
        Cursor cursor = query(db, sql.toString(), args);
        try {
            List<Column> columns = columns(type);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int[] indexes = new int[columns.size()];
            for (int i = 0; i < columns.size(); i++) {
                indexes[i] = cursor.getColumnIndex(columns.get(i).name);
            }
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (int i = 0; i < columns.size(); i++) {
                    if (indexes[i] >= 0) {
                        write(model, columns.get(i), cursor, indexes[i]);
                    }
                }
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).setBaseObjId(cursor.getLong(idIndex));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName() + " from its table", e);
        } finally {
            cursor.close();
        }
        return result;
    }

    public static <T> T find(Class<T> type, long id) {
        List<T> list = find(type, new String[]{"\"id\" = ?", String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    private static int executeUpdateDelete(SQLiteDatabase db, String sql, List<Object> args) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindAll(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public static int deleteAll(Class<?> type, String[] conditions) {
        SQLiteDatabase db = db(type);
        if (hasWhere(conditions)) {
            return executeUpdateDelete(db, "DELETE FROM " + q(table(type)) + " WHERE " + conditions[0],
                    conditionArgs(conditions));
        }
        return executeUpdateDelete(db, "DELETE FROM " + q(table(type)), new ArrayList<Object>());
    }

    public static int delete(Class<?> type, long id) {
        List<Object> args = new ArrayList<>();
        args.add(id);
        return executeUpdateDelete(db(type), "DELETE FROM " + q(table(type)) + " WHERE \"id\" = ?", args);
    }

    public static int updateAll(Class<?> type, ContentValues values, String[] conditions) {
        if (values == null || values.size() == 0) {
            return 0;
        }
        SQLiteDatabase db = db(type);
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(table(type))).append(" SET ");
        List<Object> args = new ArrayList<>();
        boolean first = true;
        for (String key : values.keySet()) {
            sql.append(first ? "" : ", ").append(q(key)).append(" = ?");
            args.add(values.get(key));
            first = false;
        }
        if (hasWhere(conditions)) {
            sql.append(" WHERE ").append(conditions[0]);
            args.addAll(conditionArgs(conditions));
        }
        return executeUpdateDelete(db, sql.toString(), args);
    }

    private static long[] ids(SQLiteDatabase db, Class<?> type, String[] conditions) {
        Cursor cursor = query(db, "SELECT \"id\" FROM " + q(table(type)) + " WHERE " + conditions[0]
                + " ORDER BY \"id\"", conditionArgs(conditions));
        try {
            long[] ids = new long[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(0);
            }
            return ids;
        } finally {
            cursor.close();
        }
    }

    private static boolean exists(SQLiteDatabase db, Class<?> type, long id) {
        List<Object> args = new ArrayList<>();
        args.add(id);
        Cursor cursor = query(db, "SELECT 1 FROM " + q(table(type)) + " WHERE \"id\" = ?", args);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** UPDATE of every non-id column of the model on the rows with these ids. */
    private static void updateRows(SQLiteDatabase db, LitePalSupport model, long[] ids) {
        List<Column> columns = columns(model.getClass());
        StringBuilder sql = new StringBuilder("UPDATE ").append(q(table(model.getClass()))).append(" SET ");
        List<Object> values = new ArrayList<>();
        for (Column c : columns) {
            if (!c.isId) {
                sql.append(values.isEmpty() ? "" : ", ").append(q(c.name)).append(" = ?");
                values.add(read(model, c));
            }
        }
        if (values.isEmpty()) {
            return;
        }
        sql.append(" WHERE \"id\" = ?");
        for (long id : ids) {
            List<Object> args = new ArrayList<>(values);
            args.add(id);
            executeUpdateDelete(db, sql.toString(), args);
        }
    }

    static boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        synchronized (LOCK) {
            try {
                SQLiteDatabase db = db(type);
                long id = rowId(model);
                if (id > 0 && exists(db, type, id)) {
                    updateRows(db, model, new long[]{id});
                    assignId(model, id);
                    return true;
                }
                StringBuilder names = new StringBuilder();
                StringBuilder marks = new StringBuilder();
                List<Object> args = new ArrayList<>();
                for (Column c : columns(type)) {
                    Object value = read(model, c);
                    if (c.isId) {
                        if (id <= 0) {
                            continue;
                        }
                        value = id;
                    }
                    names.append(args.isEmpty() ? "" : ", ").append(q(c.name));
                    marks.append(args.isEmpty() ? "?" : ", ?");
                    args.add(value);
                }
                String sql = args.isEmpty()
                        ? "INSERT INTO " + q(table(type)) + " DEFAULT VALUES"
                        : "INSERT INTO " + q(table(type)) + " (" + names + ") VALUES (" + marks + ")";
                SQLiteStatement statement = db.compileStatement(sql);
                try {
                    bindAll(statement, args);
                    long newId = statement.executeInsert();
                    if (newId <= 0) {
                        return false;
                    }
                    assignId(model, newId);
                    return true;
                } finally {
                    statement.close();
                }
            } catch (SQLException e) {
                return false;
            }
        }
    }

    static boolean saveOrUpdate(LitePalSupport model, String[] conditions) {
        if (!hasWhere(conditions)) {
            return save(model);
        }
        synchronized (LOCK) {
            SQLiteDatabase db = db(model.getClass());
            long[] ids = ids(db, model.getClass(), conditions);
            if (ids.length == 0) {
                return save(model);
            }
            try {
                updateRows(db, model, ids);
            } catch (SQLException e) {
                return false;
            }
            assignId(model, ids[0]);
            return true;
        }
    }

    static int delete(LitePalSupport model) {
        long id = rowId(model);
        if (id <= 0) {
            return 0;
        }
        int rows = delete(model.getClass(), id);
        model.setBaseObjId(0);
        return rows;
    }
}
