/* Stand-in for the app's backend logic: the generic handlers (list, page, detail, add, update, delete,
   count, toggle, bump) that the route table of the server stand-in applies to named collections. */
package com.alnolio.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.alnolio.stubserver.StubServer.Call;
import com.alnolio.stubserver.StubServer.Handler;

/**
 * Filter specs, one string each:
 *   "p"          record field p equals request param p
 *   "p1|p2=f1|f2" one of the present params equals one of the fields
 *   "p~f1|f2"    one of the fields contains the param (ignoring case)
 *   "f:v"        record field f equals the constant v
 *   "@f"         record field f equals the signed-in user's userId (sign-in required)
 * A filter whose param is absent or empty is skipped in lists and fails in details.
 */
public final class Handlers {

    private Handlers() {
    }

    /** Params never stored into records. */
    static final Set<String> TRANSPORT = new HashSet<>(Arrays.asList("loginClient", "fd", "mergeLogin", "rt", "token"));

    static final String[] PAGE_NUM = {"pageNum", "pageNo", "pageIndex", "page", "current", "currentPage", "pageNumber"};
    static final String[] PAGE_SIZE = {"pageSize", "size", "rows", "limit", "pageCount"};

    // ------------------------------------------------------------------ filtering

    static boolean matches(Call c, JsonObject r, String spec, boolean strict) {
        if (spec.startsWith("@")) {
            return Store.same(r.get(spec.substring(1)), c.requireUser().get("userId").getAsString());
        }
        int op = firstOf(spec, "=~:");
        String left = op < 0 ? spec : spec.substring(0, op);
        String right = op < 0 ? spec : spec.substring(op + 1);
        char kind = op < 0 ? '=' : spec.charAt(op);
        if (kind == ':') {
            return Store.same(r.get(left), right);
        }
        boolean anyParam = false;
        for (String p : left.split("\\|")) {
            String value = c.str(p);
            if (value == null) {
                continue;
            }
            anyParam = true;
            for (String f : right.split("\\|")) {
                JsonElement e = r.get(f);
                if (kind == '~') {
                    String t = Store.text(e);
                    if (t != null && t.toLowerCase().contains(value.toLowerCase())) {
                        return true;
                    }
                } else if (Store.same(e, value) || (e != null && e.isJsonArray() && containsValue(e.getAsJsonArray(), value))) {
                    return true;
                }
            }
        }
        return !anyParam && !strict;
    }

