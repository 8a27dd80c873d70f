package cn.com.broadlink.base;

public final class BLApiUrls {
    public static final class Account {}
    public static final class Oauth {}
    public static final class IRCode {}
    public static final class Family {}
    public static final class APPManager {}
    public static final class APPFront {}
    public static final class Pyramid {}
}
