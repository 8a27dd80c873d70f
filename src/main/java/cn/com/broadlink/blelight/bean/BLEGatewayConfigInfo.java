package cn.com.broadlink.blelight.bean;

public class BLEGatewayConfigInfo {
}
