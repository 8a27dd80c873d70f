package cn.com.broadlink.bleconfig.helper;

public class BLEFastconHelper {
}
