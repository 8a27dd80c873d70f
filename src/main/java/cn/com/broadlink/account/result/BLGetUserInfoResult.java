package cn.com.broadlink.account.result;

public class BLGetUserInfoResult {
    public static class UserInfo {}
}
