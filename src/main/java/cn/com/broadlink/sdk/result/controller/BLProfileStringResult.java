package cn.com.broadlink.sdk.result.controller;

public class BLProfileStringResult {
}
