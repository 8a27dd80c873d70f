package cn.com.broadlink.websocket.util;

public class BLPhoneUtils {
}
