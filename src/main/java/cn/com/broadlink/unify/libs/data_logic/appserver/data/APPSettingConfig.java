/*
 * Reads and writes app settings in the app's shared preferences: the current host, the default
 * host, a host for each country key, the server country code, a first-detection flag and a
 * group-display flag for each user. It holds no state apart from the singleton, so every getter
 * reads preferences on each call. AppServiceManager uses the saved hosts to choose and order
 * servers, and getVTHost calls back into it.
 */
package cn.com.broadlink.unify.libs.data_logic.appserver.data;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;

public class APPSettingConfig {

	private static APPSettingConfig mInstance;
	private static final String	CURRENT_USE_HOST	= "CURRENT_USE_HOST_NEW";
	private static final String	FIRST_DEFAULT_HOST	= "FIRST_DEFAULT_HOST";
	private static final String	APP_LANGUAGE_USE	= "I18N_APP_LANGUAGE_FIRST_DETECTION";
	private static final String	SERVER_COUNTRY_CODE	= "SERVER_COUNTRY_CODE";
	private static final String	ACCOUNT_HOST	= "ACCOUNT_HOST";
	private static final String	GROUP_SHOW_SETTING	= "GROUP_SHOW_SETTING_";
	/**
	 * Double-checked lazy creation of the single instance.
	 */
	public static APPSettingConfig info() {
		if (mInstance == null) {
			synchronized (APPSettingConfig.class) {
				if (mInstance == null) {
					mInstance = new APPSettingConfig();
				}
			}
		}
		return mInstance;
	}

	private APPSettingConfig() {
	}

	/**
	 * Writes the host and then the country code; countryName is not stored.
	 */
	public void commmint(String host, String countryName, String countryCode) {
		setHost(host);
		setCountryCode(countryCode);
	}

	/**
	 * The key is the country key followed by ACCOUNT_HOST; for example "CN" gives
	 * "CNACCOUNT_HOST".
	 */
	public String getAccountHost(String countryKey) {
		return BLPreferencesUtils.getString(BLAppUtils.getApp(), countryKey+ACCOUNT_HOST);
	}

	public String getCountryCode() {
		return BLPreferencesUtils.getString(BLAppUtils.getApp(), SERVER_COUNTRY_CODE);
	}

	public String getDefaultHost() {
		return BLPreferencesUtils.getString(BLAppUtils.getApp(), FIRST_DEFAULT_HOST);
	}

	/**
	 * AppServiceManager.serverInfo compares this value with each entry's host to find the current
	 * server.
	 */
	public String getHost() {
		return BLPreferencesUtils.getString(BLAppUtils.getApp(), CURRENT_USE_HOST);
	}

	/**
	 * Takes the proxy host of the current server, which falls back to the first entry when no host
	 * matches.
	 */
	public String getVTHost(){
		return AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).getVtProxyHost();
	}

	/**
	 * Stays true until setFirstDetectioned writes false.
	 */
	public boolean isFirstDetection() {
		return BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), APP_LANGUAGE_USE, true);
	}

	/**
	 * The key has the current user's id appended, so each account keeps its own setting, which
	 * defaults to false.
	 */
	public boolean isGroupShow() {
		return BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), GROUP_SHOW_SETTING+BLAccountCacheHelper.userInfo().getUserId(), false);
	}

	public void setAccountHost(String countryKey, String host) {
		BLPreferencesUtils.putString(BLAppUtils.getApp(), countryKey+ACCOUNT_HOST, host);
	}

	public void setCountryCode(String code) {
		BLPreferencesUtils.putString(BLAppUtils.getApp(), SERVER_COUNTRY_CODE, code);
	}

	public void setDefaultHost(String host) {
		BLPreferencesUtils.putString(BLAppUtils.getApp(), FIRST_DEFAULT_HOST, host);
	}

	public void setFirstDetectioned() {
		BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), APP_LANGUAGE_USE, false);
	}

	public void setGroupShow(boolean show) {
		BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), GROUP_SHOW_SETTING+BLAccountCacheHelper.userInfo().getUserId(), show);
	}
	public void setHost(String host) {
		BLPreferencesUtils.putString(BLAppUtils.getApp(), CURRENT_USE_HOST, host);
	}
}
