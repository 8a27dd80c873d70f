package cn.com.broadlink.base;

public class BLConfigParam {
}
