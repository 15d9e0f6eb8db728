/*
 * Builds an SSLContext for OkHttp from three parts: the system trust manager, an optional trust
 * manager over the caller's certificates, and optional key managers from a BKS client store. When
 * extra certificates are given, EitherTrustManager combines the two trust managers. The same
 * instance goes into both the context and SSLParams, since OkHttp needs the trust manager behind
 * the socket factory. Checked failures end as an IllegalStateException.
 */
package unicorn.wmzx.com.unicornlib.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL setup for OkHttp: server certificates are trusted when the system trusts them or when
 * they chain to one of the given certificates; an optional BKS key store supplies a client
 * certificate.
 */
public class HttpsUtils {

    private HttpsUtils() {
    }

    /**
     * The socket factory and the trust manager it uses; pass both to
     * OkHttpClient.Builder.sslSocketFactory.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param bksFile      client key store in BKS format, or null for none
     * @param password     password of bksFile
     * @param certificates extra trusted certificates (PEM or DER); the streams are closed here
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        try {
            // A null key store makes the factory use the platform's default trusted certificates.
            X509TrustManager systemTrust = defaultTrustManager(null);
            X509TrustManager extraTrust = null;
            // Calling with no certificate streams keeps plain system trust.
            if (certificates != null && certificates.length > 0) {
                extraTrust = defaultTrustManager(certificateKeyStore(certificates));
            }
            // System trust is checked first, so chains the platform accepts pass without
            // consulting the extra store.
            X509TrustManager trustManager = extraTrust == null ? systemTrust : new EitherTrustManager(systemTrust, extraTrust);
            // The BKS stream is only read, and closed, when it is given.
            KeyManager[] keyManagers = bksFile == null ? null : keyManagers(bksFile, password);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException | IOException e) {
            // Checked setup errors, such as a wrong BKS password, become unchecked, so callers
            // need no try block.
            throw new IllegalStateException("SSL setup failed", e);
        }
    }

    private static KeyStore certificateKeyStore(InputStream[] certificates) throws GeneralSecurityException, IOException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store; entries cannot be added before a load.
        keyStore.load(null, null);
        int index = 0;
        for (InputStream certificate : certificates) {
            // Null streams are skipped; aliases are "0", "1" and so on for the certificates
            // actually read.
            if (certificate == null) {
                continue;
            }
            try {
                keyStore.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(certificate));
            } finally {
                // Closed whether or not parsing succeeded; a parse failure still ends the whole
                // setup.
                certificate.close();
            }
        }
        return keyStore;
    }

    /**
     * The X509 trust manager of a TrustManagerFactory over keyStore (null: the system store).
     */
    private static X509TrustManager defaultTrustManager(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Only the first X509 manager the factory returns is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Thrown unchecked, outside the catch in getSslSocketFactory, and lists what the factory
        // returned.
        throw new IllegalStateException("No X509TrustManager: " + Arrays.toString(factory.getTrustManagers()));
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws GeneralSecurityException, IOException {
        // A null password becomes an empty one; the same chars unlock the store and its private
        // keys.
        char[] chars = password == null ? new char[0] : password.toCharArray();
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        try {
            clientKeyStore.load(bksFile, chars);
        } finally {
            // The caller's stream is closed here even when loading fails.
            bksFile.close();
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(clientKeyStore, chars);
        return factory.getKeyManagers();
    }

    /**
     * Accepts a server chain when either of two trust managers accepts it.
     */
    private static class EitherTrustManager implements X509TrustManager {

        private final X509TrustManager mFirst;
        private final X509TrustManager mSecond;

        EitherTrustManager(X509TrustManager first, X509TrustManager second) {
            mFirst = first;
            mSecond = second;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client chains are checked by the first manager only.
            mFirst.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                mFirst.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // If the second manager also rejects the chain, its exception is the one the
                // handshake sees.
                mSecond.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // The union of both managers' issuers, the first manager's listed first.
            List<X509Certificate> issuers = new ArrayList<>(Arrays.asList(mFirst.getAcceptedIssuers()));
            issuers.addAll(Arrays.asList(mSecond.getAcceptedIssuers()));
            return issuers.toArray(new X509Certificate[0]);
        }
    }
}
