/*
 * Registers a JCA provider named AndroidKeyStore whose key store and AES key generator stand in
 * for the device's. Each key store instance forwards most calls to its own in-memory PKCS12 store.
 * Keys made by AesKeyGenerator go only into the companion's shared map, which engineGetEntry
 * checks first and engineDeleteEntry clears. Such keys are therefore found through getEntry, but
 * not through getKey, aliases, containsAlias or size. install must run before the app first asks
 * for an AndroidKeyStore instance.
 */
package com.pelmemex.direct

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore", which Robolectric does not have: an in-memory key store under that name, so the
 * app's key-store users (the graph's cryptography manager, which has the store generate its AES keys) open as they do on a device.
 */
class InMemoryAndroidKeyStore : KeyStoreSpi() {
    /**
     * Loaded from no stream, the PKCS12 store starts empty and exists only in memory; all
     * per-instance entries live here.
     */
    private val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }

    /**
     * Returns only entries set through setKeyEntry; generated AES keys are not in this store.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = store.getKey(alias, password)
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = store.getCertificateChain(alias)
    override fun engineGetCertificate(alias: String): Certificate? = store.getCertificate(alias)
    override fun engineGetCreationDate(alias: String): Date? = store.getCreationDate(alias)
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
        store.setKeyEntry(alias, key, password, chain)
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = store.setKeyEntry(alias, key, chain)
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = store.setCertificateEntry(alias, cert)
    /**
     * Removes the alias both from the shared generated-key map and from this instance's store.
     */
    override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias); store.deleteEntry(alias) }
    /**
     * A generated key takes precedence; otherwise the default KeyStoreSpi lookup runs over the
     * engine methods of this class.
     */
    override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        secretKeys[alias]?.let { KeyStore.SecretKeyEntry(it) } ?: super.engineGetEntry(alias, protection)
    override fun engineAliases(): Enumeration<String> = store.aliases()
    override fun engineContainsAlias(alias: String): Boolean = store.containsAlias(alias)
    override fun engineSize(): Int = store.size()
    override fun engineIsKeyEntry(alias: String): Boolean = store.isKeyEntry(alias)
    override fun engineIsCertificateEntry(alias: String): Boolean = store.isCertificateEntry(alias)
    override fun engineGetCertificateAlias(cert: Certificate): String? = store.getCertificateAlias(cert)
    /**
     * Nothing is written out or read back: store and load leave the in-memory entries exactly as
     * they are.
     */
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

    /** The store's AES key generator: a key made for a [KeyGenParameterSpec] is kept in the store under its alias. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        /**
         * Set only by the spec init; calling engineGenerateKey before it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var spec: KeyGenParameterSpec

        /**
         * Parameters of any other type throw ClassCastException here.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        /**
         * The alias and key size come only from a KeyGenParameterSpec, so both inits without one
         * throw.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("the key store needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        /**
         * keySize is in bits: a 256-bit spec gives 32 random bytes. The key is recorded under the
         * spec's alias before it is returned.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES")
                .also { secretKeys[spec.keystoreAlias] = it }
    }

    companion object {
        /** The device has one key store: the generated keys are the same for each of its instances. */
        private val secretKeys = ConcurrentHashMap<String, SecretKey>()

        /**
         * Only the first call per JVM registers; a provider already named AndroidKeyStore is left
         * as it is.
         */
        fun install() {
            if (Security.getProvider("AndroidKeyStore") != null) return
            // addProvider appends at the lowest priority, so KeyGenerator for AES reaches this
            // provider only when a caller names AndroidKeyStore.
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore") {
                init {
                    // The JCA creates these services from their class names by reflection, so both
                    // classes need public no-argument constructors.
                    put("KeyStore.AndroidKeyStore", InMemoryAndroidKeyStore::class.java.name)
                    put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
                }
            })
        }
    }
}
