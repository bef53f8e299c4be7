/*
 * Three outcomes of the closure-status check; the toString overrides give short fixed labels, for
 * example SuccessState prints "Success".
 */
package app.client

sealed class CloseState {

  data object SuccessState : CloseState() {
    override fun toString(): String = "Success"
  }

  data object ErrorState : CloseState() {
    override fun toString(): String = "Error"
  }

  data object NotPendingTermination : CloseState() {
    override fun toString(): String = "NotPendingTermination"
  }
}
