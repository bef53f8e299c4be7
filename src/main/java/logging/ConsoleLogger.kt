/*
 * Logger that writes messages to standard output when their level passes the mutable logMode
 * threshold. Only the message text is printed, not the level. The companion holds one shared
 * instance.
 */
package logging

import com.amplitude.common.Logger
import com.amplitude.common.Logger.LogMode

class ConsoleLogger : Logger {

  override var logMode: LogMode = LogMode.INFO

  override fun debug(message: String) = print(LogMode.DEBUG, message)

  override fun error(message: String) = print(LogMode.ERROR, message)

  override fun info(message: String) = print(LogMode.INFO, message)

  override fun warn(message: String) = print(LogMode.WARN, message)

  private fun print(level: LogMode, message: String) {
    // Compares enum constants by declaration order.
    if (logMode <= level) {
      println(message)
    }
  }

  companion object {

    val logger = ConsoleLogger()
  }

}
