/* Stand-in for LitePal (org.litepal): keeps the rows of each model class in memory and writes them
 * as JSON (Gson) to a file under the context's files dir, so no SQLite is needed. Each saved row
 * holds the whole object graph, so one-to-one children come back with findFirst(cls, true). */
package org.litepal;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.litepal.crud.LitePalSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LitePal {

    private static final String TAG = "LitePal";
    private static final String STORE_FILE = "litepal_store.json";
    private static final String ID = "baseObjId";

    private static final Gson GSON = new Gson();
    /** Class name -> rows (JSON objects) in insertion order. */
    private static final Map<String, List<JsonObject>> TABLES = new LinkedHashMap<>();
    private static long nextId = 1;
    private static File storeFile;

    /** Binds the store to the app's files dir and loads the rows saved there before. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        storeFile = new File(app.getFilesDir(), STORE_FILE);
        TABLES.clear();
        nextId = 1;
        if (!storeFile.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(storeFile), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            nextId = root.has("nextId") ? root.get("nextId").getAsLong() : 1;
            JsonObject tables = root.getAsJsonObject("tables");
            if (tables != null) {
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    TABLES.put(table.getKey(), rows);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "could not read " + storeFile, e);
            TABLES.clear();
        }
    }

    /** The first stored row of the class, or null when there is none. */
    public static <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    /**
     * The first stored row of the class, or null. The stored row carries its associated models,
     * so the eager and the plain form return the same graph.
     */
    public static synchronized <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<JsonObject> rows = TABLES.get(modelClass.getName());
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        return GSON.fromJson(rows.get(0), modelClass);
    }

    /**
     * Deletes the rows of the class. With conditions, the first one is a where clause made of
     * "column = ?" terms joined by "and", and the rest are the values; only matching rows go.
     * Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        List<JsonObject> rows = TABLES.get(modelClass.getName());
        if (rows == null || rows.isEmpty()) {
            return 0;
        }
        int deleted = 0;
        if (conditions == null || conditions.length == 0 || conditions[0] == null) {
            deleted = rows.size();
            rows.clear();
        } else {
            String[] columns = parseWhere(conditions[0]);
            if (columns.length != conditions.length - 1) {
                throw new IllegalArgumentException("The parameters in conditions are incorrect.");
            }
            for (Iterator<JsonObject> it = rows.iterator(); it.hasNext(); ) {
                if (matches(it.next(), columns, conditions)) {
                    it.remove();
                    deleted++;
                }
            }
        }
        if (deleted > 0) {
            persist();
        }
        return deleted;
    }

    /** Called by LitePalSupport.save(): inserts a new row or updates the stored one. */
    public static synchronized boolean saveModel(LitePalSupport model) {
        String table = model.getClass().getName();
        List<JsonObject> rows = TABLES.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(table, rows);
        }
        long id = model.getBaseObjId();
        if (id > 0) {
            // Updating a row that was deleted meanwhile changes nothing.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).has(ID) && rows.get(i).get(ID).getAsLong() == id) {
                    rows.set(i, GSON.toJsonTree(model).getAsJsonObject());
                    persist();
                    return true;
                }
            }
            return true;
        }
        model.assignBaseObjId(nextId++);
        rows.add(GSON.toJsonTree(model).getAsJsonObject());
        persist();
        return true;
    }

    private static String[] parseWhere(String where) {
        String[] terms = where.trim().split("(?i)\\s+and\\s+");
        String[] columns = new String[terms.length];
        for (int i = 0; i < terms.length; i++) {
            String term = terms[i].trim();
            int eq = term.indexOf('=');
            if (eq < 0 || !term.substring(eq + 1).trim().equals("?")) {
                throw new IllegalArgumentException("Unsupported condition: " + where);
            }
            columns[i] = term.substring(0, eq).trim().toLowerCase(Locale.ROOT);
        }
        return columns;
    }

    private static boolean matches(JsonObject row, String[] columns, String[] conditions) {
        for (int i = 0; i < columns.length; i++) {
            JsonElement value = null;
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                // Column names are case-insensitive, as in the database.
                if (field.getKey().toLowerCase(Locale.ROOT).equals(columns[i])) {
                    value = field.getValue();
                    break;
                }
            }
            String expected = conditions[i + 1];
            if (value == null || value.isJsonNull()) {
                if (expected != null) {
                    return false;
                }
            } else if (!value.isJsonPrimitive() || !valueEquals(value, expected)) {
                return false;
            }
        }
        return true;
    }

    private static boolean valueEquals(JsonElement value, String expected) {
        if (expected == null) {
            return false;
        }
        if (value.getAsJsonPrimitive().isBoolean()) {
            // LitePal stores booleans as 1 and 0.
            String stored = value.getAsBoolean() ? "1" : "0";
            return stored.equals(expected) || String.valueOf(value.getAsBoolean()).equalsIgnoreCase(expected);
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            try {
                return new java.math.BigDecimal(value.getAsString())
                        .compareTo(new java.math.BigDecimal(expected.trim())) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return value.getAsString().equals(expected);
    }

    private static void persist() {
        if (storeFile == null) {
            return; // not initialised: rows live in memory only
        }
        JsonObject root = new JsonObject();
        root.addProperty("nextId", nextId);
        JsonObject tables = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> table : TABLES.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : table.getValue()) {
                rows.add(row);
            }
            tables.add(table.getKey(), rows);
        }
        root.add("tables", tables);
        File tmp = new File(storeFile.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            Log.e(TAG, "could not write " + tmp, e);
            return;
        }
        if (!tmp.renameTo(storeFile)) {
            Log.e(TAG, "could not replace " + storeFile);
        }
    }
}
