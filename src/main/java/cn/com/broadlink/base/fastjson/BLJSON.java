package cn.com.broadlink.base.fastjson;

public class BLJSON {
}
