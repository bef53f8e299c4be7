package ssl

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Collects X.509 certificates under aliases and builds an SslConfig that trusts exactly them.
 */
class CertificateBundleBuilder {

    private val certificateFactory = CertificateFactory.getInstance("X.509")
    private val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }

    // The stream is read here, so the caller may close it right after.
    fun addCustomCertificate(certificate: InputStream, alias: String) {
        keyStore.setCertificateEntry(alias, certificateFactory.generateCertificate(certificate))
    }

    // Null when no certificate was added.
    fun build(): SslConfig? {
        if (keyStore.size() == 0) return null
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return SslConfig(sslContext, trustManager)
    }
}
