// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.card.implementation.tokenization.data.mapper

/** Maps a card's input to its tokenization parameters; its Koin factory builds it and calls nothing on it. */
class CardTokenizationParamsMapper
