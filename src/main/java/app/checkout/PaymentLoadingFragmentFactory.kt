/*
 * Zero-argument factory whose invoke delegates to the creator's bound newInstance reference.
 */
package app.checkout

internal class PaymentLoadingFragmentFactory(creator: LoadingFragmentCreator) :
    Function0<PaymentMethodLoadingFragment> by creator::newInstance
