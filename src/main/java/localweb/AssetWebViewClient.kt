/*
 * Supplies the WebView client that serves packaged assets and resources, accepts a TLS error only
 * when the certificate's SHA-256 matches the one in LocalWebServer's bundled keystore, and reports
 * page loading to a callback. The expected hash is computed once at construction, so each SSL
 * error is checked against that same value.
 */
package localweb

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.cert.CertificateFactory

class AssetWebViewClient(
    context: Context,
    private val onLoadingChanged: (Boolean) -> Unit,
) : WebViewClientCompat() {

    /**
     * Only URLs under /assets/ and /res/ on the loader's domain are answered from the APK; the
     * loader returns null for any other URL, which leaves it to the normal network path, the local
     * server included.
     */
    private val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .build()

    /**
     * Null when the keystore has no aliases; certificateMatches then never returns true and every
     * SSL error is cancelled. A keystore that cannot be opened throws here, at construction.
     */
    private val expectedCertHash: String? =
        LocalWebServer.extractCertificateHashFromBKS(context)

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? = assetLoader.shouldInterceptRequest(request.url)

    // Only the bundled local server certificate is accepted despite the SSL error
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        if (certificateMatches(error.certificate)) {
            handler.proceed()
        } else {
            handler.cancel()
        }
    }

    /**
     * Gets the DER bytes from the bundle that saveState writes under "x509-certificate", parses
     * them as X.509 and hashes the encoded form. The formatting matches
     * extractCertificateHashFromBKS so equal certificates give equal strings.
     */
    private fun certificateMatches(certificate: SslCertificate): Boolean {
        val bundle = SslCertificate.saveState(certificate)
        val raw = bundle.getByteArray("x509-certificate")
        val cf = CertificateFactory.getInstance("X.509")
        val x509Cert = cf.generateCertificate(ByteArrayInputStream(raw))
        val sha256 = MessageDigest.getInstance("SHA-256").digest(x509Cert.encoded)
        // BigInteger(1, …) reads the digest as unsigned, and %064x pads with leading zeros, so a
        // digest starting with 0x00 still gives 64 digits.
        val hash = "%064x".format(BigInteger(1, sha256))
        return expectedCertHash == hash
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The callback receives true when a page starts and false when it finishes.
        onLoadingChanged(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoadingChanged(false)
    }
}
