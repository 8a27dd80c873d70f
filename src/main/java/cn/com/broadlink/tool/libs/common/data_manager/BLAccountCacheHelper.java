/*
 * Caches the signed-in user's profile in a lazily created singleton backed by the private
 * "userInfo" SharedPreferences file. The constructor loads every stored value into fields once,
 * and getters then read only those fields. Most setters update both the field and the preference
 * so the two stay in step. login writes the whole profile at once, loginOut clears most of it, and
 * isLogin depends on both the user id and the session. BLAppUtils.getApp() must already return a
 * Context when userInfo() is first called, because the constructor opens the preferences through
 * it.
 */
package cn.com.broadlink.tool.libs.common.data_manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

public class BLAccountCacheHelper {

    /**
     * These strings are the keys on disk, so renaming one makes values saved under the old key
     * unreachable.
     */
    private static final String        USER_SESSION = "login_session";
    private static final String        USER_PWD      = "user_pwd";
    private static final String        PHONE_CODE    = "phone_code";
    private static final String        USER_BIRTH   = "user_birth";
    private static final String        USER_SEX     = "user_sex";
    private static final String        USER_ICON    = "user_icon";
    private static final String        USER_NICKNAME= "user_nickname";
    private static final String        ACCOUNT_MUTEX= "user_mutex";
    private static final String        ACCOUNT_WEATHER_SHOW= "user_weather_show";
    private static final String        USER_ID      = "userid";
    private static final String        USER_NAME    = "user_name";
    /**
     * Loaded from ACCOUNT_MUTEX and false when nothing is stored; only setLoginMode writes it back
     * to preferences.
     */
    private        boolean             mutex        = false;
    private        String              userId;
    private        String              account;
    private        String              userNickName;
    private        String              userIcon;
    private        String              session;
    private        String              sex;
    private        String              birthday;
    /**
     * Stored under USER_PWD; it is -1 when absent and after loginOut.
     */
    private        int                 pwdflag;
    private        String              countryCode;

    /**
     * volatile is needed for the double-checked locking in userInfo(), so another thread never
     * sees a half-built instance.
     */
    private static volatile BLAccountCacheHelper mInstance;
    private        SharedPreferences mUserInfoPreferences;
    private        int               weatherShow;

    /**
     * Reads each key once; absent strings become null, the two ints become -1 and the mutex flag
     * becomes false.
     */
    private BLAccountCacheHelper() {
        mUserInfoPreferences = BLAppUtils.getApp().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        userId = mUserInfoPreferences.getString(USER_ID, null);
        account = mUserInfoPreferences.getString(USER_NAME, null);
        userNickName = mUserInfoPreferences.getString(USER_NICKNAME, null);
        userIcon = mUserInfoPreferences.getString(USER_ICON, null);
        session = mUserInfoPreferences.getString(USER_SESSION, null);
        sex = mUserInfoPreferences.getString(USER_SEX, null);
        birthday = mUserInfoPreferences.getString(USER_BIRTH, null);
        pwdflag = mUserInfoPreferences.getInt(USER_PWD, -1);
        countryCode = mUserInfoPreferences.getString(PHONE_CODE, null);
        mutex = mUserInfoPreferences.getBoolean(ACCOUNT_MUTEX, false);
        weatherShow = mUserInfoPreferences.getInt(ACCOUNT_WEATHER_SHOW, -1);

    }

    /**
     * The outer check avoids locking once the instance exists, and the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static BLAccountCacheHelper userInfo() {
        if (mInstance == null) {
            synchronized (BLAccountCacheHelper.class) {
                if (mInstance == null) {
                    mInstance = new BLAccountCacheHelper();
                }
            }
        }
        return mInstance;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Hides missing or zeroed dates, for example "0000-00-00" gives "" while "1990-05-12" is
     * returned unchanged.
     */
    public String getBirthday() {
        if (birthday == null){
            return "";
        }

        if (birthday.startsWith("0000")){
            return "";
        }

        return birthday;
    }

    /**
     * Falls back to "+86" when no code is stored, which includes the state after loginOut.
     */
    public String getCountryCode() {
        if (countryCode == null) {
            return "+86";
        }
        return countryCode;
    }

    public String getSession() {
        return session;
    }

    public String getSex() {
        if (sex == null) {
            return "";
        }
        return sex;
    }

    public String getUserIconPath() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public int getWeatherShow() {
        return weatherShow;
    }

    /**
     * Both values must be non-empty, so a stored user id with an empty or null session reports not
     * logged in.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(session);
    }

    public boolean isMutex() {
        return mutex;
    }

    /**
     * Writes all nine values in one editor and saves them asynchronously with apply(); the mutex
     * and weather-show values are left untouched.
     */
    public void login(String userId, String account, String userNickName, String userIcon, String sex, String birthday, String session, int pwdflag, String countryCode) {
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.putString(USER_NAME, account);
        editor.putString(USER_NICKNAME, userNickName);
        editor.putString(USER_ICON, userIcon);
        editor.putString(USER_SEX, sex);
        editor.putString(USER_BIRTH, birthday);
        editor.putString(USER_SESSION, session);
        editor.putInt(USER_PWD, pwdflag);
        editor.putString(PHONE_CODE, countryCode);
        editor.apply();

        // The fields are updated after the editor so the getters return the new profile at once.
        this.userId = userId;
        this.account = account;
        this.userNickName = userNickName;
        this.userIcon = userIcon;
        this.sex = sex;
        this.birthday = birthday;
        this.session = session;
        this.pwdflag = pwdflag;
        this.countryCode = countryCode;
    }

    /**
     * Uses commit(), which writes synchronously before returning; USER_NAME and ACCOUNT_MUTEX are
     * not cleared, so getAccount() and isMutex() keep their earlier values.
     */
    public void loginOut() {
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_ID, null);
        editor.putString(USER_NICKNAME, null);
        editor.putString(USER_ICON, null);
        editor.putString(USER_SEX, null);
        editor.putString(USER_BIRTH, null);
        editor.putString(USER_SESSION, null);
        editor.putInt(USER_PWD, -1);
        editor.putString(PHONE_CODE, null);
        editor.putInt(ACCOUNT_WEATHER_SHOW, -1);
        editor.commit();

        userId = null;
        userNickName = null;
        userIcon = null;
        sex = null;
        birthday = null;
        session = null;
        pwdflag = -1;
        countryCode = null;
        weatherShow = -1;
    }

    /**
     * Each of these setters sets the field first and then persists the same value with apply().
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_BIRTH, birthday);
        editor.apply();
    }

    /**
     * Persists the flag, unlike setMutex, so the value survives a restart of the process.
     */
    public void setLoginMode(boolean mutex) {
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putBoolean(ACCOUNT_MUTEX, mutex);
        editor.apply();
        this.mutex = mutex;
    }

    /**
     * Changes only the in-memory flag, so after the singleton is rebuilt isMutex() returns the
     * stored value again.
     */
    public void setMutex(boolean mutex) {
        this.mutex = mutex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_SEX, sex);
        editor.apply();
    }

    public void setUserIconPath(String userIcon) {
        this.userIcon = userIcon;
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_ICON, userIcon);
        editor.apply();
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putString(USER_NICKNAME, userNickName);
        editor.apply();
    }

    /**
     * Persists before updating the field; -1 is the value when nothing is stored and after
     * loginOut.
     */
    public void setWeatherShow(int weatherShow) {

        SharedPreferences.Editor editor = mUserInfoPreferences.edit();
        editor.putInt(ACCOUNT_WEATHER_SHOW, weatherShow);
        editor.apply();

        this.weatherShow = weatherShow;
    }
}
