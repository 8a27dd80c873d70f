package cn.com.broadlink.ircode.result;

public class BLResponseResult {
}
