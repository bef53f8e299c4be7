// The card-checkout SDK's analytics view model under its short name: the tree's AnalyticsModuleDefinition declares
// xj_2 by the factory that builds AsyncPaymentActions (NetworkServiceFactory), so xj_2 is that class.
package io.primer.android.internal

typealias xj_2 = AsyncPaymentActions
