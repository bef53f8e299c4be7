/*
 * Wraps another DataStore serializer so bytes are AEAD-encrypted on write and decrypted on read,
 * while the delegate sees only plaintext. Both directions pass null associated data, so they must
 * stay in step.
 */
package app.storage.encrypted

import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Encrypts file data with Google tink
 * */
internal class EncryptedSerializer<T> (
    private val aead: Aead,
    private val delegate: Serializer<T>,
): Serializer<T> {

    override val defaultValue: T
        get() = delegate.defaultValue

    override suspend fun readFrom(input: InputStream): T {
        val bytes = input.readBytes()
        // An empty file skips decryption and the delegate parses zero bytes; wrong-key or altered
        // ciphertext makes decrypt throw.
        val decrypted = if (bytes.isEmpty()) bytes else aead.decrypt(bytes, null)
        return delegate.readFrom(ByteArrayInputStream(decrypted))
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val bytes = ByteArrayOutputStream().use { stream ->
            delegate.writeTo(t, stream)
            stream.toByteArray()
        }
        output.write(aead.encrypt(bytes, null))
    }

}

internal fun <T> Serializer<T>.encrypted(aead: Aead): Serializer<T> = EncryptedSerializer(aead, this)
