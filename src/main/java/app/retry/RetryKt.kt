package app.retry

import kotlinx.coroutines.delay
import timber.log.Timber

//запускает указанный блок до ее успешного завершения, увеличивая задержку между повторными попытками
//если не получилось за указанное количество попыток, то выполняет последнюю "роковую" попытку, результат которой и вернет это метод
suspend fun <T> retryExponential(
    times: Int = 10, //количество попыток
    initialDelayMs: Long = 1000, //начальная задержка перед следующей попыткой
    maxDelayMs: Long = 10000, ///максимальнаяя задержка перед следующей попыткой
    factor: Double = 1.5, //вот на это умножается задержка перед следующей попыткой
    onDelayCountedDownBlock: suspend () -> Unit = {},
    block: suspend () -> T,
): T {
    var currentDelayMs = initialDelayMs
    val progressLoggerTag = "retryExponential"

    // The loop runs times - 1 attempts inside try. With times of 1 or less it is skipped, and only
    // the final call below runs.
    repeat(times - 1) { //пытаемся выполнить блок times - 1 раз и после каждой попытки увеличиваем
        Timber.tag(progressLoggerTag).d("Executing block...")
        try {
            return block()
        } catch (throwable: Throwable) {
            Timber.tag(progressLoggerTag).e("Block error: $throwable")
        }

        Timber.tag(progressLoggerTag).d("Will retry in $currentDelayMs")
        delay(currentDelayMs)

        // With the defaults, the waits are 1000, 1500, 2250, 3375 ms and so on, capped at 10000.
        // toLong drops the fraction.
        currentDelayMs =
            (currentDelayMs * factor).toLong().coerceAtMost(maxDelayMs)

        Timber.tag(progressLoggerTag).d("Executing onDelayCountedDownBlock...")
        // This runs after each wait and before the next attempt. It is outside try, so an
        // exception here ends the retries.
        onDelayCountedDownBlock()
        Timber.tag(progressLoggerTag).d("Executing onDelayCountedDownBlock done")
    }


    Timber.tag(progressLoggerTag).d("Executing last block try...")
    // This call is not wrapped in try, so an exception from the final attempt reaches the caller.
    return block() // последняя поппытка
}
