package com.pelmemex.core.cryptography

import crypto.EncryptedData
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * A decryption cipher needs the IV used for encryption, so keep it with the ciphertext.
 */
interface CryptographyManager {

    /**
     * Returns a Cipher initialized in [ENCRYPT_MODE][Cipher.ENCRYPT_MODE] with the key named [keyName].
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * Returns a Cipher initialized in [DECRYPT_MODE][Cipher.DECRYPT_MODE] with the key named [keyName].
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class,
    )
    /**
     * initializationVector must be the one produced when the same key encrypted the data, or the
     * result will not match the plaintext.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    /**
     * The Cipher created with [getInitializedCipherForEncryption] is used here.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData

    /**
     * The Cipher created with [getInitializedCipherForDecryption] is used here.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}
