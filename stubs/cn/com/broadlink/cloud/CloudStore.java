/*
 * Stand-in for the cloud the app talks to: the cloud's memory. Accounts, sessions, families and
 * their members, rooms, devices, scenes, automations and the other records that the app stores,
 * all in memory, gone when the stand-in stops.
 */
package cn.com.broadlink.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/** Callers hold the store's lock (CloudServer and CloudSocket do) while they read or write it. */
public final class CloudStore {

    /** userid -> account (email, phone, password hash, nickname ...). */
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** loginsession -> userid. */
    final Map<String, String> sessions = new HashMap<>();
    /** The user of the session, when it is the user the caller claims; null otherwise. */
    String sessionUser(String session, String claimed) {
        String user = sessions.get(session);
        return user != null && user.equals(claimed) ? user : null;
    }

    /** phone or email -> the last verification code sent to it. */
    final Map<String, String> codes = new HashMap<>();
    /** The verification code last sent to a phone or email (where the stand-in's "mail" goes). */
    public synchronized String codeSentTo(String phoneOrEmail) {
        return codes.get(phoneOrEmail.toLowerCase());
    }

    /** familyId -> family (BLFamilyInfo fields). */
    final Map<String, JSONObject> families = new LinkedHashMap<>();
    /** familyId -> (userid -> member type: 1 master, 2 member). */
    private final Map<String, Map<String, Integer>> mMembers = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> mTables = new HashMap<>();
    private final Map<String, List<JSONObject>> mCatalog = new HashMap<>();

    /** A named table of records by key: rooms, endpoints, scenes, linkages, tasks ... */
    public Map<String, JSONObject> table(String name) {
        return mTables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : table(table).values()) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    public void removeWhere(String table, Predicate<JSONObject> test) {
        table(table).values().removeIf(test);
    }

    Map<String, Integer> members(String familyId) {
        return mMembers.computeIfAbsent(familyId, k -> new LinkedHashMap<>());
    }

    /** The families the user belongs to. */
    List<JSONObject> familiesOf(String user) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject family : families.values()) {
            if (members(family.getString("familyId")).containsKey(user)) {
                list.add(family);
            }
        }
        return list;
    }

    /** Removes a family with all that belongs to it. */
    void dropFamily(String familyId) {
        families.remove(familyId);
        mMembers.remove(familyId);
        for (String table : new String[]{"rooms", "endpoints", "scenes"}) {
            removeWhere(table, o -> familyId.equals(o.getString("familyId")));
        }
        removeWhere("linkages", o -> familyId.equals(o.getString("familyid")));
        removeWhere("privatedata", o -> familyId.equals(o.getString("familyid")));
    }

    /** The user leaves every family: those the user is master of go with all that belongs to them. */
    void leaveFamilies(String user) {
        for (JSONObject family : familiesOf(user)) {
            if (user.equals(family.getString("master"))) {
                dropFamily(family.getString("familyId"));
            } else {
                members(family.getString("familyId")).remove(user);
            }
        }
    }

    String userByAccount(String phoneOrEmail) {
        if (phoneOrEmail == null) {
            return null;
        }
        for (JSONObject user : users.values()) {
            if (phoneOrEmail.equalsIgnoreCase(user.getString("email")) || phoneOrEmail.equals(user.getString("phone"))) {
                return user.getString("userid");
            }
        }
        return null;
    }

    /** Records the cloud was given no way to write (products, IR codes, articles ...), by path. */
    public List<JSONObject> catalog(String path) {
        return mCatalog.computeIfAbsent(path, k -> new ArrayList<>());
    }

    /** Loads catalog records: {"/appfront/v1/product/list": [{...}, ...], ...}; other fields (its "about") are no records. */
    public void loadCatalog(JSONObject catalog) {
        for (String path : catalog.keySet()) {
            if (!(catalog.get(path) instanceof JSONArray)) {
                continue;
            }
            JSONArray items = catalog.getJSONArray(path);
            for (int i = 0; i < items.size(); i++) {
                catalog(path).add(items.getJSONObject(i));
            }
        }
    }

    /**
     * The catalog records of a path whose fields agree with every plain field the call sent; a sent
     * list of plain values asks for records whose field is one of them.
     */
    List<JSONObject> catalogMatching(String path, JSONObject sent) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : catalog(path)) {
            if (agrees(item, sent)) {
                list.add(item);
            }
        }
        return list;
    }

    static boolean agrees(JSONObject item, Map<String, ?> sent) {
        for (Map.Entry<String, ?> e : sent.entrySet()) {
            Object value = e.getValue();
            if (!item.containsKey(e.getKey())) {
                continue;
            }
            String have = item.getString(e.getKey());
            if (plain(value) && !String.valueOf(value).equals(have)) {
                return false;
            }
            if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).stream().allMatch(CloudStore::plain)
                    && ((List<?>) value).stream().noneMatch(v -> String.valueOf(v).equals(have))) {
                return false;
            }
        }
        return true;
    }

    private static boolean plain(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /** Applies a standard control (act, params, vals) to a device's kept state; answers in the same form. */
    JSONObject control(String endpointId, JSONObject control) {
        JSONObject state = table("devstate").computeIfAbsent(endpointId, k -> new JSONObject(true));
        JSONArray params = control.getJSONArray("params");
        JSONArray vals = control.getJSONArray("vals");
        if ("set".equals(control.getString("act")) && params != null && vals != null) {
            for (int i = 0; i < params.size() && i < vals.size(); i++) {
                state.put(params.getString(i), vals.get(i));
            }
        }
        JSONArray names = params == null || params.isEmpty() ? new JSONArray(new ArrayList<>(state.keySet())) : params;
        JSONArray values = new JSONArray();
        for (int i = 0; i < names.size(); i++) {
            values.add(state.get(names.getString(i)));
        }
        return new JSONObject(true).fluentPut("did", endpointId).fluentPut("act", control.getString("act"))
                .fluentPut("params", names).fluentPut("vals", values);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** In the zone the app reads the cloud's times in (SceneHistoryAdapter, PushTimeTransferUtil: Asia/Shanghai). */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date());
    }

    /** A copy of the given fields of a record (those it has). */
    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String key : keys) {
            if (from.containsKey(key)) {
                o.put(key, from.get(key));
            }
        }
        return o;
    }

    /** Copies into a record every field the update carries, except the keys named. */
    static void merge(JSONObject into, JSONObject update, String... keep) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            boolean kept = false;
            for (String key : keep) {
                kept |= key.equals(e.getKey());
            }
            if (!kept && e.getValue() != null) {
                into.put(e.getKey(), e.getValue());
            }
        }
    }
}
