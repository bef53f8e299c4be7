package unnamed

/** The fragment-result key under which the withdrawal MFA confirmation reports an accepted code. */
const val SUCCESS = "SUCCESS"
