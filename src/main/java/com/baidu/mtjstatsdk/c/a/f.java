/*
 * Keeps one record made of six scalar values and five lists of entry objects, and converts it to
 * and from JSON. The JSONObject constructor reads the scalars, then feeds each array to its
 * parser, which builds entries and passes them to the matching add method; a(Context, String) does
 * the reverse, calling one serializer per list. Lists begin null and are created on first add, and
 * changes, levels and tasks drop entries whose key is already present. Serializers return null for
 * a list never created, and the JSON writer replaces that with an empty array.
 */
package com.baidu.mtjstatsdk.c.a;

import android.content.Context;

import com.baidu.mtjstatsdk.c.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one state record that round-trips through JSON. Scalar keys are d, n, a, t, l and g. Array
 * keys map to lists as chg→changes, pch→pendingChanges, lev→levels, tsk→tasks and use→usages.
 */
public class f {
    private ArrayList changes;
    private ArrayList levels;
    private ArrayList tasks;
    private ArrayList usages;
    /**
     * Like the other lists, this stays null until its first add; a() to d() and a(List) then
     * return null rather than an empty array.
     */
    private ArrayList pendingChanges = null;
    private String a = null;
    private String b = null;
    private int c = 0;
    private int d = 0;
    private int e = 0;
    private int f_2 = 0;

    public f() {
    }

