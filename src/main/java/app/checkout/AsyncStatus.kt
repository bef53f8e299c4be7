/*
 * Holds one resume token as an immutable value with data-class equality.
 */
package app.checkout

data class AsyncStatus(

    val resumeToken: String
)
