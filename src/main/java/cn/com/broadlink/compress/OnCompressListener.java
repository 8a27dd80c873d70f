package cn.com.broadlink.compress;

/**
 * Told, on the main thread, whether a compression worked and of its result.
 */
public interface OnCompressListener<T> {
    void onCompressFinish(boolean success, T result);
}