    private static boolean containsValue(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (Store.same(e, value)) {
                return true;
            }
        }
        return false;
    }

    private static int firstOf(String s, String chars) {
        for (int i = 0; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    static List<JsonObject> select(Call c, String coll, String[] filters, boolean strict) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.server.store.records(coll)) {
            boolean ok = true;
            for (String f : filters) {
                if (!matches(c, r, f, strict)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    static JsonArray toArray(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) {
            a.add(r.deepCopy());
        }
        return a;
    }

    // ------------------------------------------------------------------ reads

    /** All matching records as a bare array. */
    public static Handler all(String coll, String... filters) {
        return c -> toArray(select(c, coll, filters, false));
    }

    /** One page of the matching records, under listKey with the page fields; listKey null gives the bare page. */
    public static Handler page(String coll, String listKey, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, false);
            return listKey == null ? pageItems(c, found) : pageList(c, found, listKey);
        };
    }

    /** A test of a record beyond the filter specs (e.g. its field among the values of a list param). */
    public interface RecordTest {
        boolean test(Call c, JsonObject record);
    }

    /** page() over the records that also pass the test. */
    public static Handler pageWhere(String coll, String listKey, RecordTest test, String... filters) {
        return c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : select(c, coll, filters, false)) {
                if (test.test(c, r)) {
                    found.add(r);
                }
            }
            return pageList(c, found, listKey);
        };
    }

    /** The request's page of the records under listKey, with the page fields. */
    public static JsonObject pageList(Call c, List<JsonObject> found, String listKey) {
        int pageNum = pageNum(c);
        int pageSize = pageSize(c);
        JsonArray items = pageItems(c, found);
        boolean last = (pageNum - 1) * pageSize + items.size() >= found.size();
        int pages = (found.size() + pageSize - 1) / pageSize;
        JsonObject o = new JsonObject();
        o.add(listKey, items);
        o.addProperty("total", found.size());
        o.addProperty("totalCount", found.size());
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pages", pages);
        o.addProperty("totalPage", pages);
        o.addProperty("current", pageNum);
        o.addProperty("size", pageSize);
        o.addProperty("hasNextPage", !last);
        o.addProperty("isLastPage", last);
        return o;
    }

    /** The records of the request's page (its page number and size, 1 and 20 when it gives none). */
    private static JsonArray pageItems(Call c, List<JsonObject> found) {
        int from = Math.min(found.size(), (pageNum(c) - 1) * pageSize(c));
        return toArray(found.subList(from, Math.min(found.size(), from + pageSize(c))));
    }

    private static int pageNum(Call c) {
        String n = c.any(PAGE_NUM);
        return Math.max(1, n == null ? 1 : (int) Double.parseDouble(n));
    }

    private static int pageSize(Call c) {
        String s = c.any(PAGE_SIZE);
        return s == null ? 20 : Math.max(1, (int) Double.parseDouble(s));
    }

    /** The first record matching every filter; a missing param or no record is an error. */
    public static Handler detail(String coll, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, true);
            if (found.isEmpty()) {
                throw new StubServer.ApiException(1002, "记录不存在");
            }
            return found.get(0).deepCopy();
        };
    }

    /** The first matching record, or an empty object. */
    public static Handler first(String coll, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, false);
            return found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
        };
    }

    public static Handler count(String coll, String... filters) {
        return c -> new JsonPrimitive(select(c, coll, filters, false).size());
    }

    // ------------------------------------------------------------------ writes

    /**
     * Adds a record made of the request params (but a new id) plus the sets: "@f" (the signed-in user's
     * id), "f:v" (a constant), "f=p" (field f from param p). Returns the stored record.
     */
    public static Handler add(String coll, String... sets) {
        return c -> {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
                if (!TRANSPORT.contains(e.getKey()) && !e.getKey().equals("id")) {
                    r.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            applySets(c, r, sets);
            if (!r.has("createTime")) {
                // seconds: several of the app's beans read createTime as an int
                r.addProperty("createTime", System.currentTimeMillis() / 1000);
            }
            return c.server.store.add(coll, r).deepCopy();
        };
    }

    static void applySets(Call c, JsonObject r, String[] sets) {
        for (String s : sets) {
            if (s.startsWith("@")) {
                r.add(s.substring(1), c.requireUser().get("userId").deepCopy());
            } else if (s.contains(":")) {
                int i = s.indexOf(':');
                String v = s.substring(i + 1);
                r.add(s.substring(0, i), v.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(v)) : new JsonPrimitive(v));
            } else if (s.contains("=")) {
                int i = s.indexOf('=');
                String v = c.str(s.substring(i + 1));
                if (v != null) {
                    r.addProperty(s.substring(0, i), v);
                }
            }
        }
    }

    /** Merges the request params into the records matching the filters; returns the first. */
    public static Handler update(String coll, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, true);
            if (found.isEmpty()) {
                throw new StubServer.ApiException(1002, "记录不存在");
            }
            for (JsonObject r : found) {
                for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
                    if (!TRANSPORT.contains(e.getKey()) && !e.getKey().equals("id")) {
                        r.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
            }
            return found.get(0).deepCopy();
        };
    }

    /** Sets fixed fields ("f:v") on the records matching the filters. */
    public static Handler set(String coll, String[] sets, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, false);
            for (JsonObject r : found) {
                applySets(c, r, sets);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", found.size());
            return o;
        };
    }

    /** Removes the records matching the filters (every filter's param required). */
    public static Handler remove(String coll, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, true);
            for (JsonObject r : found) {
                c.server.store.remove(coll, r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", found.size());
            return o;
        };
    }

    /** Adds 1 to a numeric field of the matching records (click and view counters); returns the new value. */
    public static Handler bump(String coll, String field, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, true);
            if (found.isEmpty()) {
                throw new StubServer.ApiException(1002, "记录不存在");
            }
            long v = 0;
            for (JsonObject r : found) {
                JsonElement e = r.get(field);
                v = (e == null || e.isJsonNull() ? 0 : e.getAsLong()) + 1;
                r.addProperty(field, v);
            }
            return new JsonPrimitive(v);
        };
    }

    // ------------------------------------------------------------------ shaping

    /** An object whose keys are filled by handlers: obj("courseList", h1, "teacherList", h2). */
    public static Handler obj(Object... kv) {
        return c -> {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) {
                o.add((String) kv[i], ((Handler) kv[i + 1]).handle(c));
            }
            return o;
        };
    }

    /** Merges the objects of several handlers (later keys win). */
    public static Handler merged(Handler... hs) {
        return c -> {
            JsonObject o = new JsonObject();
            for (Handler h : hs) {
                JsonElement e = h.handle(c);
                if (e != null && e.isJsonObject()) {
                    Store.merge(o, e.getAsJsonObject());
                }
            }
            return o;
        };
    }

    /** A per-record view: applies fn to the answer's record(s), or to the records under key. */
    public interface View {
        JsonObject apply(Call c, JsonObject record);
    }

    public static Handler map(Handler h, String key, View fn) {
        return c -> {
            JsonElement e = h.handle(c);
            JsonElement target = key == null ? e : e.getAsJsonObject().get(key);
            if (target.isJsonArray()) {
                JsonArray out = new JsonArray();
                for (JsonElement r : target.getAsJsonArray()) {
                    out.add(fn.apply(c, r.getAsJsonObject()));
                }
                target = out;
            } else {
                target = fn.apply(c, target.getAsJsonObject());
            }
            if (key == null) {
                return target;
            }
            e.getAsJsonObject().add(key, target);
            return e;
        };
    }

    /** One field of each record of the handler's array answer. */
    public static Handler pluck(Handler h, String field) {
        return c -> {
            JsonArray out = new JsonArray();
            for (JsonElement r : h.handle(c).getAsJsonArray()) {
                JsonElement v = r.getAsJsonObject().get(field);
                if (v != null) {
                    out.add(v);
                }
            }
            return out;
        };
    }

    /** The handler's answer as text (for services typed Observable<String>). */
    public static Handler text(Handler h) {
        return c -> {
            JsonElement e = h.handle(c);
            return new JsonPrimitive(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        };
    }

    /** The handler's answer as a boolean: true when it found something. */
    public static Handler exists(Handler h) {
        return c -> {
            JsonElement e = h.handle(c);
            boolean b = e.isJsonArray() ? e.getAsJsonArray().size() > 0
                    : e.isJsonObject() ? e.getAsJsonObject().size() > 0
                    : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsLong() > 0 : e.isJsonPrimitive();
            return new JsonPrimitive(b);
        };
    }

    /** Runs a handler that needs a signed-in user. */
    public static Handler auth(Handler h) {
        return c -> {
            c.requireUser();
            return h.handle(c);
        };
    }

    /** Runs the write, then answers with the read (e.g. a like, then the updated comment). */
    public static Handler then(Handler write, Handler read) {
        return c -> {
            write.handle(c);
            return read.handle(c);
        };
    }

    /** Adds a record if none matches the filters, or removes the match: like/unlike, collect/uncollect. */
    public static Handler toggle(String coll, String[] sets, String... filters) {
        return c -> {
            List<JsonObject> found = select(c, coll, filters, true);
            JsonObject o = new JsonObject();
            if (found.isEmpty()) {
                add(coll, sets).handle(c);
                o.addProperty("status", 1);
            } else {
                for (JsonObject r : found) {
                    c.server.store.remove(coll, r);
                }
                o.addProperty("status", 0);
            }
            o.addProperty("count", select(c, coll, withoutUser(filters), true).size());
            return o;
        };
    }

    private static String[] withoutUser(String[] filters) {
        List<String> out = new ArrayList<>();
        for (String f : filters) {
            if (!f.startsWith("@")) {
                out.add(f);
            }
        }
        return out.toArray(new String[0]);
    }

    static String[] a(String... s) {
        return s;
    }
}
