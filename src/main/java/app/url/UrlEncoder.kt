/*
 * Percent-encodes a fixed set of reserved characters and space, passing every other char through
 * unchanged.
 */
package app.url

// Characters that are percent-encoded by urlEncode
private val unsafeChars = "!#$&'\"()*+,/:;=?@[]{}% "

/**
 * Space (code 32) becomes %20 and '/' becomes %2F.
 */
private fun Char.encode(): String = "%" + Integer.toString(code, 16).uppercase()

fun String.urlEncode(): String = buildString {
  this@urlEncode.forEach { char ->
    if (char in unsafeChars) {
      append(char.encode())
    } else {
      append(char)
    }
  }
}
