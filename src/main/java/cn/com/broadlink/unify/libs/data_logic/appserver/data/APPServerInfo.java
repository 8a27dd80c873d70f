/*
 * Describes one server entry built from the XML server list: its title resource, flags, default
 * country code and the account options it offers. The account ways are kept as one raw string and
 * tested with substring checks, and the login priority is a list that defaults to email and then
 * phone.
 */
package cn.com.broadlink.unify.libs.data_logic.appserver.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class APPServerInfo extends ServiceBaseInfo {
	private int title;
	private boolean test;
	private boolean defaultServer;
	private String defaultCountryCode;
	private boolean support3rdAuth;
	private String accountWays;
	private boolean accountSingle;
	private String broadlinkWebSiteUrl;
	private boolean supportFaceBookFae;
	/**
	 * Replaced by loginPriorityStr when the XML gives a non-empty value.
	 */
	private List<String> loginPriority = new ArrayList<>();

	public String getAccountWays() {
		return accountWays;
	}

	public String getBroadlinkWebSiteUrl() {
		return broadlinkWebSiteUrl;
	}

	public String getDefaultCountryCode() {
		return defaultCountryCode;
	}

	/**
	 * Adds the email and phone defaults to the field itself on the first read while it is empty,
	 * so later reads return the same list.
	 */
	public List<String> getLoginPriority() {
		if (loginPriority.isEmpty()) {
			loginPriority.add("email");
			loginPriority.add("phone");
		}
		return loginPriority;
	}

	/**
	 * String resource id; AppServiceManager stores -1 when the XML has no title.
	 */
	public int getTitle() {
		return title;
	}

	/**
	 * Like the other have* checks, this is a substring test on the raw accountWays string and
	 * gives false when it is null.
	 */
	public boolean haveApple() {
		return accountWays == null ? false : accountWays.contains("apple");
	}

	public boolean haveEmail() {
		return accountWays == null ? false : accountWays.contains("email");
	}

	public boolean haveGoogle() {
		return accountWays == null ? false : accountWays.contains("google");
	}

	public boolean havePhone() {
		return accountWays == null ? false : accountWays.contains("phone");
	}

	public boolean haveThreeParty() {
		// True when any of google, apple or wechat appears in accountWays.
		return accountWays == null ? false : accountWays.contains("google") || accountWays.contains("apple") || accountWays.contains("wechat");
	}

	public boolean haveWechat() {
		return accountWays == null ? false : accountWays.contains("wechat");
	}

	public boolean isAccountSingle() {
		return accountSingle;
	}

	public boolean isDefaultServer() {
		return defaultServer;
	}

	public boolean isSupport3rdAuth() {
		return support3rdAuth;
	}

	public boolean isSupportFaceBookFae() {
		return supportFaceBookFae;
	}

	public boolean isTest() {
		return test;
	}

	/**
	 * "phone|email" becomes [phone, email]. A null or empty value leaves the current list in
	 * place. Arrays.asList returns a fixed-size list.
	 */
	public void loginPriorityStr(String loginPriority) {
		if (!TextUtils.isEmpty(loginPriority)) {
			String[] arrays = loginPriority.split("\\|");
			setLoginPriority(Arrays.asList(arrays));
		}
	}

	public void setAccountSingle(boolean accountSingle) {
		this.accountSingle = accountSingle;
	}

	public void setAccountWays(String accountWays) {
		this.accountWays = accountWays;
	}

	public void setBroadlinkWebSiteUrl(String broadlinkWebSiteUrl) {
		this.broadlinkWebSiteUrl = broadlinkWebSiteUrl;
	}

	public void setDefaultCountryCode(String defaultCountryCode) {
		this.defaultCountryCode = defaultCountryCode;
	}

	public void setDefaultServer(boolean defaultServer) {
		this.defaultServer = defaultServer;
	}

	public void setLoginPriority(List<String> loginPriority) {
		this.loginPriority = loginPriority;
	}

	public void setSupport3rdAuth(boolean support3rdAuth) {
		this.support3rdAuth = support3rdAuth;
	}

	public void setSupportFaceBookFae(boolean supportFaceBookFae) {
		this.supportFaceBookFae = supportFaceBookFae;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public void setTitle(int title) {
		this.title = title;
	}
}
