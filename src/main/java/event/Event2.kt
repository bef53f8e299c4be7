package event

/**
 * A one-off value delivered through LiveData or a flow: [contentIfNotHandled] hands the content out
 * the first time and null afterwards; [peekContent] reads it without consuming it.
 */
class Event2<out T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) {
            null
        } else {
            handled = true
            content
        }

    fun peekContent(): T = content
}
