package ext

/** The text without its whitespace, inside as well as at the ends ("00 0000 0000" gives "0000000000"). */
fun String.trimInBetween(): String = filterNot { it.isWhitespace() }
