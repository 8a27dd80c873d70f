package cn.com.broadlink.account.result;

public class BLBindInfoResult {
    public static class BindInfo {}
}
