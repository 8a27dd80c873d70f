package cn.com.broadlink.blelight.helper;

public class BLEFastconHelper {
}
