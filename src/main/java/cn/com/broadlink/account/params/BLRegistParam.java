package cn.com.broadlink.account.params;

public class BLRegistParam {
}
