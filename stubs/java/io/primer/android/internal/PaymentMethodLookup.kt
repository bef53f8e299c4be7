// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodLookup2, which implements it over the checkout's configuration, and RequiredFieldsResolver, which
// knows it as ConfigRepository, and HeadlessCheckoutFactoryDefinition as oq_2): the options that the checkout's configuration gives a section of the form.
package io.primer.android.internal

import app.checkout.FormSection

interface PaymentMethodLookup {
    /** The options of the configuration's module for [section], or null when it has none. */
    fun findByType(section: FormSection): Map<*, *>?
}

typealias ConfigRepository = PaymentMethodLookup
typealias oq_2 = PaymentMethodLookup
