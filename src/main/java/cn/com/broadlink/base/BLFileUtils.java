package cn.com.broadlink.base;

public class BLFileUtils {
}
