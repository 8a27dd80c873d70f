/*
 * Stand-in for the cloud the app talks to: the family service (/appsync/group/...): families and
 * their members and invitations, rooms, devices (endpoints) and their private data, scenes, shared
 * devices and the family's and user's private data, as FamilyService, RoomService,
 * IEndpointService, ISceneService, IShareDeviceService and the private-data services send them.
 */
package cn.com.broadlink.cloud;

import cn.com.broadlink.cloud.CloudServer.Call;
import cn.com.broadlink.cloud.CloudServer.Refusal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static cn.com.broadlink.cloud.CloudServer.data;
import static cn.com.broadlink.cloud.CloudServer.ok;

/**
 * Keeps families, members, rooms, devices, scenes, shares and private data as JSON records in the
 * CloudStore tables, and answers each /appsync/group route once register() has installed the
 * handlers on the CloudServer. Handlers first resolve the caller and the family through
 * CloudServer, and master() narrows some of them to the family's master. Rejected requests are
 * thrown as Refusal with a numeric code. Invitation and share codes are ids saved in tables at
 * request time and looked up again when the code is scanned or used. Device changes raise a
 * per-family version counter kept on the family record.
 */
final class GroupApi {

    static final int MASTER = 1;
    static final int MEMBER = 2;
    private static final String G = "/appsync/group";
    /** Private data written without a tag is read back under the tag that ParamQueryPrivateData defaults to. */
    private static final String DEFAULT_MTAG = "subdevinfo";

    private final CloudServer mServer;
    private final CloudStore mStore;

    GroupApi(CloudServer server) {
        mServer = server;
        mStore = server.store;
    }

    void register() {
        families();
        rooms();
        endpoints();
        scenes();
        shares();
        privateData();
    }

