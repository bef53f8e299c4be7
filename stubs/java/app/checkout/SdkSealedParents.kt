// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// The parents of the SDK's singletons and small holders (sealed families whose other members the tree does not
// hold); a subclass hands its parent a marker int, which is ignored. Those that the view models' state machines
// read as side effects are side effects ([uh1]).
package app.checkout

import io.primer.android.internal.uh1

abstract class BaseActionHandler() { constructor(marker: Int) : this() }
abstract class BaseCallback() { constructor(marker: Int) : this() }
abstract class BaseCommand() : uh1 { constructor(marker: Int) : this() }
abstract class BaseDispatcher() { constructor(marker: Int) : this() }
abstract class BaseEmptyHolder() { constructor(marker: Int) : this() }
abstract class BaseEmptyItem() { constructor(marker: Int) : this() }
abstract class BaseEntry() { constructor(marker: Int) : this() }
abstract class BaseErrorHandler() : uh1 { constructor(marker: Int) : this() }
abstract class BaseFilter() : uh1 { constructor(marker: Int) : this() }
abstract class BaseLogger() { constructor(marker: Int) : this() }
abstract class BaseObserver() { constructor(marker: Int) : this() }
abstract class BaseScope() { constructor(marker: Int) : this() }
/** A state of the generic checkout's machine (EmptyStateSingleton), as its other states are: an [AbstractHandler]. */
abstract class BaseState() : AbstractHandler() { constructor(marker: Int) : this() }
abstract class BaseStateHolder() { constructor(marker: Int) : this() }
abstract class BaseTracker() { constructor(marker: Int) : this() }
abstract class BaseValidator() : uh1 { constructor(marker: Int) : this() }
abstract class BaseValue() { constructor(marker: Int) : this() }
abstract class DisplayStateBase() : uh1 { constructor(marker: Int) : this() }
abstract class EventResult() { constructor(marker: Int) : this() }
abstract class ExActionBase() { constructor(marker: Int) : this() }
abstract class HandlerBase() : uh1 { constructor(marker: Int) : this() }
abstract class InstanceBase() { constructor(marker: Int) : this() }
abstract class MerchantStateBase() { constructor(marker: Int) : this() }
abstract class ObjectAction22Base() { constructor(marker: Int) : this() }
abstract class ObjectAction3Base() { constructor(marker: Int) : this() }
abstract class ObjectAction4Base() { constructor(marker: Int) : this() }
abstract class ObjectActionBase() : uh1 { constructor(marker: Int) : this() }
abstract class ResultState() { constructor(marker: Int) : this() }
abstract class SdkStateBase() { constructor(marker: Int) : this() }
abstract class SessionState() { constructor(marker: Int) : this() }
abstract class SingletonBase() { constructor(marker: Int) : this() }
abstract class TokenBase() { constructor(marker: Int) : this() }
abstract class UrlDataBase() { constructor(marker: Int) : this() }
abstract class ViewModelContract() { constructor(marker: Int) : this() }
abstract class YiActionBase() { constructor(marker: Int) : this() }
/** Parameters of a payment instrument, named by their payment method's type. */
abstract class PaymentInstrumentParams(val type: String)

/** A payment method's type, named by its provider. */
abstract class PaymentMethodTypeBase(val type: String) {
    constructor(type: String, marker: Int) : this(type)
}
