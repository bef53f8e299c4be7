package unnamed

/**
 * A one-off side effect a screen's view model handles (load, create, select); each screen's
 * effects implement it.
 */
interface Effect
