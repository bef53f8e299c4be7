package unnamed

/**
 * Flags of Hilt's fragment getContext() fix. No flag is set.
 */
object FragmentContextFix {
    @JvmField
    val flags: Int = 0
}
