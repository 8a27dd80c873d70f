package cn.com.broadlink.websocket.bean;

public class ParamWssBase {
}
