package cn.com.broadlink.account.result;

public class BLOauthResult {
}
