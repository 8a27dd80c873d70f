/*
 * Wraps the platform's default X509 trust manager and forwards client and server chain checks to
 * it, so an SSL setup using this class validates chains as the platform would. The delegate is
 * looked up once, in the constructor. If none is found, every check throws and no issuers are
 * accepted.
 */
package cn.com.broadlink.base;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the SDK's HTTPS calls: checks server chains against the platform's trusted
 * certificates.
 */
public class BLTrustManager implements X509TrustManager {

    private final X509TrustManager mDefault;

    public BLTrustManager() {
        X509TrustManager found = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }
        // Stays null when the factory failed or offered no X509 manager, and the checks below then
        // reject every chain.
        mDefault = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mDefault == null) {
            throw new CertificateException("no trust manager");
        }
        mDefault.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mDefault == null) {
            throw new CertificateException("no trust manager");
        }
        mDefault.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // With no delegate, this returns an empty array rather than null.
        return mDefault == null ? new X509Certificate[0] : mDefault.getAcceptedIssuers();
    }
}
