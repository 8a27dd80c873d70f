package cn.com.broadlink.compress;

/**
 * Result of a compression: whether it worked, and the compressed result.
 */
public interface OnCompressListener<T> {

    void onCompressFinish(boolean success, T result);
}
