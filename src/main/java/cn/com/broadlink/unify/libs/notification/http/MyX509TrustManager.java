/*
 * Checks a server certificate chain in layers: first its basic shape and key-exchange type, then
 * the platform's default trust store, and optionally a match against one local certificate. The
 * local certificate is read from the supplied stream on the first check that needs it and cached
 * in ca_cert, so the stream is consumed only once per instance. A chain passes the local check
 * only when its leaf's public key, subject and issuer all equal those of that certificate.
 */
package cn.com.broadlink.unify.libs.notification.http;

import android.util.Log;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyX509TrustManager implements X509TrustManager {

	private InputStream ca_inputstream;
	private	boolean		trustAll;
	private X509Certificate ca_cert;

	public MyX509TrustManager(InputStream input){
		trustAll = false;
		ca_inputstream = input;
	}

	public MyX509TrustManager(InputStream input, boolean trustAll){
		ca_inputstream = input;
		this.trustAll = trustAll;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		if (chain == null) {
			throw new CertificateException("checkServerTrusted: X509Certificate array is null");
		}

		if (chain.length < 1) {
			throw new CertificateException("checkServerTrusted: X509Certificate is empty");
		}

		// Only the ECDHE_RSA key exchange is accepted; any other authType, or null, fails before
		// any trust lookup.
		if ((null == authType) || !"ECDHE_RSA".equals(authType)) {
			throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
		}

		Log.d("HttpBase", "checkServerTrusted 网络中的证书信息");
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance("X509");
			// A null KeyStore makes the factory use the system default trust anchors. Every
			// resulting manager must accept the chain, or its CertificateException propagates to
			// the caller.
			factory.init((KeyStore) null);
			for (TrustManager trustManager : factory.getTrustManagers()) {
				((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}

		if(ca_inputstream != null){
			Log.d("HttpBase", "checkServerTrusted 检查本地证书和网络中的证书信息");
			X509Certificate cert;
			// Synchronized so that concurrent handshakes parse the stream only once, since
			// generateCertificate consumes it and it cannot be read again.
			synchronized (this) {
				if (ca_cert == null) {
					CertificateFactory cf = CertificateFactory.getInstance("X.509");
					ca_cert = (X509Certificate) cf.generateCertificate(ca_inputstream);
				}
				cert = ca_cert;
			}
			// The encoded key bytes become a positive BigInteger printed in hex, and both sides
			// use the same conversion, so equal encodings give equal strings.
			String cacert_pub = new BigInteger(1,cert.getPublicKey().getEncoded()).toString(16);
			String cacert_sub = cert.getSubjectDN().getName();
			String cacert_iss = cert.getIssuerDN().getName();
			//取得证书中的公钥
			X509Certificate c = chain[0];
			Key publicKey = c.getPublicKey();
			String strPub = new BigInteger(1,publicKey.getEncoded()).toString(16);
			if (!cacert_pub.equals(strPub)) {
				throw new CertificateException("server's PublicKey is not equals to client's PublicKey");
			}
			String cert_sub = c.getSubjectDN().getName();
			String cert_iss = c.getIssuerDN().getName();
			// Subject and issuer are compared as distinguished-name strings, so together with the
			// key check the leaf must carry exactly the local certificate's identity.
			if (!cacert_sub.equals(cert_sub)) {
				throw new CertificateException("server's subject is not equals to client's subject");
			}
			if (!cacert_iss.equals(cert_iss)) {
				throw new CertificateException("server's issuser is not equals to client's issuser");
			}
		}
    }

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

}
