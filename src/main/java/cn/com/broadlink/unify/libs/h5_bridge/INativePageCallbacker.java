package cn.com.broadlink.unify.libs.h5_bridge;

/**
 * Answer of a native page or service opened for an H5 page, handed back as a string.
 */
public interface INativePageCallbacker {

    void onBack(String data);
}
