/*
 * Encrypts and decrypts UTF-8 strings with a 256-bit AES-GCM key kept in the injected KeyStore
 * under a caller-chosen name. The key is created on first use, and using it requires user
 * authentication. Callers first obtain an initialized Cipher for the key name, also passing the
 * stored IV for decryption, and later hand that cipher to encryptData or decryptData. When a key
 * is reported as permanently invalidated, its entry is deleted and a new key is generated under
 * the same name.
 */
package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.pelmemex.core.common.di.qualifiers.KeyStoreNameQualifier
import com.pelmemex.core.cryptography.CryptographyManager
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class KeyStoreCryptographyManager @Inject constructor(
    private val keyStore: KeyStore,
    @KeyStoreNameQualifier private val provider: String
) : CryptographyManager {

    /**
     * The key is generated by the injected provider name. Randomized encryption is required, so an
     * encrypting cipher must pick its own IV rather than take one from the caller.
     */
    private fun createKey(alias: String): SecretKey {
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, provider).apply {
            init(
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true) // Require user authentication before the key can be used
                    .setRandomizedEncryptionRequired(true) // Require randomized encryption (a fresh IV per operation)
                    .build()
            )
        }.generateKey()
    }

    private fun createCipher() = Cipher.getInstance("AES/GCM/NoPadding")

    /**
     * Reuses the key only when the alias holds a secret-key entry. A missing entry, or any other
     * entry type, leads to a new key under that alias.
     */
    private fun getOrCreateKey(alias: String): SecretKey {
        val keystoreEntry = keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry
        return keystoreEntry?.secretKey ?: createKey(alias)
    }

    override fun decryptData(data: ByteArray, cipher: Cipher): String {
        // doFinal checks the GCM tag and throws if the data, key or IV do not match.
        val plainText = cipher.doFinal(data)
        return String(plainText, Charset.forName("UTF-8"))
    }

    override fun encryptData(text: String, cipher: Cipher): EncryptedData {
        val ciphertext = cipher.doFinal(text.toByteArray(Charset.forName("UTF-8")))
        return EncryptedData(ciphertext, cipher.iv)
    }

    override fun getInitializedCipherForDecryption(keyName: String, iv: ByteArray): Cipher {
        var cipher = createCipher()
        val secretKey = getOrCreateKey(keyName)
        try {
            // 128 is the GCM tag length in bits. The IV must be the one saved with the ciphertext
            // in EncryptedData.
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                GCMParameterSpec(128, iv)
            )
        } catch (e: KeyPermanentlyInvalidatedException) {
            keyStore.deleteEntry(keyName)
            // After the delete, the recursive call finds no entry, so getOrCreateKey generates a
            // fresh key.
            cipher = getInitializedCipherForDecryption(keyName, iv)
        }
        return cipher
    }

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        var cipher = createCipher()
        val secretKey = getOrCreateKey(keyName)
        try {
            // No IV is passed here: the cipher generates one, and encryptData reads it back
            // through cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (e: KeyPermanentlyInvalidatedException) {
            keyStore.deleteEntry(keyName)
            cipher = getInitializedCipherForEncryption(keyName)
        }
        return cipher
    }

    companion object {

    }
}
