package cn.com.broadlink.blelight.util;

public class EConvertUtils {
}
