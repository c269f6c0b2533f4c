// Stand-in for Realm Java, written for this project: Realm has no native library for a desktop
// JVM, so this keeps the rows in memory and writes them to a JSON file (with Gson) on commit.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are kept per class name. Every instance opened on the same file path shares one store,
 * read from the file the first time the path is opened in this process and written back on
 * commitTransaction. Queries hand out the stored objects themselves, not copies.
 */
public class Realm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Gson GSON = new Gson();
    private static final Map<String, Map<String, List<RealmObject>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private final Map<String, List<RealmObject>> tables;

    private Realm(File file, Map<String, List<RealmObject>> tables) {
        this.file = file;
        this.tables = tables;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        File file = configuration.getFile();
        Map<String, List<RealmObject>> tables = STORES.get(file.getAbsolutePath());
        if (tables == null) {
            tables = new LinkedHashMap<>();
            try {
                if (file.exists()) {
                    load(file, tables);
                }
            } catch (Exception e) {
                // An unreadable file stands for a schema Realm could not migrate.
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
                tables.clear();
                file.delete();
            }
            STORES.put(file.getAbsolutePath(), tables);
        }
        return new Realm(file, tables);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        // Writes go straight into the shared store; commitTransaction saves it.
    }

    public void commitTransaction() {
        synchronized (tables) {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (RealmObject row : entry.getValue()) {
                    rows.add(GSON.toJsonTree(row, row.getClass()));
                }
                root.add(entry.getKey(), rows);
            }
            file.getParentFile().mkdirs();
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }

    /**
     * Stores the object in place of the row with the same primary key (or of this very object);
     * without a primary key it is a new row. Linked RealmObjects and RealmList elements are
     * stored under their own classes first.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (tables) {
            Field key = null;
            for (Field field : object.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = read(field, object);
                if (value instanceof RealmObject) {
                    copyToRealmOrUpdate((RealmObject) value);
                } else if (value instanceof RealmList) {
                    copyToRealmOrUpdate((RealmList<?>) value);
                }
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
            List<RealmObject> rows = table(object.getClass());
            for (int i = 0; i < rows.size(); i++) {
                RealmObject row = rows.get(i);
                if (row == object || (key != null && equal(read(key, row), read(key, object)))) {
                    rows.set(i, object);
                    return object;
                }
            }
            rows.add(object);
            return object;
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public void close() {
        // Nothing to release: the store stays shared with the other instances on this file.
    }

    /** A snapshot of the stored rows of one class, in insertion order. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (tables) {
            return new ArrayList<>((List<E>) table(clazz));
        }
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz.getName());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz.getName(), rows);
        }
        return rows;
    }

    private static void load(File file, Map<String, List<RealmObject>> tables) throws Exception {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey(), true, Realm.class.getClassLoader());
                List<RealmObject> rows = new ArrayList<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    rows.add((RealmObject) GSON.fromJson(element, clazz));
                }
                tables.put(entry.getKey(), rows);
            }
        }
    }

    /** Reads a declared field by name, the way queries and sorts address fields. */
    static Object fieldValue(Object object, String fieldName) {
        try {
            return read(object.getClass().getDeclaredField(fieldName), object);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in "
                    + object.getClass().getSimpleName());
        }
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