    private void families() {
        mServer.route(G + "/family/add", call -> {
            String user = mServer.user(call);
            JSONObject family = CloudStore.pick(call.obj(), "name", "description", "familylimit", "countryCode",
                    "provinceCode", "cityCode", "icon", "extend");
            family.put("familyId", CloudStore.newId());
            family.put("createuser", user);
            family.put("master", user);
            family.put("createTime", CloudStore.now());
            mStore.families.put(family.getString("familyId"), family);
            mStore.members(family.getString("familyId")).put(user, MASTER);
            return data(CloudStore.pick(family, "familyId", "createTime"));
        });
        mServer.route(G + "/family/del", call -> {
            mStore.dropFamily(master(call));
            return ok();
        });
        mServer.route(G + "/family/modifyinfo", call -> {
            String familyId = master(call);
            // the address sent is the whole address: the app leaves a cleared province or city out
            mStore.families.get(familyId).keySet().removeAll(Arrays.asList("countryCode", "provinceCode", "cityCode"));
            CloudStore.merge(mStore.families.get(familyId), call.obj(), "familyId", "createuser", "master", "createTime");
            return ok();
        });
        mServer.route(G + "/family/modifyicon", call -> {
            String familyId = master(call);
            byte[] img = call.parts().isEmpty() ? null : call.parts().values().iterator().next();
            if (img == null) {
                throw new Refusal(-2002, "no picture sent");
            }
            String icon = FrontApi.keepFile(mStore, call, img, "image/png");
            mStore.families.get(familyId).put("icon", icon);
            return data(new JSONObject(true).fluentPut("iconPath", icon));
        });
        mServer.route(G + "/member/getfamilylist", call ->
                data(new JSONObject(true).fluentPut("familyList", mStore.familiesOf(mServer.user(call)))));
        mServer.route(G + "/family/getfamilyinfo", call -> {
            String user = mServer.user(call);
            String familyId = call.header("familyId");
            JSONObject invite = mStore.table("invited").get(familyId + "/" + user);
            if (invite == null) {
                mServer.member(familyId, user);
            }
            return data(new JSONObject(true).fluentPut("familyInfo", mStore.families.get(familyId)));
        });
        mServer.route(G + "/member/getfamilymember", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> m : mStore.members(familyId).entrySet()) {
                list.add(new JSONObject(true).fluentPut("userid", m.getKey()).fluentPut("type", m.getValue()));
            }
            return data(new JSONObject(true).fluentPut("familymember", list));
        });
        mServer.route(G + "/member/quitfamily", call -> {
            String user = mServer.user(call);
            String familyId = mServer.family(call, user);
            if (user.equals(mStore.families.get(familyId).getString("master"))) {
                throw new Refusal(-2024, "the master cannot quit the family");
            }
            mStore.members(familyId).remove(user);
            return ok();
        });
        mServer.route(G + "/member/delfamilymember", call -> {
            String familyId = master(call);
            JSONArray ids = call.obj().getJSONArray("familymember");
            String master = mStore.families.get(familyId).getString("master");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                if (!ids.getString(i).equals(master)) {
                    mStore.members(familyId).remove(ids.getString(i));
                }
            }
            return ok();
        });
        mServer.route(G + "/member/invited/reqqrcode", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            long seconds = call.obj().containsKey("qrexpiretime") ? call.obj().getLongValue("qrexpiretime") : 604800L;
            JSONObject code = new JSONObject(true);
            code.put("familyId", familyId);
            code.put("expires", System.currentTimeMillis() + seconds * 1000L);
            String qrcode = CloudStore.newId();
            mStore.table("familycodes").put(qrcode, code);
            return data(new JSONObject(true).fluentPut("qrcode", qrcode));
        });
        mServer.route(G + "/member/invited/scanqrcode", call -> {
            String user = mServer.user(call);
            String familyId = invitation(call.obj().getString("qrcode"));
            if (mStore.members(familyId).containsKey(user)) {
                throw new Refusal(-2011, "already a member of the family");
            }
            mStore.table("invited").put(familyId + "/" + user, new JSONObject());
            return data(mStore.families.get(familyId));
        });
        mServer.route(G + "/member/invited/joinfamily", call -> {
            String user = mServer.user(call);
            String familyId = invitation(call.obj().getString("qrcode"));
            mStore.members(familyId).putIfAbsent(user, MEMBER);
            mStore.table("invited").remove(familyId + "/" + user);
            return data(CloudStore.pick(mStore.families.get(familyId), "familyId", "createTime"));
        });
        mServer.route(G + "/member/transfermaster", call -> {
            String familyId = master(call);
            String newMaster = call.obj().getString("newmaster");
            Map<String, Integer> members = mStore.members(familyId);
            if (newMaster == null || !members.containsKey(newMaster)) {
                throw new Refusal(-2034, "the new master is not a member");
            }
            members.put(mStore.families.get(familyId).getString("master"), MEMBER);
            members.put(newMaster, MASTER);
            mStore.families.get(familyId).put("master", newMaster);
            return ok();
        });
        mServer.route(G + "/member/destoryfamily", call -> {
            String user = mServer.user(call);
            String sent = call.header("verifyCode");
            JSONObject code = sent == null ? new JSONObject() : parse(new String(Base64.getDecoder().decode(sent),
                    StandardCharsets.UTF_8));
            AccountApi.checkCode(mStore, AccountApi.account(mStore.users.get(user)), code.getString("code"));
            mStore.leaveFamilies(user);
            return ok();
        });
        mServer.route(G + "/member/getallinfo", call -> {
            String user = mServer.user(call);
            JSONArray families = new JSONArray();
            JSONArray ids = call.obj().getJSONArray("familyids");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                String familyId = mServer.member(ids.getString(i), user);
                JSONArray irdata = new JSONArray();
                for (JSONObject item : mStore.where("privatedata", o -> familyId.equals(o.getString("familyid")))) {
                    JSONObject content = parse(item.getString("content"));
                    if (content.containsKey("channelList")) {
                        irdata.add(new JSONObject(true).fluentPut("channelList", content.get("channelList")));
                    }
                }
                families.add(new JSONObject(true).fluentPut("familyid", familyId).fluentPut("irdatalist", irdata));
            }
            return data(new JSONObject(true).fluentPut("familyList", families));
        });
    }

    private void rooms() {
        mServer.route(G + "/room/query", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            List<JSONObject> rooms = mStore.where("rooms", o -> familyId.equals(o.getString("familyId")));
            rooms.sort(Comparator.comparingInt(o -> o.getIntValue("order")));
            return data(new JSONObject(true).fluentPut("roomList", rooms));
        });
        mServer.route(G + "/room/manage", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray added = new JSONArray();
            JSONArray list = call.obj().getJSONArray("manageinfo");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                String action = item.getString("action");
                item.remove("action");
                if ("add".equals(action)) {
                    item.put("roomid", CloudStore.newId());
                    item.put("familyId", familyId);
                    item.put("createTime", CloudStore.now());
                    mStore.table("rooms").put(item.getString("roomid"), item);
                    added.add(item);
                } else {
                    JSONObject room = mStore.table("rooms").get(item.getString("roomid"));
                    if (room == null || !familyId.equals(room.getString("familyId"))) {
                        throw new Refusal(-2002, "no such room in the family");
                    }
                    if ("del".equals(action)) {
                        mStore.table("rooms").remove(item.getString("roomid"));
                    } else {
                        CloudStore.merge(room, item, "roomid", "familyId", "createTime");
                    }
                }
            }
            return data(new JSONObject(true).fluentPut("addroom", added));
        });
    }

    private void endpoints() {
        mServer.route(G + "/dev/manage?operation=add", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray list = call.obj().getJSONArray("endpoints");
            String created = CloudStore.now();
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject endpoint = list.getJSONObject(i);
                String id = endpoint.getString("endpointId");
                JSONObject old = id == null ? null : mStore.table("endpoints").get(id);
                if (old != null && !familyId.equals(old.getString("familyId"))) {
                    throw new Refusal(-2030, "the device belongs to another family");
                }
                if (id == null) {
                    endpoint.put("endpointId", CloudStore.newId());
                }
                endpoint.put("familyId", familyId);
                endpoint.put("createTime", old != null ? old.getString("createTime") : created);
                mStore.table("endpoints").put(endpoint.getString("endpointId"), endpoint);
            }
            version(familyId);
            // the app stores the answer's version as the added devices' create time (BLEndpointDataManager)
            return ok("version", created);
        });
        mServer.route(G + "/dev/manage?operation=del", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            String id = endpoint(familyId, call.obj().getJSONObject("endpoint")).getString("endpointId");
            mStore.removeWhere("endpoints", o -> id.equals(o.getString("endpointId")) || id.equals(o.getString("gatewayId")));
            version(familyId);
            return ok();
        });
        mServer.route(G + "/dev/manage?operation=update", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject update = call.obj().getJSONObject("endpoint");
            CloudStore.merge(endpoint(familyId, update), update, "endpointId", "familyId", "createTime");
            version(familyId);
            return ok();
        });
        mServer.route(G + "/dev/updateattribute", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray list = call.obj().getJSONArray("endpoints");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject endpoint = endpoint(familyId, list.getJSONObject(i));
                JSONArray attributes = list.getJSONObject(i).getJSONArray("attributes");
                for (int j = 0; attributes != null && j < attributes.size(); j++) {
                    JSONObject attribute = attributes.getJSONObject(j);
                    endpoint.put(attribute.getString("attributeName"), attribute.get("attributeValue"));
                }
            }
            version(familyId);
            return ok();
        });
        mServer.route(G + "/dev/query?action=select", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray pids = call.obj().getJSONArray("pids");
            List<JSONObject> list = mStore.where("endpoints", o -> familyId.equals(o.getString("familyId"))
                    && (pids == null || pids.isEmpty() || pids.contains(o.getString("productId"))));
            list.sort(Comparator.comparingInt(o -> o.getIntValue("order")));
            return data(new JSONObject(true).fluentPut("endpoints", list));
        });
        mServer.route(G + "/dev/getvirtualid", call -> {
            mServer.user(call);
            return data(new JSONObject(true).fluentPut("endpointId", CloudStore.newId()));
        });
        mServer.route(G + "/devprivatedata/privatedata?action=add", call -> {
            mServer.user(call);
            JSONArray versions = new JSONArray();
            JSONArray list = call.arr();
            for (int i = 0; i < list.size(); i++) {
                JSONObject dev = list.getJSONObject(i);
                String did = dev.getString("did");
                JSONArray items = dev.getJSONArray("dataList");
                for (int j = 0; items != null && j < items.size(); j++) {
                    JSONObject item = CloudStore.pick(items.getJSONObject(j), "mtag", "data", "validTime");
                    mStore.table("devprivatedata").put(did + "/" + item.getString("mtag"), item.fluentPut("did", did));
                }
                JSONObject count = mStore.table("devprivateversion").computeIfAbsent(did, k -> new JSONObject());
                count.put("version", count.getIntValue("version") + 1);
                versions.add(new JSONObject(true).fluentPut("did", did).fluentPut("devVersion", count.getString("version")));
            }
            return data(versions);
        });
        mServer.route(G + "/devprivatedata/privatedata?action=query", call -> {
            mServer.user(call);
            JSONArray result = new JSONArray();
            JSONArray devs = call.obj().getJSONArray("devList");
            for (int i = 0; devs != null && i < devs.size(); i++) {
                String did = devs.getJSONObject(i).getString("did");
                JSONArray tags = devs.getJSONObject(i).getJSONArray("mtagList");
                JSONArray items = new JSONArray();
                for (JSONObject item : mStore.where("devprivatedata", o -> did.equals(o.getString("did"))
                        && (tags == null || tags.isEmpty() || tags.contains(o.getString("mtag"))))) {
                    items.add(CloudStore.pick(item, "mtag", "data"));
                }
                result.add(new JSONObject(true).fluentPut("did", did).fluentPut("dataList", items));
            }
            return data(result);
        });
    }

    private void scenes() {
        mServer.route(G + "/scene/query", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            List<JSONObject> list = mStore.where("scenes", o -> familyId.equals(o.getString("familyId")));
            list.sort(Comparator.comparingInt(o -> o.getIntValue("order")));
            return data(new JSONObject(true).fluentPut("scenes", list));
        });
        mServer.route(G + "/scene/manage?operation=add", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject scene = call.obj().getJSONObject("sceneInfo");
            if (scene == null) {
                throw new Refusal(-2002, "no scene sent");
            }
            scene.put("sceneId", CloudStore.newId());
            scene.put("familyId", familyId);
            mStore.table("scenes").put(scene.getString("sceneId"), scene);
            return data(new JSONObject(true).fluentPut("sceneId", scene.getString("sceneId")));
        });
        mServer.route(G + "/scene/manage?operation=update", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONObject update = call.obj().getJSONObject("sceneInfo");
            JSONObject scene = mServer.scene(familyId, update == null ? null : update.getString("sceneId"));
            CloudStore.merge(scene, update, "sceneId", "familyId");
            return data(new JSONObject(true).fluentPut("sceneId", scene.getString("sceneId")));
        });
        mServer.route(G + "/scene/manage?operation=del", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray list = call.obj().getJSONArray("sceneList");
            for (int i = 0; list != null && i < list.size(); i++) {
                mStore.table("scenes").remove(mServer.scene(familyId, list.getJSONObject(i).getString("sceneId")).getString("sceneId"));
            }
            return ok();
        });
        mServer.route(G + "/scene/updateattribute", call -> {
            String familyId = mServer.family(call, mServer.user(call));
            JSONArray list = call.obj().getJSONArray("sceneList");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject scene = mServer.scene(familyId, list.getJSONObject(i).getString("sceneId"));
                JSONArray attributes = list.getJSONObject(i).getJSONArray("attributes");
                for (int j = 0; attributes != null && j < attributes.size(); j++) {
                    scene.put(attributes.getJSONObject(j).getString("attributeName"),
                            attributes.getJSONObject(j).get("attributeValue"));
                }
            }
            return ok();
        });
        mServer.route(G + "/scene/classify", call -> ok("sceneclassifylist", mStore.catalog(call.path)));
    }

    private void shares() {
        mServer.route(G + "/sharedev/reqqrcode", call -> {
            String user = mServer.user(call);
            JSONArray list = call.arr();
            for (int i = 0; i < list.size(); i++) {
                mServer.ownEndpoint(user, list.getJSONObject(i).getString("endpointId"));
            }
            String qrcode = CloudStore.newId();
            mStore.table("sharecodes").put(qrcode, new JSONObject(true).fluentPut("from", user).fluentPut("endpoints", list));
            return data(new JSONObject(true).fluentPut("qrcode", qrcode));
        });
        mServer.route(G + "/sharedev/scanqrcode", call -> {
            mServer.user(call);
            JSONObject code = shareCode(call.obj().getString("qrcode"));
            JSONArray list = new JSONArray();
            JSONArray endpoints = code.getJSONArray("endpoints");
            for (int i = 0; i < endpoints.size(); i++) {
                JSONObject endpoint = mStore.table("endpoints").get(endpoints.getJSONObject(i).getString("endpointId"));
                if (endpoint != null) {
                    JSONObject info = CloudStore.pick(endpoint, "endpointId", "gatewayId", "icon");
                    info.put("name", endpoint.getString("friendlyName"));
                    info.put("userId", code.getString("from"));
                    list.add(info);
                }
            }
            return data(list);
        });
        mServer.route(G + "/sharedev/addshare", call -> {
            String user = mServer.user(call);
            JSONObject code = shareCode(call.obj().getString("qrcode"));
            JSONArray endpoints = code.getJSONArray("endpoints");
            for (int i = 0; i < endpoints.size(); i++) {
                JSONObject share = CloudStore.pick(endpoints.getJSONObject(i), "endpointId", "gatewayId");
                share.put("shareFrom", code.getString("from"));
                share.put("shareTo", user);
                share.put("shareTime", CloudStore.now());
                mStore.table("shares").put(share.getString("endpointId") + "/" + user, share);
            }
            return ok();
        });
        mServer.route(G + "/sharedev/querylist?querytype=shared", call -> {
            String user = mServer.user(call);
            String id = call.obj().getString("endpointId");
            JSONArray list = new JSONArray();
            for (JSONObject share : mStore.where("shares", o -> user.equals(o.getString("shareTo"))
                    && (id == null || id.isEmpty() || id.equals(o.getString("endpointId"))))) {
                JSONObject info = CloudStore.pick(share, "endpointId", "gatewayId", "shareFrom", "shareTime");
                info.put("devinfo", mStore.table("endpoints").get(share.getString("endpointId")));
                list.add(info);
            }
            return data(new JSONObject(true).fluentPut("shareFromOther", list));
        });
        mServer.route(G + "/sharedev/querylist?querytype=share", call -> {
            String user = mServer.user(call);
            String id = call.obj().getString("endpointId");
            JSONArray list = new JSONArray();
            for (JSONObject share : mStore.where("shares", o -> user.equals(o.getString("shareFrom"))
                    && (id == null || id.equals(o.getString("endpointId"))))) {
                list.add(CloudStore.pick(share, "endpointId", "gatewayId", "shareTime", "shareTo"));
            }
            return data(new JSONObject(true).fluentPut("shareToOther", list));
        });
        mServer.route(G + "/sharedev/delshare", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            JSONArray to = b.getJSONArray("shareTo");
            mStore.removeWhere("shares", o -> user.equals(o.getString("shareFrom"))
                    && o.getString("endpointId").equals(b.getString("endpointId"))
                    && (to == null || to.contains(o.getString("shareTo"))));
            return ok();
        });
        mServer.route(G + "/sharedev/quitshare", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            mStore.removeWhere("shares", o -> user.equals(o.getString("shareTo"))
                    && o.getString("endpointId").equals(b.getString("endpointId")));
            return ok();
        });
    }

    private void privateData() {
        mServer.route(G + "/privatedata/update", call -> {
            String familyId = mServer.member(call.obj().getString("familyid"), mServer.user(call));
            JSONArray list = call.obj().getJSONArray("datalist");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject item = CloudStore.pick(list.getJSONObject(i), "mkeyid", "mtag", "content");
                item.putIfAbsent("mtag", DEFAULT_MTAG);
                item.put("familyid", familyId);
                mStore.table("privatedata").put(familyId + "/" + item.getString("mtag") + "/" + item.getString("mkeyid"), item);
            }
            return ok();
        });
        mServer.route(G + "/privatedata/query", call -> {
            JSONObject b = call.obj();
            String familyId = mServer.member(b.getString("familyid") != null ? b.getString("familyid")
                    : call.header("familyid"), mServer.user(call));
            String tag = b.getString("mtag") != null ? b.getString("mtag") : DEFAULT_MTAG;
            String key = b.getString("mkeyid");
            JSONArray list = new JSONArray();
            for (JSONObject item : mStore.where("privatedata", o -> familyId.equals(o.getString("familyid"))
                    && tag.equals(o.getString("mtag")) && (key == null || String.valueOf(o.getString("mkeyid")).startsWith(key)))) {
                list.add(CloudStore.pick(item, "mkeyid", "mtag", "content"));
            }
            return data(list);
        });
        mServer.route(G + "/privatedata/del", call -> {
            String familyId = mServer.member(call.obj().getString("familyid"), mServer.user(call));
            JSONArray list = call.obj().getJSONArray("datalist");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                String tag = item.getString("mtag") != null ? item.getString("mtag") : DEFAULT_MTAG;
                mStore.table("privatedata").remove(familyId + "/" + tag + "/" + item.getString("mkeyid"));
            }
            return ok();
        });
        CloudServer.Route userData = call -> {
            String user = mServer.user(call);
            JSONObject item = CloudStore.pick(call.obj(), "mtag", "data");
            item.put("updatatime", CloudStore.now());
            mStore.table("userprivatedata").put(user + "/" + item.getString("mtag"), item.fluentPut("userid", user));
            return ok();
        };
        mServer.route(G + "/userprivatedata?action=add", userData);
        mServer.route(G + "/userprivatedata?action=update", userData);
        mServer.route(G + "/userprivatedata?action=query", call -> {
            String user = mServer.user(call);
            JSONArray tags = call.obj().getJSONArray("mtagList");
            JSONArray list = new JSONArray();
            for (JSONObject item : mStore.where("userprivatedata", o -> user.equals(o.getString("userid"))
                    && (tags == null || tags.contains(o.getString("mtag"))))) {
                list.add(CloudStore.pick(item, "data", "mtag", "updatatime"));
            }
            return data(list);
        });
    }

    /** The call's family, when the caller is its master. */
    private String master(Call call) {
        String user = mServer.user(call);
        String familyId = mServer.family(call, user);
        if (!user.equals(mStore.families.get(familyId).getString("master"))) {
            throw new Refusal(-2007, "only the master may do this");
        }
        return familyId;
    }

    private String invitation(String qrcode) {
        JSONObject code = qrcode == null ? null : mStore.table("familycodes").get(qrcode);
        if (code == null || !mStore.families.containsKey(code.getString("familyId"))) {
            throw new Refusal(-2010, "invalid invitation code");
        }
        if (code.getLongValue("expires") < System.currentTimeMillis()) {
            throw new Refusal(-2009, "the invitation code has expired");
        }
        return code.getString("familyId");
    }

    private JSONObject shareCode(String qrcode) {
        JSONObject code = qrcode == null ? null : mStore.table("sharecodes").get(qrcode);
        if (code == null) {
            throw new Refusal(-2010, "invalid share code");
        }
        return code;
    }

    private JSONObject endpoint(String familyId, JSONObject named) {
        JSONObject endpoint = named == null ? null : mStore.table("endpoints").get(named.getString("endpointId"));
        if (endpoint == null || !familyId.equals(endpoint.getString("familyId"))) {
            throw new Refusal(-2031, "no such device in the family");
        }
        return endpoint;
    }

    /** Counts the family's device changes; the count is the version the app is given. */
    private String version(String familyId) {
        JSONObject family = mStore.families.get(familyId);
        family.put("version", family.getIntValue("version") + 1);
        return family.getString("version");
    }

    static JSONObject parse(String text) {
        try {
            Object json = text == null ? null : JSON.parse(text);
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
