package cn.com.broadlink.base;

public class BLLoginResult {
}
