package unnamed

/**
 * The payload of a session-replay EmbeddedEvent; its callers only create an empty one.
 */
class srg
