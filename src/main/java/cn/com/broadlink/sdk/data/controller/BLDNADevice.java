package cn.com.broadlink.sdk.data.controller;

public class BLDNADevice {
}
