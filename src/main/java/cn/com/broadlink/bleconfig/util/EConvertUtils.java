package cn.com.broadlink.bleconfig.util;

public class EConvertUtils {
}
