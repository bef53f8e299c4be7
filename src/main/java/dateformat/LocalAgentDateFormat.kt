package dateformat

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date of a local agent transaction, as sent with the deposit and read from the provider's
 * actualPaymentDate field.
 */
val localAgentDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
