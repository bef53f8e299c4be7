package app.checkout

import java.util.UUID

/**
 * Each call yields a fresh random UUID in its standard 36-character text form.
 */
internal object RandomUuidProvider : () -> String {

    /**
     * @return a [String] describing a [UUID].
     */
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
