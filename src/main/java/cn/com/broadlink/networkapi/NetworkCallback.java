package cn.com.broadlink.networkapi;

public interface NetworkCallback {
}
