package unnamed

/**
 * Values bound for DisableFragmentGetContextFix. None is bound, so the fix stays on.
 */
object FragmentContextFixes {
    @JvmField
    val fixes: Set<Boolean> = emptySet()
}
