package ssl

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * An SSL context together with the trust manager it was initialised with.
 */
class SslConfig(
    val sslContext: SSLContext,
    val trustManager: X509TrustManager,
)
