/*
 * Stand-in for the cloud the app talks to: the app front services (/appfront/..., push, product,
 * IR code, TV guide, articles, firmware, weather, i18n texts, uploads). What the app writes is
 * kept and read back; what only the real cloud's catalogs hold (products, IR code library,
 * articles, weather ...) is answered from the stand-in's catalog (catalog.json beside it).
 */
package cn.com.broadlink.cloud;

import cn.com.broadlink.cloud.CloudServer.Bytes;
import cn.com.broadlink.cloud.CloudServer.Call;
import cn.com.broadlink.cloud.CloudServer.Refusal;
import cn.com.broadlink.sdk.device.DeviceStandIn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CloudPushService;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import static cn.com.broadlink.cloud.CloudServer.data;
import static cn.com.broadlink.cloud.CloudServer.ok;

final class FrontApi {

    static final String FILE_PATH = "/appfront/v1/standin/file";
    /** Where a product's device script (its profile) and its control page package are served. */
    static final String SCRIPT_PATH = "/appfront/v1/standin/script";
    static final String UI_PATH = "/appfront/v1/standin/ui";
    /** The catalog's products; their details, scripts and control pages are read from these records. */
    static final String PRODUCTS = "/appfront/v1/product/list";
    /** The catalog's articles, each with its content. */
    private static final String ARTICLES = "/appfront/blappproxy/v1/article/list";
    /** Where the pictures of the catalog's image library are served, from the images folder beside the catalog. */
    private static final String IMAGE_PATH = "/appfront/v1/standin/image";
    private static final File IMAGES = new File(new File(CloudServer.DEFAULT_CATALOG).getParentFile(), "images");
    /** The language of the res folder "values", the app's default language (AppFunctionConfigs). */
    private static final String DEFAULT_LANGUAGE = "en";

    private final CloudServer mServer;
    private final CloudStore mStore;
    private final File mRes;
    private final SecureRandom mRandom = new SecureRandom();

    FrontApi(CloudServer server, File res) {
        mServer = server;
        mStore = server.store;
        mRes = res;
    }

    void register() {
        linkages();
        sceneRuns();
        push();
        userRecords();
        catalogs();
        products();
        deviceCodes();
        tvGuide();
        irBackups();
        files();
        i18n();
        mServer.route("/device/control/v2/sdkcontrol", this::control);
        mServer.route("/appfront/blappproxy/v1/relay", call -> {
            throw new Refusal(-1, "voice control is not offered by the stand-in");
        });
        mServer.route("/appfront/blappproxy/v1/sfsaas/api/user/pwdlogin", call -> {
            throw new Refusal(AccountApi.NO_ACCOUNT, "no business account");
        });
        mServer.route("/appfront/blappproxy/v1/sfsaas/api/user/pwdlogin2", call -> {
            throw new Refusal(AccountApi.NO_ACCOUNT, "no business account");
        });
        // the voice assistant's skill: the code it returned links the skill to the user of the session sent
        mServer.route("/oauthskillfront/v1/skillenable", call -> {
            String user = mStore.sessionUser(call.query.get("broadlink_session"), call.query.get("broadlink_userid"));
            if (user == null) {
                throw new Refusal(-1012, "session invalid");
            }
            if (call.query.get("code") == null || call.query.get("code").isEmpty()) {
                throw new Refusal(-1, "no code from the voice assistant");
            }
            JSONObject link = CloudStore.pick(new JSONObject().fluentPutAll(call.query), "skillid", "client_id", "stage");
            mStore.table("skilllinks").put(user + "/" + link.getString("skillid"), link.fluentPut("userid", user)
                    .fluentPut("linktime", CloudStore.now()));
            return ok("result", new JSONObject(true).fluentPut("status", "ENABLED")
                    .fluentPut("accountLink", new JSONObject(true).fluentPut("status", "LINKED")));
        });
        mServer.route("/neutralapp/companyinfo", call -> {
            throw new Refusal(-1, "unknown activation code");
        });
    }

