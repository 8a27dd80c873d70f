package cn.com.broadlink.bleconfig.bean;

public class BLEConfigInfoV2 {
}
