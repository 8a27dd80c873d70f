package cn.com.broadlink.websocket.util;

public class BLProductHttpReqHelper {
}
