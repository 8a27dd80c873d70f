package cn.com.broadlink.compress;

public interface OnCompressListener {
}
