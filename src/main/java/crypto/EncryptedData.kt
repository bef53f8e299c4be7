/*
 * Pairs AES-GCM ciphertext with the IV used to make it. equals and hashCode are overridden to
 * compare array contents, because the data-class defaults would compare ByteArray references.
 */
package crypto

data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        if (!ciphertext.contentEquals(other.ciphertext)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }
}
