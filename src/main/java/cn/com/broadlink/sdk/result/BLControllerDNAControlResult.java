package cn.com.broadlink.sdk.result;

public class BLControllerDNAControlResult {
}
