package cn.com.broadlink.compress;

public class TCompress {
}
