package unnamed

/**
 * App-wide phone number helper injected into the Compose screens' base fragment. No caller reads
 * a member of it yet.
 */
class PhoneNumberManager
