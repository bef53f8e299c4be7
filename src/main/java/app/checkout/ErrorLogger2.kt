package app.checkout

internal class ErrorLogger2(
    private val owner: PaymentOwner,
) : (Throwable) -> Unit {

    /**
     * Every throwable is reported as ErrorKind.DEFAULT, whatever its kind.
     */
    override fun invoke(throwable: Throwable) {
        owner.errorReporter().report(throwable, ErrorKind.DEFAULT)
    }
}