    /**
     * The scalars share one try block, so a missing or mistyped key skips every scalar after it:
     * if key "a" is absent, fields a and b are set but c, d, e and f_2 keep 0. Each array key has
     * its own try, so a missing "pch" does not stop "lev", "tsk" or "use" from loading, and
     * entries parsed before a failing element stay added.
     */
    public f(JSONObject json) {
        try {
            this.a = json.getString("d");
            this.b = json.getString("n");
            this.c = json.getInt("a");
            this.d = json.getInt("t");
            this.e = json.getInt("l");
            this.f_2 = json.getInt("g");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // Loading goes through the add methods, so duplicate keys in stored changes, levels or
            // tasks collapse to the first occurrence.
            a(json.getJSONArray("chg"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            b(json.getJSONArray("pch"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            d(json.getJSONArray("lev"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            e(json.getJSONArray("tsk"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            c(json.getJSONArray("use"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Emits pending changes in insertion order with keys i, n, p, t, v and l, the same keys
     * b(JSONArray) reads back.
     */
    public JSONArray b() throws JSONException {
        if (this.pendingChanges == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        int size = this.pendingChanges.size();
        for (int i = 0; i < size; i++) {
            c pending = (c) this.pendingChanges.get(i);
            JSONObject json = new JSONObject();
            json.put("i", pending.b());
            json.put("n", pending.c());
            json.put("p", pending.d());
            json.put("t", pending.e());
            json.put("v", pending.a());
            json.put("l", pending.f());
            array.put(json);
        }
        return array;
    }

    /**
     * Writes ten keys per change; a(JSONArray) reads all of them except c, and instead calls a(1)
     * on each restored change.
     */
    public JSONArray a() throws JSONException {
        JSONArray array;
        if (this.changes == null) {
            array = null;
        } else {
            array = new JSONArray();
            int size = this.changes.size();
            for (int i = 0; i < size; i++) {
                a change = (a) this.changes.get(i);
                JSONObject json = new JSONObject();
                json.put("o", change.a());
                json.put("i", change.b());
                json.put("a", change.c());
                json.put("va", change.d());
                json.put("p", change.e());
                json.put("t", change.f());
                json.put("v", change.h());
                json.put("r", change.g());
                json.put("l", change.i());
                json.put("c", change.j());
                array.put(json);
            }
        }
        return array;
    }

    public JSONArray c() throws JSONException {
        JSONArray array;
        if (this.usages == null) {
            array = null;
        } else {
            array = new JSONArray();
            int size = this.usages.size();
            for (int i = 0; i < size; i++) {
                e usage = (e) this.usages.get(i);
                JSONObject json = new JSONObject();
                json.put("i", usage.a());
                json.put("n", usage.b());
                json.put("t", usage.c());
                json.put("v", usage.d());
                json.put("l", usage.e());
                array.put(json);
            }
        }
        return array;
    }

    public JSONArray d() throws JSONException {
        JSONArray array;
        if (this.levels == null) {
            array = null;
        } else {
            array = new JSONArray();
            int size = this.levels.size();
            for (int i = 0; i < size; i++) {
                b entry = (b) this.levels.get(i);
                JSONObject json = new JSONObject();
                json.put("l", entry.a());
                json.put("s", entry.b());
                json.put("v", entry.c());
                array.put(json);
            }
        }
        return array;
    }

    /**
     * Static and list-driven, so any task list can be converted; the writer passes this.tasks. The
     * flag r becomes 1 or 0 and a null m becomes an empty string, matching what e(JSONArray)
     * expects, and each built object is logged before it is added.
     */
    public static JSONArray a(List list) throws JSONException {
        JSONArray array;
        if (list == null) {
            array = null;
        } else {
            array = new JSONArray();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                d task = (d) list.get(i);
                JSONObject json = new JSONObject();
                json.put("v", task.a());
                json.put("i", task.b());
                json.put("s", task.c());
                json.put("e", task.d());
                json.put("r", task.e() ? 1 : 0);
                json.put("m", task.f() == null ? "" : task.f());
                json.put("l", task.g());
                json.put("c", task.h());
                com.baidu.mtjstatsdk.b.f.c("statsdk", "taskListToJsonArray=" + json.toString());
                array.put(json);
            }
        }
        return array;
    }

    /**
     * Keeps the first change for a given a() value: a later change with an equal a() string is
     * ignored, not merged or replaced.
     */
    public void a(a change) {
        if (this.changes == null) {
            this.changes = new ArrayList();
        }
        int size = this.changes.size();
        for (int i = 0; i < size; i++) {
            if (((a) this.changes.get(i)).a().equals(change.a())) {
                return;
            }
        }
        this.changes.add(change);
    }

    /**
     * Keeps the first entry per level number; a repeat is logged and returns early, so its value
     * and time are discarded. A time of 0 selects the two-argument constructor, which is also what
     * a stored "s" of 0 leads to on load.
     */
    public void a(int level, String value, long time) {
        if (this.levels == null) {
            this.levels = new ArrayList();
        }
        int size = this.levels.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                if (((b) this.levels.get(i)).a() == level) {
                    com.baidu.mtjstatsdk.b.f.a("statsdk", "level=" + level + "已经存在，不用重复添加");
                    return;
                }
            }
        }
        b entry = time == 0 ? new b(level, value) : new b(level, value, time);
        this.levels.add(entry);
    }

    /**
     * Appends without any duplicate check, unlike the change, level and task adders; usages behave
     * the same way.
     */
    public void a(c pending) {
        if (this.pendingChanges == null) {
            this.pendingChanges = new ArrayList();
        }
        this.pendingChanges.add(pending);
    }

    /**
     * Deduplicates on b(), which e(JSONArray) fills from the stored "i" key; the first task with a
     * given value wins.
     */
    public void a(d task) {
        if (this.tasks == null) {
            this.tasks = new ArrayList();
        }
        int size = this.tasks.size();
        for (int i = 0; i < size; i++) {
            if (((d) this.tasks.get(i)).b().equals(task.b())) {
                return;
            }
        }
        this.tasks.add(task);
    }

    public void a(e usage) {
        if (this.usages == null) {
            this.usages = new ArrayList();
        }
        this.usages.add(usage);
    }

    public void a(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            a change = new a(json.getString("o"), json.getString("i"), json.getDouble("a"), json.getInt("va"), json.getInt("p"), json.getString("v"), json.getLong("t"), json.getInt("r"), json.getInt("l"));
            change.a(1);
            a(change);
        }
    }

    public void d(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            a(json.getInt("l"), json.getString("v"), json.getLong("s"));
        }
    }

    public void b(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            c pending = new c(json.getString("i"), json.getInt("n"), json.getInt("p"), json.getString("v"), json.getLong("t"), json.getInt("l"));
            a(pending);
        }
    }

    /**
     * The constructor takes v, i and l, and the remaining keys go through setters; r is turned
     * back into a boolean by treating any nonzero value as true.
     */
    public void e(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            d task = new d(json.getString("v"), json.getString("i"), json.getInt("l"));
            task.b(json.getLong("e"));
            task.a(json.getLong("s"));
            task.a(json.getString("m"));
            task.a(json.getInt("r") != 0);
            task.a(json.getInt("c"));
            a(task);
        }
    }

    public void c(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = (JSONObject) array.get(i);
            e usage = new e(json.getString("i"), json.getInt("n"), json.getString("v"), json.getLong("t"), json.getInt("l"));
            a(usage);
        }
    }

    public void c(int i) {
        this.f_2 = i;
    }

    public void a(String str) {
        this.a = str;
    }

    public void b(String str) {
        this.b = str;
    }

    /**
     * Caps the value at 100 with no lower bound: 150 is stored as 100, while -5 is stored
     * unchanged.
     */
    public void a(int i) {
        if (i > 100) {
            i = 100;
        }
        this.c = i;
    }

    public void b(int i) {
        this.d = i;
    }

    /**
     * Fills a on first use from a_2 with the given context and string, and keeps it for later
     * calls. Null strings are written as empty strings and every list key is always present, as an
     * empty array when its list was never created, so the output has every key the JSONObject
     * constructor reads.
     */
    public JSONObject a(Context context, String str) throws JSONException {
        if (this.a == null) {
            this.a = a_2.a().a(context, str);
        }
        JSONObject json = new JSONObject();
        json.put("d", this.a == null ? "" : this.a);
        json.put("n", this.b == null ? "" : this.b);
        json.put("a", this.c);
        json.put("t", this.d);
        json.put("l", this.e);
        json.put("g", this.f_2);
        JSONArray changes = a();
        if (changes == null) {
            json.put("chg", new JSONArray());
        } else {
            json.put("chg", changes);
        }
        JSONArray pendingChanges = b();
        if (pendingChanges == null) {
            json.put("pch", new JSONArray());
        } else {
            json.put("pch", pendingChanges);
        }
        JSONArray usages = c();
        if (usages == null) {
            json.put("use", new JSONArray());
        } else {
            json.put("use", usages);
        }
        JSONArray levels = d();
        if (levels == null) {
            json.put("lev", new JSONArray());
        } else {
            json.put("lev", levels);
        }
        JSONArray tasks = a(this.tasks);
        if (tasks == null) {
            json.put("tsk", new JSONArray());
        } else {
            json.put("tsk", tasks);
        }
        return json;
    }
}
