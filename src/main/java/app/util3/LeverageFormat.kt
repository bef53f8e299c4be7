package app.util3

/**
 * Formats leverage as "1:N" text, showing 10000 as "Pro".
 */
fun String.getLeverageToPro() = if (this == "10000") "Pro" else "1:$this"

fun Int.getLeverageToPro() = if (this == 10000) "Pro" else "1:$this"

/**
 * With hasTitle true, 10000 stays "1:10000".
 */
fun Int.leverageToPro(hasTitle: Boolean) = if (!hasTitle && this == 10000) "Pro" else "1:$this"
