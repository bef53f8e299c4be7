package events

/**
 * A one-off value delivered through LiveData; [peekContent] reads it without consuming it.
 */
class Event<out T>(private val content: T) {

    fun peekContent(): T = content
}
