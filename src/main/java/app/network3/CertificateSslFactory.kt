/*
 * Builds an OkHttp client builder with 30-second timeouts and a TLS setup that trusts a bundle of
 * certificates read from app assets. getOkhttpBuilder calls createSslConfig first. If reading an
 * asset throws IOException, the builder keeps OkHttp's default TLS settings. An optional cache and
 * the caller's interceptors are added next, and in debug builds a logging interceptor is appended
 * last.
 */
package app.network3

import android.content.Context
import com.pelmemex.core.data.api.okhttp.interceptor.BeautyHttpLoggingInterceptor
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ssl.CertificateBundleBuilder
import ssl.SslConfig

object CertificateSslFactory {

    /**
     * Shared by the connect, read and write timeouts; the unit is milliseconds, so 30_000 means 30
     * seconds.
     */
    private const val CS_TIMEOUT = 30_000 // MS

    /**
     * Opens each certificate asset, registers it with the bundle builder under an alias, and
     * closes the streams. It then returns the built config, where a null from build() becomes an
     * IllegalStateException through checkNotNull.
     */
    private fun createSslConfig(context: Context, debug: Boolean): SslConfig {
        val certBundleBuilder = CertificateBundleBuilder()
        val godaddyG2Intermediate: InputStream =
            context.assets.open("certs/go_daddy_g2_intermediate.crt")
        val digicertSha2ExtendedValidation: InputStream =
            context.assets.open("certs/digicert_sha2_extended.crt")
        val digicertSha2: InputStream = context.assets.open("certs/digicert_sha2.crt")
        val msItTlsCa4: InputStream = context.assets.open("certs/ms_it_tls_ca_4.crt")
        val globalSignSha2R3: InputStream = context.assets.open("certs/globalsign_sha256_g3.crt")

        // The development certificate is only trusted in debug builds
        val devUi: InputStream? = if (debug) context.assets.open("certs/dev_ui.crt") else null

        certBundleBuilder.addCustomCertificate(godaddyG2Intermediate, "godaddy_g2_inter")
        certBundleBuilder.addCustomCertificate(digicertSha2, "digicert_sha2")
        certBundleBuilder.addCustomCertificate(digicertSha2ExtendedValidation, "digicert_sha2_ext")
        certBundleBuilder.addCustomCertificate(msItTlsCa4, "ms_tls_ca_4")
        certBundleBuilder.addCustomCertificate(globalSignSha2R3, "globalsign_cloudssl")
        devUi?.let { certBundleBuilder.addCustomCertificate(it, "pelmemex_ica_c3") }
        godaddyG2Intermediate.close()
        digicertSha2ExtendedValidation.close()
        digicertSha2.close()
        msItTlsCa4.close()
        globalSignSha2R3.close()
        devUi?.close()
        return checkNotNull(certBundleBuilder.build())
    }

    fun getOkhttpBuilder(
        context: Context,
        debug: Boolean,
        cache: Cache? = null,
        vararg interceptors: Interceptor = arrayOf(),
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(CS_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(CS_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(CS_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)

        var sslConfig: SslConfig? = null
        try {
            // An IOException from any asset open leaves sslConfig null, while other exceptions
            // still propagate to the caller.
            sslConfig = createSslConfig(context, debug)
        } catch (e: IOException) {
        }

        // Only a successfully built config replaces the default socket factory and trust manager.
        sslConfig?.let {
            builder.sslSocketFactory(it.sslContext.socketFactory, it.trustManager)
        }

        if (cache != null) {
            builder.cache(cache)
        }

        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Appended after the caller's interceptors, so it logs each request as those interceptors
        // have left it.
        if (debug) {
            builder.addInterceptor(BeautyHttpLoggingInterceptor())
        }

        return builder
    }

}
