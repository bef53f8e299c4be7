package unnamed

/**
 * Date and time source injected into the Compose screens' base fragment. No caller reads a
 * member of it yet.
 */
class DateTimeProvider
