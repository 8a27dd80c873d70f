package cn.com.broadlink.bleconfig;

public class BLSBLEConfigApi {
}
