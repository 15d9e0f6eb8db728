/* Stand-in for the app's backend data: the in-memory store behind the server stand-in, seeded from the
   JSON data file (one array of records per named collection, or one object for a named record). */
package com.alnolio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Store {

    private final JsonObject root;

    public Store(JsonObject root) {
        this.root = root;
    }

    /** The named collection, created empty on first use. */
    public JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A named single record (e.g. the system variables). */
    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public List<JsonObject> records(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject r : records(name)) {
            if (same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** The first record, at any depth, of which a field, or an entry of a list field, holds exactly this text (e.g. the record naming a file URL). */
    public JsonObject holderOf(String value) {
        return holderOf(root, value);
    }

    private static JsonObject holderOf(JsonElement e, String value) {
        List<JsonElement> children = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(children::add);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonPrimitive() && value.equals(f.getValue().getAsString())
                        || f.getValue().isJsonArray() && f.getValue().getAsJsonArray().contains(new JsonPrimitive(value))) {
                    return e.getAsJsonObject();
                }
                children.add(f.getValue());
            }
        }
        for (JsonElement child : children) {
            JsonObject found = holderOf(child, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Appends a record; a missing id becomes the next number of the collection. */
    public JsonObject add(String name, JsonObject record) {
        if (!record.has("id")) {
            long max = 0;
            for (JsonObject r : records(name)) {
                try {
                    max = Math.max(max, Long.parseLong(text(r.get("id"))));
                } catch (NumberFormatException e) {
                    // a non-numeric id does not count
                }
            }
            record.addProperty("id", max + 1);
        }
        list(name).add(record);
        return record;
    }

    public int removeWhere(String name, String field, String value) {
        int n = 0;
        for (Iterator<JsonElement> it = list(name).iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && same(e.getAsJsonObject().get(field), value)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    public boolean remove(String name, JsonObject record) {
        for (Iterator<JsonElement> it = list(name).iterator(); it.hasNext(); ) {
            if (it.next() == record) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** A value as text; numbers lose a trailing ".0" so that 3 and "3" compare equal. */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        String s = e.getAsString();
        if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) {
            s = s.substring(0, s.length() - 2);
        }
        return s;
    }

    public static boolean same(JsonElement e, String value) {
        String t = text(e);
        if (t == null || value == null) {
            return false;
        }
        if (t.equals(value)) {
            return true;
        }
        try {
            return Double.parseDouble(t) == Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue().deepCopy());
        }
    }
}
