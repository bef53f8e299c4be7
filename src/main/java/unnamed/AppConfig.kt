package unnamed

/**
 * The settings a screen is opened with. The phone change is opened with the new number ([phone], its
 * "ARG_PHONE" argument), which it submits as it starts and on each retry.
 */
class AppConfig(private val phone: String) {
    fun phoneInput(): PhoneInput = PhoneInput(phone.trim())
}
