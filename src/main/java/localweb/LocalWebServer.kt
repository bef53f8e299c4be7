/*
 * Runs an HTTPS server on localhost port 8080 that serves files from the app's assets folder. The
 * bundled BKS keystore supplies both its key material and its trust store. The companion computes
 * that keystore's certificate hash, which AssetWebViewClient pins against. Construction only
 * configures TLS: start must be called separately, as WebServerController does.
 */
package localweb

import android.content.Context
import android.webkit.MimeTypeMap
import fi.iki.elonen.NanoHTTPD
import java.io.IOException
import java.math.BigInteger
import java.security.KeyStore
import java.security.MessageDigest
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class LocalWebServer(private val context: Context) : NanoHTTPD("localhost", 8080) {

    companion object {
        private const val KEYSTORE_PATH = "certs/android_web_server.bks"

        /**
         * Loads the keystore afresh on every call; if opening or loading fails, the exception
         * propagates instead of the method returning null.
         */
        fun extractCertificateHashFromBKS(context: Context): String? {
            val ks = KeyStore.getInstance("BKS").apply {
                context.assets.open(KEYSTORE_PATH).use {
                    load(it, "AndroidWebServer".toCharArray())
                }
            }
            // SHA-256 of the first certificate in the bundled keystore, as 64 hex digits
            return ks.aliases().asSequence().firstOrNull()?.let { alias ->
                val cert = ks.getCertificate(alias)
                val sha256 = MessageDigest.getInstance("SHA-256").digest(cert.encoded)
                "%064x".format(BigInteger(1, sha256))
            }
        }
    }

    /**
     * makeSecure installs the TLS server socket factory, which has to happen before start for the
     * server to listen over TLS.
     */
    init {
        val ks = KeyStore.getInstance("BKS").apply {
            context.assets.open(KEYSTORE_PATH).use {
                load(it, "AndroidWebServer".toCharArray())
            }
        }

        // The key password is the same as the store password.
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(ks, "AndroidWebServer".toCharArray())
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(ks)
        }

        // A null SecureRandom lets the SSL context use its default source of randomness.
        val sslContext = SSLContext.getInstance("TLSv1.2").apply {
            init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, null)
        }

        makeSecure(sslContext.serverSocketFactory, null)
    }

    // Resolves the request path relative to the assets root; the server keystore is never served
    private fun assetPath(uri: String): String? {
        // Example: "/a/./b//c" gives "a/b/c"; "/x/../certs/android_web_server.bks" collapses to
        // the keystore path and gives null; "/../x" pops an empty deque and gives null.
        val segments = ArrayDeque<String>()
        for (segment in uri.split('/')) {
            when (segment) {
                "", "." -> continue
                ".." -> segments.removeLastOrNull() ?: return null
                else -> segments.addLast(segment)
            }
        }
        val path = segments.joinToString("/")
        // This is an exact string comparison against the normalised path.
        return if (path == KEYSTORE_PATH) null else path
    }

    override fun serve(session: IHTTPSession): Response {
        return try {
            // A rejected path is turned into an IOException, so it gets the same 404 as a missing
            // asset.
            val filePath = assetPath(session.uri) ?: throw IOException(session.uri)
            val inputStream = context.assets.open(filePath)
            // The MIME type comes from the URI's extension and may be null for an unknown
            // extension.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(session.uri))
            // The response length is the value available() reports for the opened asset stream.
            newFixedLengthResponse(
                Response.Status.OK,
                mimeType,
                inputStream,
                inputStream.available().toLong()
            )
        } catch (e: IOException) {
            newFixedLengthResponse(
                Response.Status.NOT_FOUND,
                "text/plain",
                "Error 404, file not found."
            )
        }
    }
}
