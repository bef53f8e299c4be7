// Part of the card-checkout SDK that the tree does not hold (not served): the base of its error mappers, written from
// the tree's subclasses (ErrorMapper2, ExceptionMapper), which map the throwables that they know and hand the rest to
// it: a throwable that no mapper knows is exposed by its message.
package app.checkout

open class BaseErrorMapper {
    open fun mapThrowable(throwable: Throwable): ErrorModel.ExposedError =
        ErrorModel.ExposedError(throwable.message ?: throwable.javaClass.name)
}
