/*
 * Builds and carries the input masks for a payment card form: a card-number mask, a CVV mask and a
 * card image resource, plus the bullet-and-space placeholder strings derived alongside them.
 * cardNumberToCardMask looks up a spec from a card number pattern and turns its longest length,
 * gap positions and CVV length into digit and fixed-space slots. The companion defaults are used
 * until a spec-based mask replaces them.
 */
package com.pelmemex.direct.ui.main.wallet.primer

import com.pelmemex.direct.ui.main.wallet.primer.CardTypes.CardLookup
import ru.tinkoff.decoro.MaskImpl
import resources.AppResources
import ru.tinkoff.decoro.slots.PredefinedSlots

class PrimerCardMask(val cardNumberPattern: String, val cvvPattern: String) {

    /**
     * These three start from the companion defaults and are replaced only through the secondary
     * constructor.
     */
    var cardNumberMask: MaskImpl = defaultCardNumberMask
        private set
    var cvvMask: MaskImpl = defaultCvvMask
        private set
    var cardImage: Int = defaultCardImage
        private set

    constructor(
        cardNumberPattern: String,
        cvvPattern: String,
        cardNumberMask: MaskImpl,
        cvvMask: MaskImpl,
        cardImage: Int
    ) : this(cardNumberPattern, cvvPattern) {
        this.cardNumberMask = cardNumberMask
        this.cvvMask = cvvMask
        this.cardImage = cardImage
    }

    /**
     * Masks and image are ignored, so two instances with the same placeholder strings compare
     * equal, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimerCardMask) return false

        if (cardNumberPattern != other.cardNumberPattern) return false
        if (cvvPattern != other.cvvPattern) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardNumberPattern.hashCode()
        result = 31 * result + cvvPattern.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrimerCardMask(cardNumberPattern=$cardNumberPattern, cvvPattern=$cvvPattern)"
    }

    companion object {
        val defaultCardNumberMask: MaskImpl =
            MaskImpl.createTerminated(PredefinedSlots.CARD_NUMBER_STANDARD)

        val defaultCvvMask: MaskImpl = MaskImpl.createTerminated(
            Array(3) { PredefinedSlots.digit() }
        )

        /**
         * The slot at index 2 is a fixed '/', which gives two digits, a slash and then four
         * digits.
         */
        val defaultExpiryDateMask: MaskImpl = MaskImpl.createTerminated(
            Array(7) {
                if (it != 2) PredefinedSlots.digit()
                else {
                    PredefinedSlots.hardcodedSlot('/').withTags(14779)
                }
            }
        )

        private val defaultCardImage: Int = AppResources.defaultCardImageRes

        internal fun cardNumberToCardMask(cardNumberPattern: String): PrimerCardMask {
            val spec = CardLookup.lookup(cardNumberPattern)

            // Gaps are inserted as separators, so the buffer grows by their count
            val maxLength = spec.lengths.last() + spec.gaps.size
            // For a spec whose lengths end in 16 and whose gaps are 4, 8 and 12, maxLength is 19.
            // last() throws if lengths is empty.
            val cardBuffer = CharArray(maxLength) { '•' }
            val cardNumberSlots = Array(maxLength) { PredefinedSlots.digit() }

            // Each earlier separator shifts later ones right by one, so gaps 4, 8 and 12 land at
            // positions 4, 9 and 14.
            spec.gaps.forEachIndexed { index, gap ->
                val position = index + gap
                cardBuffer[position] = ' '
                cardNumberSlots[position] = PredefinedSlots.hardcodedSlot(' ').withTags(14779)
            }

            val cvvText = CharArray(spec.cvvLength) { '•' }
            val cvvSlots = Array(spec.cvvLength) { PredefinedSlots.digit() }

            return PrimerCardMask(
                String(cardBuffer),
                String(cvvText),
                MaskImpl.createTerminated(cardNumberSlots),
                MaskImpl.createTerminated(cvvSlots),
                spec.resource
            )
        }
    }

}
