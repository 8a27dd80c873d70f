package cn.com.broadlink.blelight.util;

public class EEncryptUtils {
}
