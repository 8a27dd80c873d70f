/*
 * Accepts a TLS hostname only when the platform's default verifier accepts it and, if a non-empty
 * host list was given, the name is also in that list.
 */
package cn.com.broadlink.unify.libs.notification.http;

import android.util.Log;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustHostnameVerifier implements HostnameVerifier {

	protected List<String> verifyHostList;

	public TrustHostnameVerifier(List<String>hostList) {
		verifyHostList = hostList;
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		
		Log.d("HttpBase", "TrustHostnameVerifier verify:"+hostname);
		
		if(verifyHostList != null && verifyHostList.size()>0){
			// Matching uses List.contains, an exact case-sensitive string comparison, so a host
			// that differs only in letter case is rejected.
			return verifyHostList.contains(hostname)
					&& HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		} 
		// Without a configured host list, fall back to the platform's standard hostname check
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
	
}
