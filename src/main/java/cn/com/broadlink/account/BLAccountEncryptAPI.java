package cn.com.broadlink.account;

public class BLAccountEncryptAPI {
}
