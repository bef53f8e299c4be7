package unnamed

/**
 * The markets that the Discover screens read; the main screen holds it and reads no member of it.
 */
interface MarketSource
