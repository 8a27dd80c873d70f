package cn.com.broadlink.base;

public class BLTrustManager {
}
