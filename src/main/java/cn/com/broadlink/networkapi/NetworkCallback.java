package cn.com.broadlink.networkapi;

/**
 * Lets the SDK read and write a product's private data (by its keys) through the app's cloud
 * service. Each call gives the service's JSON answer, or null.
 */
public interface NetworkCallback {
    String readPrivateData(int productId, String mkeys);

    String writePrivateData(int productId, String mkeys, String content);
}
