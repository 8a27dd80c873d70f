package cn.com.broadlink.sdk.param.controller;

public class BLStdControlParam {
}