    private void linkages() {
        mServer.route("/appfront/v2/linkage/query", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            return ok("linkages", mStore.where("linkages", o -> familyId.equals(o.getString("familyid"))));
        });
        mServer.route("/appfront/v2/linkage/add", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject rule = call.obj();
            rule.put("ruleid", CloudStore.newId());
            rule.put("familyid", familyId);
            rule.put("createtime", CloudStore.now());
            mStore.table("linkages").put(rule.getString("ruleid"), rule);
            return data(new JSONObject(true).fluentPut("linkage", rule));
        });
        mServer.route("/appfront/v2/linkage/update", call -> {
            JSONObject rule = linkage(call);
            CloudStore.merge(rule, call.obj(), "ruleid", "familyid", "createtime");
            // no rule back: the app adds a returned rule to its list (an add) and updates its own otherwise
            return ok();
        });
        mServer.route("/appfront/v2/linkage/delete", call -> {
            mStore.table("linkages").remove(linkage(call).getString("ruleid"));
            return ok();
        });
    }

    private JSONObject linkage(Call call) {
        String user = mServer.user(call);
        JSONObject rule = mStore.table("linkages").get(call.obj().getString("ruleid"));
        if (rule == null) {
            throw new Refusal(-2002, "no such automation");
        }
        mServer.member(rule.getString("familyid"), user);
        return rule;
    }

    /** Runs a scene: each of its device actions is handed to its device. */
    private void sceneRuns() {
        mServer.route("/appfront/v1/scene/execute", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject scene = mServer.scene(familyId, call.obj().getString("sceneid"));
            JSONArray detail = new JSONArray();
            boolean allDone = true;
            JSONArray items = scene.getJSONArray("scenedev");
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject endpoint = mStore.table("endpoints").get(item.getString("endpointId"));
                JSONObject step = new JSONObject(true);
                step.put("did", item.getString("endpointId"));
                step.put("executtime", CloudStore.now());
                if (endpoint != null && familyId.equals(endpoint.getString("familyId"))) {
                    step.put("name", endpoint.getString("friendlyName"));
                    boolean done = runCommands(endpoint.getString("endpointId"), GroupApi.parse(item.getString("content")));
                    allDone &= done;
                    step.put("result", done ? "success" : "fail");
                    if (!done) {
                        step.put("errmsg", "the device did not answer");
                    }
                } else {
                    allDone = false;
                    step.put("result", "fail");
                    step.put("errmsg", "the device is not in the family");
                }
                detail.add(step);
            }
            JSONObject task = new JSONObject(true);
            task.put("taskid", CloudStore.newId());
            task.put("sceneid", scene.getString("sceneId"));
            task.put("name", scene.getString("friendlyName"));
            task.put("tasktime", CloudStore.now());
            task.put("result", allDone ? "success" : "fail");
            task.put("detail", detail);
            task.put("familyId", familyId);
            mStore.table("tasks").put(task.getString("taskid"), task);
            mServer.socket().sceneTask(familyId);
            return data(new JSONObject(true).fluentPut("taskid", task.getString("taskid"))
                    .fluentPut("license", call.obj().getString("license")));
        });
        mServer.route("/appfront/v1/scene/cancel", call -> {
            task(call, call.obj().getString("taskid"));
            return ok();
        });
        mServer.route("/appfront/v1/scene/history", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject b = call.obj();
            JSONArray scenes = b.getJSONArray("sceneidlist");
            List<JSONObject> tasks = mStore.where("tasks", o -> familyId.equals(o.getString("familyId"))
                    && (scenes == null || scenes.isEmpty() || scenes.contains(o.getString("sceneid"))));
            JSONArray page = new JSONArray();
            int skip = b.getIntValue("skip");
            int step = b.getIntValue("step") > 0 ? b.getIntValue("step") : tasks.size();
            for (int i = tasks.size() - 1 - skip; i >= 0 && page.size() < step; i--) {
                page.add(CloudStore.pick(tasks.get(i), "result", "sceneid", "taskid", "tasktime"));
            }
            return data(new JSONObject(true).fluentPut("count", tasks.size()).fluentPut("scenelist", page));
        });
        mServer.route("/appfront/v1/scene/historydetail", call -> {
            JSONArray ids = call.arr();
            JSONArray list = new JSONArray();
            for (int i = 0; i < ids.size(); i++) {
                list.add(task(call, ids.getString(i)));
            }
            return ok("total", list.size()).fluentPut("scenedetail", list);
        });
    }

    /**
     * Hands each command of a scene item ({"cmdParamList":[{"params":[...],"vals":[[{"idx","val"}]]}]})
     * to its device, where the app reads the device's state (DeviceStandIn behind BLLet), and keeps
     * it as the device's cloud state. False when the device does not answer.
     */
    private boolean runCommands(String endpointId, JSONObject content) {
        JSONArray commands = content.getJSONArray("cmdParamList");
        boolean done = true;
        for (int i = 0; commands != null && i < commands.size(); i++) {
            JSONObject command = commands.getJSONObject(i);
            if (command.getString("act") == null) {
                command.put("act", "set");
            }
            mStore.control(endpointId, command);
            JSONArray params = command.getJSONArray("params");
            JSONArray sent = command.getJSONArray("vals");
            List<List<Object>> vals = new ArrayList<>();
            for (int j = 0; sent != null && j < sent.size(); j++) {
                List<Object> values = new ArrayList<>();
                for (int k = 0; k < sent.getJSONArray(j).size(); k++) {
                    values.add(sent.getJSONArray(j).getJSONObject(k).get("val"));
                }
                vals.add(values);
            }
            done &= DeviceStandIn.get().control(endpointId, command.getString("act"),
                    params == null ? new ArrayList<>() : params.toJavaList(String.class), vals) != null;
        }
        return done;
    }

    private JSONObject task(Call call, String taskId) {
        String familyId = mServer.family(call, mServer.user(call));
        JSONObject task = taskId == null ? null : mStore.table("tasks").get(taskId);
        if (task == null || !familyId.equals(task.getString("familyId"))) {
            throw new Refusal(-2002, "no such scene run");
        }
        return task;
    }

    /**
     * Cloud control of a device: "set" keeps the values it sends as the device's state and "get"
     * reads them back (the stand-in reaches no device).
     */
    private Object control(Call call) {
        String user = mServer.user(call);
        JSONObject directive = call.obj().getJSONObject("directive");
        JSONObject named = directive == null ? null : directive.getJSONObject("endpoint");
        JSONObject endpoint = mServer.ownEndpoint(user, named == null ? null : named.getString("endpointId"));
        JSONObject payload = directive.getJSONObject("payload");
        return data(mStore.control(endpoint.getString("endpointId"), payload == null ? new JSONObject() : payload));
    }

    private void push() {
        mServer.route("/appfront/v1/pusher/registerforremotenotify", call -> {
            String user = mServer.user(call);
            JSONArray list = call.arr();
            for (int i = 0; i < list.size(); i++) {
                JSONObject token = CloudStore.pick(list.getJSONObject(i), "touser", "tousertype");
                mStore.table("pushtokens").put(token.getString("touser"), token.fluentPut("userid", user));
            }
            return ok();
        });
        mServer.route("/appfront/v1/pusher/signoutaccount", call -> {
            mServer.user(call);
            mStore.table("pushtokens").remove(call.obj().getString("touser"));
            mStore.table("pushfavor").remove(call.obj().getString("touser"));
            return ok();
        });
        mServer.route("/ec4/v1/pusher/favorpushtype/manage", call -> {
            String user = mServer.user(call);
            JSONArray list = call.obj().getJSONArray("managetypeinfo");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject info = list.getJSONObject(i);
                JSONObject token = info.getJSONObject("tokentype");
                if (token == null) {
                    continue;
                }
                if ("favor".equals(info.getString("action"))) {
                    token.put("userid", user);
                    mStore.table("pushfavor").put(token.getString("touser"), token);
                } else {
                    mStore.table("pushfavor").remove(token.getString("touser"));
                }
            }
            if (call.obj().getString("language") != null) {
                mStore.table("pushlanguage").put(user, new JSONObject().fluentPut("language", call.obj().getString("language")));
            }
            return ok();
        });
        mServer.route("/ec4/v1/pusher/favorpushtype/query", call -> {
            String user = mServer.user(call);
            JSONArray list = new JSONArray();
            for (JSONObject token : mStore.where("pushfavor", o -> user.equals(o.getString("userid")))) {
                list.add(CloudStore.pick(token, "appid", "system", "touser", "tousertype"));
            }
            JSONObject language = mStore.table("pushlanguage").get(user);
            return data(new JSONObject(true).fluentPut("tousertypelist", list))
                    .fluentPut("language", language == null ? null : language.getString("language"));
        });
        mServer.route("/appfront/v1/notifypush/query", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            JSONArray dids = b.getJSONArray("dids");
            Long before = b.getLong("currentid");
            List<JSONObject> list = newestFirst(mStore.where("pushrecords", o -> user.equals(o.getString("userid"))
                    && (dids == null || dids.contains(o.getString("did")))
                    && (b.getString("pushmtag") == null || b.getString("pushmtag").equals(o.getString("pushmtag")))
                    && !(b.getBooleanValue("unqueryed") && o.getBooleanValue("queried"))
                    && (before == null || o.getLongValue("recordid") < before)));
            int count = b.getIntValue("count") > 0 ? b.getIntValue("count") : list.size();
            JSONArray page = new JSONArray();
            for (JSONObject record : list.subList(0, Math.min(count, list.size()))) {
                page.add(record.clone());
                if (b.getBooleanValue("queryedflagenable")) {
                    record.put("queried", true);
                }
            }
            return data(page);
        });
        mServer.route("/appfront/v1/notifypush/getnotqueried", call -> {
            String user = mServer.user(call);
            JSONArray dids = call.obj().getJSONArray("dids");
            Map<String, JSONObject> byDid = new LinkedHashMap<>();
            for (JSONObject record : newestFirst(mStore.where("pushrecords", o -> user.equals(o.getString("userid"))
                    && (dids == null || dids.contains(o.getString("did")))))) {
                JSONObject count = byDid.computeIfAbsent(String.valueOf(record.getString("did")),
                        k -> new JSONObject(true).fluentPut("did", record.getString("did")).fluentPut("firstinfo", record));
                count.put("count", count.getIntValue("count") + 1);
                count.put("notqueried", count.getIntValue("notqueried") + (record.getBooleanValue("queried") ? 0 : 1));
            }
            return data(new JSONArray(new ArrayList<>(byDid.values())));
        });
    }

    /** Push records, the newest (highest record id) first. */
    private static List<JSONObject> newestFirst(List<JSONObject> records) {
        records.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("recordid")).reversed());
        return records;
    }

    /** A device's message: to the members of the device's family, titled with the device's name. */
    static void deviceMessage(CloudStore store, String endpointId, String msg) {
        JSONObject endpoint = store.table("endpoints").get(endpointId);
        if (endpoint == null) {
            throw new Refusal(-2031, "no such device");
        }
        send(store, endpoint.getString("familyId"), endpointId, "device", endpoint.getString("friendlyName"), msg);
    }

    /** An automation's message: each of its notify actions, to the members of its family. */
    static void automationMessage(CloudStore store, String ruleId) {
        JSONObject rule = store.table("linkages").get(ruleId);
        if (rule == null) {
            throw new Refusal(-2002, "no such automation");
        }
        JSONArray actions = rule.getJSONArray("actions");
        for (int i = 0; actions != null && i < actions.size(); i++) {
            if ("notify".equals(actions.getJSONObject(i).getString("type"))) {
                JSONObject notify = GroupApi.parse(actions.getJSONObject(i).getString("data"));
                send(store, rule.getString("familyid"), ruleId, "linkage", notify.getString("title"), notify.getString("content"));
            }
        }
    }

    /**
     * Sends a message as the cloud's push does: a push record for each member of the family (what the
     * notification centre reads), and the message to each of the member's installs with push on
     * (their tokens at the push service).
     */
    private static void send(CloudStore store, String familyId, String did, String pushmtag, String title, String msg) {
        String content = JSON.toJSONString(new JSONObject(true).fluentPut("msg", msg));
        for (String user : store.members(familyId).keySet()) {
            JSONObject record = new JSONObject(true);
            record.put("recordid", (long) store.table("pushrecords").size() + 1);
            record.put("userid", user);
            record.put("familyId", familyId);
            record.put("did", did);
            record.put("pushmtag", pushmtag);
            record.put("content", content);
            record.put("pushtime", CloudStore.now());
            record.put("succfalg", 1);
            store.table("pushrecords").put(record.getString("recordid"), record);
            for (JSONObject token : store.where("pushfavor", o -> user.equals(o.getString("userid")))) {
                CloudPushService.push(token.getString("touser"), title, content);
            }
        }
    }

    /** Records each user keeps: scores, liked TV channels, articles, reviews, device grants ... */
    private void userRecords() {
        mServer.route("/appfront/v1/product/score/upsert", call -> {
            String user = mServer.user(call);
            JSONObject score = CloudStore.pick(call.obj(), "pid", "country", "score", "op");
            mStore.table("scores").put(user + "/" + score.getString("pid"), score.fluentPut("userid", user));
            return ok();
        });
        mServer.route("/appfront/v1/product/score/query", call -> {
            String user = mServer.user(call);
            JSONArray list = new JSONArray();
            for (JSONObject score : mStore.where("scores", o -> user.equals(o.getString("userid")))) {
                list.add(CloudStore.pick(score, "pid", "country", "score", "op"));
            }
            return data(list);
        });
        mServer.route("/appfront/v1/product/vtdevice/apply", call -> {
            mServer.user(call);
            return ok("endpointid", CloudStore.newId());
        });
        mServer.route("/appfront/blappproxy/v1/tvguide/channel/upsert", call -> {
            String familyId = mServer.member(call.obj().getString("familyid"), mServer.user(call));
            mStore.table("likechannels").put(familyId, CloudStore.pick(call.obj(), "familyid", "channels"));
            return ok();
        });
        mServer.route("/appfront/blappproxy/v1/tvguide/channel/list", call -> {
            String familyId = mServer.member(call.obj().getString("familyid"), mServer.user(call));
            JSONObject liked = mStore.table("likechannels").get(familyId);
            return data(liked != null ? liked : new JSONObject(true).fluentPut("familyid", familyId)
                    .fluentPut("channels", new JSONArray()));
        });
        mServer.route("/appfront/blappproxy/v1/article/upsertpubarticle", call -> {
            String user = mServer.user(call);
            JSONObject article = call.obj();
            JSONObject old = mStore.table("articles").get(article.getString("articleid"));
            if (old != null && !user.equals(old.getString("userid"))) {
                throw new Refusal(-2007, "not the author");
            }
            if (old == null) {
                article.put("articleid", CloudStore.newId());
                article.put("addedtime", System.currentTimeMillis());
            } else {
                article.put("addedtime", old.get("addedtime"));
            }
            article.put("id", article.getString("articleid"));
            article.put("did", article.getString("articleid"));
            article.put("userid", user);
            article.put("updatetime", System.currentTimeMillis());
            mStore.table("articles").put(article.getString("articleid"), article);
            return ok();
        });
        mServer.route("/appfront/blappproxy/v1/article/pubarticles", call -> {
            JSONObject b = call.obj();
            String author = b.getString("userid") != null ? b.getString("userid") : mServer.user(call);
            List<JSONObject> list = mStore.where("articles", o -> author.equals(o.getString("userid"))
                    && (b.getIntValue("state") == 0 || b.getIntValue("state") == o.getIntValue("state")));
            int size = b.getIntValue("pagesize") > 0 ? b.getIntValue("pagesize") : list.size();
            int from = Math.min(list.size(), Math.max(0, b.getIntValue("pageid")) * size);
            return data(list.subList(from, Math.min(list.size(), from + size))).fluentPut("total", list.size());
        });
        mServer.route("/appfront/blappproxy/v1/article/pubarticledetail", call -> {
            JSONObject article = mStore.table("articles").get(call.obj().getString("articleid"));
            if (article == null) {
                throw new Refusal(-2002, "no such article");
            }
            return data(article);
        });
        mServer.route("/appfront/blappproxy/v1/article/detail", call -> {
            String did = call.obj().getString("did");
            JSONObject article = mStore.table("articles").get(did);
            if (article == null) {
                List<JSONObject> found = mStore.catalogMatching(ARTICLES, new JSONObject().fluentPut("did", did));
                article = found.isEmpty() ? null : (JSONObject) found.get(0).clone();
            }
            if (article == null) {
                throw new Refusal(-2002, "no such article");
            }
            String user = call.header("userid");
            JSONObject view = mStore.table("articleviews").get(user + "/" + did);
            article.put("view", view == null ? 0 : view.getIntValue("view"));
            return data(article);
        });
        mServer.route("/appfront/blappproxy/v1/article/reading", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            mStore.table("articleviews").put(user + "/" + b.getString("did"), CloudStore.pick(b, "did", "view"));
            return ok();
        });
        mServer.route("/appfront/blappproxy/v1/article/upsertreview", call -> {
            String user = mServer.user(call);
            JSONObject review = CloudStore.pick(call.obj(), "did", "content", "username", "avator");
            review.put("userid", user);
            review.put("createtime", System.currentTimeMillis());
            mStore.table("reviews").put(CloudStore.newId(), review);
            return ok();
        });
        mServer.route("/appfront/blappproxy/v1/article/reviews", call -> {
            JSONObject b = call.obj();
            List<JSONObject> list = mStore.where("reviews", o -> java.util.Objects.equals(o.getString("did"), b.getString("did")));
            int from = Math.min(list.size(), Math.max(0, b.getIntValue("offset")));
            int size = b.getIntValue("pagesize") > 0 ? b.getIntValue("pagesize") : list.size();
            return data(list.subList(from, Math.min(list.size(), from + size))).fluentPut("total", list.size());
        });
        mServer.route("/appfront/v1/device/auth", call -> {
            String user = mServer.user(call);
            JSONObject grant = CloudStore.pick(call.obj(), "did", "pid", "extend", "serverlist");
            grant.put("ticket", CloudStore.newId());
            grant.put("userid", user);
            mStore.table("devauth").put(user + "/" + grant.getString("did"), grant);
            return ok("ticket", grant.getString("ticket"));
        });
        mServer.route("/appfront/v1/device/auth/query", call -> {
            String user = mServer.user(call);
            JSONArray list = new JSONArray();
            for (JSONObject grant : mStore.where("devauth", o -> user.equals(o.getString("userid")))) {
                list.add(CloudStore.pick(grant, "did", "ticket"));
            }
            return data(list);
        });
        mServer.route("/appfront/v1/emailmarketing/update", call -> {
            String user = mServer.user(call);
            mStore.table("emailmarketing").put(user, CloudStore.pick(call.obj(), "isreceived", "nickname", "email", "phone"));
            return ok();
        });
        mServer.route("/appfront/v1/emailmarketing/query", call -> {
            String user = mServer.user(call);
            JSONObject setting = mStore.table("emailmarketing").get(user);
            if (setting == null) {
                setting = CloudStore.pick(mStore.users.get(user), "nickname", "email", "phone").fluentPut("isreceived", false);
            }
            return data(setting);
        });
        CloudServer.Route keep = call -> {
            JSONObject record = new JSONObject(true);
            record.put("path", call.path);
            record.put("userid", call.header("userid"));
            record.put("body", call.json());
            record.put("time", CloudStore.now());
            mStore.table("reports").put(CloudStore.newId(), record);
            return ok();
        };
        for (String path : new String[]{"/userfeedback/v2/feedback", "/appfront/blappproxy/v1/diagnosereport",
                "/appfront/blappproxy/v1/firmware/status", "/appfront/blappproxy/v1/proxyfront/v2/appdevpush",
                "/appfront/v1/pyramid/upload"}) {
            mServer.route(path, keep);
        }
        mServer.route("/publicircode/v3/app/captcha", call -> {
            String id = CloudStore.newId();
            String value = String.format("%04d", mRandom.nextInt(10000));
            mStore.table("captchas").put(id, new JSONObject().fluentPut("value", value));
            System.out.println("cloud stand-in: captcha " + id + ": " + value);
            return ok("captchaid", id);
        });
        mServer.route("/publicircode/v3/app/freelimit", call -> {
            JSONObject captcha = mStore.table("captchas").remove(String.valueOf(call.obj().getString("captchaid")));
            if (captcha == null || !captcha.getString("value").equals(call.obj().getString("captchavalue"))) {
                throw new Refusal(-1, "wrong captcha");
            }
            return ok();
        });
    }

    /** Calls answered from the catalog: path, and where the matching records go in the answer. */
    private void catalogs() {
        String[][] lists = {
                {"/appfront/v1/product/category", "categorylist"},
                {"/appfront/v1/product/score/support", "data"},
                {"/appfront/blappproxy/v1/tvguide/channels", "data"},
                {"/appfront/blappproxy/v1/article/ads", "data"},
                {"/appfront/blappproxy/v1/article/products", "data"},
                {"/appfront/blappproxy/v1/officemerchant/business/query", "data"},
                {"/appfront/v1/notifypush/filteruserdid", "data"},
                {"/appfront/v1/tempalte/query", "data"},
                {"/publicircode/v3/app/getchannel", "respbody.tvchannel"},
                {"/publicircode/v3/app/getprovider", "respbody.providerinfo"},
                {"/publicircode/v2/app/getbrand", "brand"},
                {"/publicircode/v2/stb/getproviderbrand", "brand"},
                {"/publicircode/v2/app/gettype", "data"},
                {"/publicircode/v2/stb/getsubarea", "data"},
                {"/publicircode/v2/stb/getprovider", "data"},
                {"/publicircode/v2/stb/getproviderbyname", "data"},
                {"/publicircode/v2/stb/getchannel", "data"},
        };
        for (String[] list : lists) {
            mServer.route(list[0], call -> ok(list[1], matching(call)));
        }
        // the image library's pictures of the type asked, as the addresses they load from
        mServer.route("/appfront/v1/product/imagelib", call -> {
            JSONArray images = new JSONArray();
            for (JSONObject image : matching(call)) {
                images.add("https://" + call.host() + IMAGE_PATH + "/" + image.getString("file"));
            }
            return ok("images", images);
        });
        mServer.route(IMAGE_PATH + "/*", call -> {
            File image = new File(IMAGES, call.path.substring(call.path.lastIndexOf('/') + 1));
            if (!image.isFile()) {
                throw new Refusal(-1, "no such image");
            }
            return new Bytes(Files.readAllBytes(image.toPath()), "image/png");
        });
        // a page of the articles asked for (pagenum counts from 0) and how many there are in all
        mServer.route(ARTICLES, call -> {
            List<JSONObject> list = matching(call);
            JSONObject b = call.obj();
            int size = b.getIntValue("pagesize") > 0 ? b.getIntValue("pagesize") : list.size();
            int from = Math.min(list.size(), Math.max(0, b.getIntValue("pagenum")) * size);
            return ok("data.items", list.subList(from, Math.min(list.size(), from + size))).fluentPut("total", list.size());
        });
        String[][] singles = {
                {"/appfront/v1/product/pidbysn", "productinfo"},
                {"/base/weather/v1/query", "weather"},
                {"/ec4/v1/system/getlocate", "locateinfo"},
                {"/publicircode/v3/app/getmatchtree", "respbody"},
                {"/publicircode/v2/stb/getproviderinfobyid", "respbody"},
                {"/appfront/blappproxy/v1/issuetypequery", "issuetypelist"},
        };
        for (String[] single : singles) {
            mServer.route(single[0], call -> ok(single[1], first(call)));
        }
        CloudServer.Route whole = call -> {
            JSONObject o = ok();
            o.putAll(first(call));
            return o;
        };
        for (String path : new String[]{"/publicircode/v3/app/getversion", "/publicircode/v3/app/downloadbyfiletype",
                "/publicircode/v3/app/geturl", "/publicircode/v2/app/recognize", "/publicircode/v2/stb/geturl",
                "/getfwversion"}) {
            mServer.route(path, whole);
        }
        CloudServer.Route content = call -> {
            String data = first(call).getString("content");
            if (data == null) {
                throw new Refusal(-1, "not in the stand-in's catalog");
            }
            return new Bytes(Base64.getDecoder().decode(data), "application/octet-stream");
        };
        mServer.route("/publicircode/v3/app/getfuncfile", content);
        mServer.route("/publicircode/v3/app/channelicon", content);
        mServer.route("/appfront/blappproxy/v1/download", content);
        mServer.route("/appfront/v1/locate", call -> {
            List<JSONObject> found = matching(call);
            return found.isEmpty() ? "" : found.get(0).getString("content");
        });
    }

    /** The catalog records of the call's path that agree with what it sent, query and body. */
    private List<JSONObject> matching(Call call) {
        return matching(call.path, call);
    }

    /** The catalog records of a path that agree with what the call sent, the values nested in "data" too. */
    private List<JSONObject> matching(String path, Call call) {
        JSONObject sent = new JSONObject();
        sent.putAll(call.query);
        sent.putAll(call.obj());
        if (call.obj().get("data") instanceof JSONObject) {
            sent.putAll(call.obj().getJSONObject("data"));
        }
        return mStore.catalogMatching(path, sent);
    }

    /** The first of those records; refused when there is none. */
    private JSONObject first(Call call) {
        List<JSONObject> found = matching(call);
        if (found.isEmpty()) {
            throw new Refusal(-1, "not in the stand-in's catalog");
        }
        return found.get(0);
    }

    /**
     * The catalog's products as the app reads them (the profile as text), the versions and addresses
     * of each product's device script and control page, the files themselves, and the firmware
     * versions offered for a product.
     */
    private void products() {
        mServer.route(PRODUCTS, call -> ok("productlist", productInfos(matching(call))));
        mServer.route("/appfront/v1/product/detail", call -> {
            JSONArray found = productInfos(matching(PRODUCTS, call));
            if (found.isEmpty()) {
                throw new Refusal(-1, "not in the stand-in's catalog");
            }
            return ok("productinfo", found.get(0));
        });
        mServer.route("/appfront/v1/product/uiscriptversion", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject product : matching(PRODUCTS, call)) {
                String pid = product.getString("pid");
                list.add(new JSONObject(true).fluentPut("pid", pid)
                        .fluentPut("scriptversion", CloudServer.md5(script(product)))
                        .fluentPut("scripturl", "https://" + call.host() + SCRIPT_PATH + "/" + pid)
                        .fluentPut("uiversion", CloudServer.md5(product.getString("page")))
                        .fluentPut("uiurl", "https://" + call.host() + UI_PATH + "/" + pid));
            }
            return data(list);
        });
        mServer.route(SCRIPT_PATH + "/*", call -> new Bytes(script(product(call)).getBytes(StandardCharsets.UTF_8),
                "application/json"));
        // the control page package: desc.json (version and default language) and the language's app.html,
        // with the same page as its scene (custom.html) and automation (ifttt.html) pages
        mServer.route(UI_PATH + "/*", call -> {
            String page = product(call).getString("page");
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("desc.json"));
                out.write(JSON.toJSONString(new JSONObject(true).fluentPut("tag", CloudServer.md5(page))
                        .fluentPut("default_lang", DEFAULT_LANGUAGE)).getBytes(StandardCharsets.UTF_8));
                for (String name : new String[]{"app.html", "custom.html", "ifttt.html"}) {
                    out.putNextEntry(new ZipEntry(DEFAULT_LANGUAGE + "/" + name));
                    out.write(page.getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
            return new Bytes(zip.toByteArray(), "application/zip");
        });
        mServer.route("/appfront/blappproxy/v1/firmware/upgrade",
                call -> data(mStore.catalogMatching(call.path, CloudStore.pick(call.obj(), "pid"))));
    }

    /** Product records as the app stores them: the profile as JSON text, without the control page. */
    private static JSONArray productInfos(List<JSONObject> products) {
        JSONArray list = new JSONArray();
        for (JSONObject product : products) {
            JSONObject info = (JSONObject) product.clone();
            info.remove("page");
            info.put("profile", script(product));
            list.add(info);
        }
        return list;
    }

    /** The product's device script: its profile as JSON text. */
    private static String script(JSONObject product) {
        return JSON.toJSONString(product.get("profile"));
    }

    /** The product whose pid ends the call's path. */
    private JSONObject product(Call call) {
        String pid = call.path.substring(call.path.lastIndexOf('/') + 1);
        List<JSONObject> found = mStore.catalogMatching(PRODUCTS, new JSONObject().fluentPut("pid", pid));
        if (found.isEmpty()) {
            throw new Refusal(-1, "no such product");
        }
        return found.get(0);
    }

    /**
     * The device-code proxy: one path, the operation in "ope" and its values nested in "data". The
     * product types and the configuration guides are lists; the SN lookup, the install guide and the
     * guides' product list are one record each.
     */
    private void deviceCodes() {
        mServer.route("/vtproxy/common", call -> {
            String ope = call.obj().getString("ope");
            return "getproducttypelist".equals(ope) || "getconfigguide".equals(ope) ? data(matching(call)) : data(first(call));
        });
    }

    /** The TV guide's channels by name, and each channel's programmes for a week from today in the zone asked. */
    private void tvGuide() {
        mServer.route("/appfront/blappproxy/v1/tvguide/checkchannels", call -> data(mStore.catalogMatching(
                "/appfront/blappproxy/v1/tvguide/channels", new JSONObject().fluentPut("countrycode",
                        call.obj().getString("countrycode")).fluentPut("channel", call.obj().getJSONArray("channels")))));
        mServer.route("/appfront/blappproxy/v1/tvguide/tvguide", call -> {
            JSONArray names = new JSONArray();
            JSONArray channels = call.obj().getJSONArray("channels");
            for (int i = 0; channels != null && i < channels.size(); i++) {
                names.add(channels.getJSONObject(i).getString("channel"));
            }
            Calendar today = Calendar.getInstance(TimeZone.getTimeZone(String.valueOf(call.obj().getString("zone"))));
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            JSONArray guide = new JSONArray();
            // a channel's programmes start and end at seconds into the day
            for (JSONObject channel : mStore.catalogMatching(call.path, new JSONObject().fluentPut("channel", names))) {
                JSONArray days = new JSONArray();
                Calendar day = (Calendar) today.clone();
                for (int d = 0; d < 7; d++, day.add(Calendar.DAY_OF_MONTH, 1)) {
                    long date = day.getTimeInMillis() / 1000;
                    JSONArray items = new JSONArray();
                    for (int i = 0; i < channel.getJSONArray("items").size(); i++) {
                        JSONObject programme = channel.getJSONArray("items").getJSONObject(i);
                        items.add(new JSONObject(true).fluentPut("name", programme.getString("name"))
                                .fluentPut("start", date + programme.getLongValue("start"))
                                .fluentPut("end", date + programme.getLongValue("end")));
                    }
                    days.add(new JSONObject(true).fluentPut("date", date).fluentPut("items", items));
                }
                guide.add(new JSONObject(true).fluentPut("channel", channel.getString("channel")).fluentPut("items", days));
            }
            return data(guide);
        });
    }

    /**
     * The IR remotes users backed up (feedback of type "backup"), of the device type asked: the
     * user's own, or, for a search, everyone's whose brand, model or name holds the keyword.
     */
    private void irBackups() {
        mServer.route("/publicircode/v2/app/getfuncfilebyirid", call -> {
            JSONObject b = call.obj();
            String user = b.getString("userid");
            String keyword = b.getString("keyword") == null ? null : b.getString("keyword").toLowerCase(Locale.ROOT);
            // a user's later backup of the same remote takes the place of the earlier one
            Map<String, JSONObject> list = new LinkedHashMap<>();
            for (JSONObject report : mStore.where("reports", o -> "/userfeedback/v2/feedback".equals(o.getString("path")))) {
                JSONObject backup = report.get("body") instanceof JSONObject ? report.getJSONObject("body") : new JSONObject();
                String names = (backup.getString("brand") + " " + backup.getString("model") + " "
                        + backup.getString("moduleName")).toLowerCase(Locale.ROOT);
                if (!"backup".equals(backup.getString("type")) || backup.getIntValue("devtypeid") != b.getIntValue("devtypeid")
                        || (user != null ? !user.equals(report.getString("userid")) : keyword == null || !names.contains(keyword))) {
                    continue;
                }
                String irid = backup.getString("irid");
                JSONObject owner = mStore.users.get(report.getString("userid"));
                List<JSONObject> families = mStore.familiesOf(report.getString("userid"));
                JSONObject entry = CloudStore.pick(backup, "moduleid", "moduleName", "brand", "model", "picfile", "extend");
                entry.put("irid", irid != null && irid.matches("\\d+") ? Long.parseLong(irid) : 0L);
                entry.put("nickName", owner == null ? null : owner.getString("nickname"));
                entry.put("familyName", families.isEmpty() ? "" : families.get(0).getString("name"));
                entry.put("sharetime", report.getString("time"));
                entry.put("data", JSON.parseArray(backup.getString("data")));
                list.put(report.getString("userid") + "/" + backup.getString("moduleid"), entry);
            }
            return ok("respbody", list.values());
        });
    }

    private void files() {
        CloudServer.Route upload = call -> {
            mServer.user(call);
            byte[] file = call.parts().get("file");
            if (file == null) {
                throw new Refusal(-1, "no file sent");
            }
            String url = keepFile(mStore, call, file, "application/octet-stream");
            return ok("url", url).fluentPut("data", new JSONObject(true).fluentPut("filepath", url));
        };
        mServer.route("/appfront/v1/upload", upload);
        mServer.route("/appfront/blappproxy/v1/upload", upload);
        mServer.route("/userfeedback/v2/uploadfile", upload);
        mServer.route(FILE_PATH + "/*", call -> file(call.path));
        mServer.route("/userfeedback/v2/downloadfile", call -> file(String.valueOf(call.query.get("name"))));
        // the icons that the catalog's scene classes name: a plain square, its colour told by its name
        mServer.route("/appfront/v1/sceneicon/*", call -> {
            BufferedImage icon = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = icon.createGraphics();
            g.setColor(Color.getHSBColor((call.path.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(icon, "png", png);
            return new Bytes(png.toByteArray(), "image/png");
        });
        mServer.route("/publicircode/v3/app/captcha/*", call -> {
            String id = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".png", "");
            JSONObject captcha = mStore.table("captchas").get(id);
            if (captcha == null) {
                throw new Refusal(-1, "no such captcha");
            }
            BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 48);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
            g.drawString(captcha.getString("value"), 22, 35);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Bytes(png.toByteArray(), "image/png");
        });
    }

    /** A kept file by its path or id. */
    private Bytes file(String pathOrId) {
        JSONObject file = mStore.table("files").get(pathOrId.substring(pathOrId.lastIndexOf('/') + 1));
        if (file == null) {
            throw new Refusal(-1, "no such file");
        }
        return new Bytes(Base64.getDecoder().decode(file.getString("data")), file.getString("type"));
    }

    /** Keeps an uploaded file; the answer is the address the app loads it from, on the host it called. */
    static String keepFile(CloudStore store, Call call, byte[] data, String type) {
        String id = CloudStore.newId();
        store.table("files").put(id, new JSONObject().fluentPut("data", Base64.getEncoder().encodeToString(data))
                .fluentPut("type", type));
        return "https://" + call.host() + FILE_PATH + "/" + id;
    }

    /**
     * The app's texts by language (IAppI18NService): a string.json of each values[-xx]/strings*.xml
     * of the project's res folder, zipped; its version is the md5 of the text.
     */
    private void i18n() {
        mServer.route("/app/i18n/languages", call -> {
            JSONArray list = new JSONArray();
            for (String language : texts().keySet()) {
                list.add(new JSONObject(true).fluentPut("language", language).fluentPut("name",
                        Locale.forLanguageTag(language).getDisplayName(Locale.forLanguageTag(language))));
            }
            return ok("result", list);
        });
        mServer.route("/app/i18n/version", call -> ok("version", CloudServer.md5(text(call.query.get("language")))));
        mServer.route("/app/i18n/download", call -> {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("string.json"));
                out.write(text(call.query.get("language")).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            return new Bytes(zip.toByteArray(), "application/zip");
        });
    }

    private String text(String language) throws Exception {
        TreeMap<String, JSONObject> texts = texts();
        JSONObject text = texts.get(language);
        if (text == null && language != null) {
            text = texts.get(language.split("-")[0]);
        }
        if (text == null) {
            throw new Refusal(-1, "no texts for language " + language);
        }
        return JSON.toJSONString(text);
    }

    private TreeMap<String, JSONObject> texts() throws Exception {
        TreeMap<String, JSONObject> texts = new TreeMap<>();
        File[] folders = mRes.listFiles((dir, name) -> name.matches("values(-[a-z]{2,3}(-r[A-Z]{2})?)?"));
        for (int i = 0; folders != null && i < folders.length; i++) {
            String name = folders[i].getName();
            String language = name.equals("values") ? DEFAULT_LANGUAGE : name.substring(7).replace("-r", "-");
            File[] files = folders[i].listFiles((dir, file) -> file.startsWith("strings") && file.endsWith(".xml"));
            for (int f = 0; files != null && f < files.length; f++) {
                NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(files[f])
                        .getElementsByTagName("string");
                for (int s = 0; s < strings.getLength(); s++) {
                    Element string = (Element) strings.item(s);
                    texts.computeIfAbsent(language, k -> new JSONObject(new java.util.LinkedHashMap<>()))
                            .put(string.getAttribute("name"), unescape(string.getTextContent()));
                }
            }
        }
        return texts;
    }

    /**
     * A string resource's text as Android's resource compiler keeps it: each backslash escape
     * resolved (quote, double quote, n, t, @, ?), double quotes dropped,
     * and outside them runs of white space made one space.
     */
    static String unescape(String raw) {
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '\\' && i + 1 < raw.length()) {
                char next = raw.charAt(++i);
                out.append(next == 'n' ? '\n' : next == 't' ? '\t' : next);
            } else if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && Character.isWhitespace(c)) {
                if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') {
                    out.append(' ');
                }
            } else {
                out.append(c);
            }
        }
        return quoted ? out.toString() : out.toString().trim();
    }
}
