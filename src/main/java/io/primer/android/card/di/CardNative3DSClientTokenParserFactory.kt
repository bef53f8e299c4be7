/*
 * Singleton object that can be passed wherever a () -> CardNative3DSClientTokenParser provider
 * function is expected.
 */
package io.primer.android.card.di

import io.primer.android.card.implementation.payment.resume.clientToken.data.CardNative3DSClientTokenParser

internal object CardNative3DSClientTokenParserFactory : () -> CardNative3DSClientTokenParser {
    /**
     * Each call creates a separate parser.
     */
    override fun invoke(): CardNative3DSClientTokenParser {
        return CardNative3DSClientTokenParser()
    }
}
