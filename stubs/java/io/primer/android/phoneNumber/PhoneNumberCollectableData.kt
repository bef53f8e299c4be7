// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.phoneNumber

/** Marks raw data that carries a phone number to collect (PrimerPhoneNumberData). */
interface PhoneNumberCollectableData
