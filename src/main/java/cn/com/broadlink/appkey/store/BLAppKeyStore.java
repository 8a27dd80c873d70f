package cn.com.broadlink.appkey.store;

public class BLAppKeyStore {
}
