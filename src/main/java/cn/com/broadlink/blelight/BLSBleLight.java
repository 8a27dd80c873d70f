package cn.com.broadlink.blelight;

public class BLSBleLight {
}
