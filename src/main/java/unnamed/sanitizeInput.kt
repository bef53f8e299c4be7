package unnamed

/** The typed text as [regex] is checked against: as typed when it matches, else without spaces and the separators - ( ) . */
fun String.sanitizeInput(regex: Regex): String = if (regex.matches(this)) this else filterNot { it.isWhitespace() || it in "-()." }
