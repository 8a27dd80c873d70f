/*
 * Stand-in for the cloud the app talks to: the account service (register, verification codes,
 * login and sessions, user info, third-party bindings) that the SDK's BLAccount and the app's
 * BLAccountService call. Codes are not mailed or texted: the stand-in prints them.
 */
package cn.com.broadlink.cloud;

import cn.com.broadlink.cloud.CloudServer.Call;
import cn.com.broadlink.cloud.CloudServer.Refusal;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

import static cn.com.broadlink.cloud.CloudServer.ok;

final class AccountApi {

    static final int NO_ACCOUNT = -1008;
    static final int WRONG_PASSWORD = -1006;
    static final int WRONG_CODE = -1002;
    static final int ACCOUNT_TAKEN = -1005;

    private static final String[] LOGIN_FIELDS = {"userid", "nickname", "iconpath", "sex", "companyid", "fname",
            "lname", "usertype", "countrycode", "phone", "email", "birthday", "lid", "registerdate"};

    private final CloudServer mServer;
    private final CloudStore mStore;
    private final SecureRandom mRandom = new SecureRandom();

    AccountApi(CloudServer server) {
        mServer = server;
        mStore = server.store;
    }

    void register() {
        for (String path : new String[]{"/account/register/vcode", "/account/fastlogin/vcode",
                "/account/fastlogin/password/vcode", "/account/password/retrieve/vcode", "/account/modify/vcode",
                "/account/destroy/vcode"}) {
            mServer.route(path, this::sendCode);
        }
        mServer.route("/account/register", this::register);
        mServer.route("/account/login", this::login);
        mServer.route("/account/fastlogin", this::fastLogin);
        mServer.route("/account/fastlogin/password", call -> {
            JSONObject b = call.obj();
            checkCode(mStore, account(b), b.getString("code"));
            user(userId(account(b))).put("password", b.getString("password"));
            return ok();
        });
        mServer.route("/account/password/retrieve", call -> {
            JSONObject b = call.obj();
            checkCode(mStore, account(b), b.getString("code"));
            JSONObject user = user(userId(account(b)));
            user.put("password", b.getString("newpassword"));
            return loginReply(user, call);
        });
        mServer.route("/account/password/modify", call -> {
            JSONObject user = user(mServer.user(call));
            checkPassword(user, call.obj().getString("oldpassword"));
            user.put("password", call.obj().getString("newpassword"));
            return ok();
        });
        mServer.route("/account/password/check", call -> {
            checkPassword(user(mServer.user(call)), call.obj().getString("password"));
            return ok();
        });
        mServer.route("/account/userinfo/get", call -> {
            mServer.user(call);
            JSONArray infos = new JSONArray();
            JSONArray ids = call.obj().getJSONArray("requserid");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject user = mStore.users.get(ids.getString(i));
                if (user != null) {
                    JSONObject info = CloudStore.pick(user, "userid", "nickname");
                    info.put("icon", user.getString("iconpath"));
                    infos.add(info);
                }
            }
            return ok("info", infos);
        });
        mServer.route("/account/userinfo/phoneandemail", call -> {
            JSONObject o = ok();
            o.putAll(CloudStore.pick(user(mServer.user(call)), "userid", "email", "phone", "country"));
            return o;
        });
        mServer.route("/account/userinfo/icon", call -> {
            JSONObject user = user(mServer.user(call));
            byte[] pic = call.parts().get("pic");
            if (pic != null) {
                user.put("iconpath", FrontApi.keepFile(mStore, call, pic, "image/png"));
            }
            return ok("icon", user.getString("iconpath"));
        });
        mServer.route("/account/userinfo/nickname", call -> {
            user(mServer.user(call)).put("nickname", call.obj().getString("nickname"));
            return ok();
        });
        mServer.route("/account/userinfo/genderbirthday", call -> {
            CloudStore.merge(user(mServer.user(call)), CloudStore.pick(call.obj(), "sex", "birthday"));
            return ok();
        });
        mServer.route("/account/modify", call -> {
            JSONObject user = user(mServer.user(call));
            JSONObject b = call.obj();
            String account = account(b);
            checkCode(mStore, account, b.getString("code"));
            String owner = mStore.userByAccount(account);
            if (owner != null && !owner.equals(user.getString("userid"))) {
                throw new Refusal(ACCOUNT_TAKEN, "account already registered");
            }
            if (b.containsKey("password") && user.containsKey("password")) {
                checkPassword(user, b.getString("password"));
            }
            CloudStore.merge(user, CloudStore.pick(b, "phone", "email", "countrycode"));
            if (b.containsKey("newpassword")) {
                user.put("password", b.getString("newpassword"));
            }
            return ok();
        });
        mServer.route("/account/destroy", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            checkCode(mStore, account(b), b.getString("code"));
            destroy(user);
            return ok();
        });
        mServer.route("/account/destroy/third", call -> {
            destroy(mServer.user(call));
            return ok();
        });
        mServer.route("/account/checkverifycode", call -> {
            JSONObject b = call.obj();
            checkCode(mStore, account(b), b.getString("code"));
            return ok();
        });
        mServer.route("/account/getacrossclusteruserinfo", this::acrossCluster);
        mServer.route("/account/oauth/login", call -> {
            JSONObject b = call.obj();
            JSONObject bind = binding(b.getString("thirdtype"), thirdId(b));
            if (bind == null) {
                throw new Refusal(NO_ACCOUNT, "no account bound to this sign-in");
            }
            return loginReply(user(bind.getString("userid")), call);
        });
        mServer.route("/account/oauth/bind", call -> {
            String user = mServer.user(call);
            JSONObject b = call.obj();
            JSONObject bind = binding(b.getString("thirdtype"), thirdId(b));
            if (bind != null && !user.equals(bind.getString("userid"))) {
                throw new Refusal(ACCOUNT_TAKEN, "bound to another account");
            }
            bind = new JSONObject(true);
            bind.put("userid", user);
            bind.put("thirdtype", b.getString("thirdtype"));
            bind.put("thirdid", thirdId(b));
            bind.put("nickname", b.getString("nickname"));
            mStore.table("binds").put(b.getString("thirdtype") + "/" + thirdId(b), bind);
            return ok();
        });
        mServer.route("/account/oauth/unbind", call -> {
            String user = mServer.user(call);
            String type = call.obj().getString("thirdtype");
            mStore.removeWhere("binds", o -> user.equals(o.getString("userid")) && type != null
                    && type.equals(o.getString("thirdtype")));
            return ok();
        });
        mServer.route("/account/oauth/bindinfo", call -> {
            String user = mServer.user(call);
            JSONArray list = new JSONArray();
            for (JSONObject bind : mStore.where("binds", o -> user.equals(o.getString("userid")))) {
                list.add(CloudStore.pick(bind, "thirdtype", "thirdid", "nickname"));
            }
            return ok("bindinfos", list);
        });
        mServer.route("/oauth/v2/login/info", call -> {
            String user = mServer.user(call);
            String code = CloudStore.newId();
            JSONObject grant = new JSONObject(true);
            grant.put("userid", user);
            grant.put("client_id", call.query.get("client_id"));
            mStore.table("grants").put(code, grant);
            JSONObject o = ok("code", code);
            o.put("access_token", code);
            o.put("token_type", "bearer");
            o.put("expires_in", 3600);
            return o;
        });
    }

    private Object sendCode(Call call) {
        String account = account(call.obj());
        if (account == null) {
            throw new Refusal(-3002, "phone or email is empty");
        }
        String code = String.format("%04d", mRandom.nextInt(10000));
        mStore.codes.put(account.toLowerCase(), code);
        System.out.println("cloud stand-in: verification code for " + account + ": " + code);
        return ok();
    }

    private Object register(Call call) {
        JSONObject b = call.obj();
        String account = account(b);
        checkCode(mStore, account, b.getString("code"));
        if (mStore.userByAccount(account) != null) {
            throw new Refusal(ACCOUNT_TAKEN, "account already registered");
        }
        JSONObject user = CloudStore.pick(b, "email", "phone", "countrycode", "password", "nickname", "sex",
                "country", "iconpath", "companyid", "lid", "preferlanguage");
        user.put("userid", CloudStore.newId());
        user.put("registerdate", CloudStore.now());
        if (b.getJSONObject("completeinfo") != null) {
            user.put("birthday", b.getJSONObject("completeinfo").getString("birthday"));
        }
        byte[] pic = call.parts().get("pic");
        if (pic != null) {
            user.put("iconpath", FrontApi.keepFile(mStore, call, pic, "image/png"));
        }
        mStore.users.put(user.getString("userid"), user);
        return loginReply(user, call);
    }

    private Object login(Call call) {
        JSONObject b = call.obj();
        JSONObject user = user(userId(account(b)));
        checkPassword(user, b.getString("password"));
        return loginReply(user, call);
    }

    private Object fastLogin(Call call) {
        JSONObject b = call.obj();
        String account = account(b);
        checkCode(mStore, account, b.getString("code"));
        String userId = mStore.userByAccount(account);
        if (userId == null) {
            if ("true".equals(b.getString("logintry"))) {
                throw new Refusal(NO_ACCOUNT, "account does not exist");
            }
            JSONObject user = CloudStore.pick(b, "email", "phone", "countrycode", "companyid", "lid");
            user.put("userid", CloudStore.newId());
            user.put("nickname", account);
            user.put("registerdate", CloudStore.now());
            mStore.users.put(user.getString("userid"), user);
            userId = user.getString("userid");
        }
        return loginReply(user(userId), call);
    }

    private Object acrossCluster(Call call) {
        JSONObject b = call.obj();
        String user = mStore.sessionUser(b.getString("loginsession"), b.getString("userid"));
        if (user == null) {
            throw new Refusal(-1012, "session invalid");
        }
        JSONObject account = user(user);
        JSONObject o = ok();
        o.putAll(CloudStore.pick(account, "userid", "phone", "email", "nickname", "companyid", "country", "countrycode"));
        JSONObject cluster = CloudStore.pick(account, "userid", "phone", "email", "companyid", "country", "countrycode");
        cluster.put("loginsession", b.getString("loginsession"));
        cluster.put("clustername", call.host());
        cluster.put("clusterurl", call.host());
        cluster.put("updatedate", CloudStore.now());
        cluster.put("currentcluster", true);
        JSONArray list = new JSONArray();
        list.add(cluster);
        o.put("acrossclusteruserlist", list);
        return o;
    }

    /** A new session for the user and the account fields BLAccount reads after a login. */
    private JSONObject loginReply(JSONObject user, Call call) {
        String session = CloudStore.newId();
        mStore.sessions.put(session, user.getString("userid"));
        JSONObject o = ok();
        o.putAll(CloudStore.pick(user, LOGIN_FIELDS));
        o.put("loginsession", session);
        o.put("loginip", call.remote);
        o.put("logintime", CloudStore.now());
        o.put("pwdflag", user.getString("password") != null ? 1 : 0);
        return o;
    }

    private void destroy(String userId) {
        mStore.leaveFamilies(userId);
        mStore.users.remove(userId);
        mStore.sessions.values().removeIf(userId::equals);
        mStore.removeWhere("binds", o -> userId.equals(o.getString("userid")));
    }

    /**
     * What a sign-in call sends for the third-party account: its id (WeChat's openid) or, where the
     * app sends none (the web sign-in of Google and Apple binds with no id and logs in with ""), its token.
     */
    private static String thirdId(JSONObject b) {
        String id = b.getString("id");
        return id == null || id.isEmpty() ? b.getString("accesstoken") : id;
    }

    private JSONObject binding(String type, String id) {
        return mStore.table("binds").get(type + "/" + id);
    }

    static void checkCode(CloudStore store, String account, String code) {
        if (account == null || code == null || !code.equals(store.codes.get(account.toLowerCase()))) {
            throw new Refusal(WRONG_CODE, "verification code is wrong");
        }
    }

    private static void checkPassword(JSONObject user, String password) {
        if (password == null || !password.equals(user.getString("password"))) {
            throw new Refusal(WRONG_PASSWORD, "wrong password");
        }
    }

    private String userId(String account) {
        String userId = mStore.userByAccount(account);
        if (userId == null) {
            throw new Refusal(NO_ACCOUNT, "account does not exist");
        }
        return userId;
    }

    private JSONObject user(String userId) {
        JSONObject user = mStore.users.get(userId);
        if (user == null) {
            throw new Refusal(NO_ACCOUNT, "account does not exist");
        }
        return user;
    }

    /** The email or phone a request names. */
    static String account(Map<String, Object> body) {
        Object email = body.get("email");
        Object phone = body.get("phone");
        return email != null ? String.valueOf(email) : phone != null ? String.valueOf(phone) : null;
    }
}
