package cn.com.broadlink.base;

public interface BLAccountLoginListener {
}
