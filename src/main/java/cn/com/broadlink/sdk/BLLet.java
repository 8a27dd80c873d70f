package cn.com.broadlink.sdk;

public final class BLLet {
    public static final class Controller {
    }
}
