/*
 * Null and boolean checks in which null counts as false; isTrue needs exactly Boolean true.
 */
package app.util

fun isNotNull(obj: Any?) = obj !== null
fun isNull(obj: Any?) = obj === null
fun isTrue(any: Any?) = any == true
fun Boolean?.isTrue() = this == true
fun isFalseOrNull(any: Any?) = any == null || any == false
fun Boolean?.isFalseOrNull() = this == null || this == false
