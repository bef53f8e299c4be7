/*
 * Builds FormUpdateParams from the session id in s81.m and a form-input event, then runs the s81.h
 * use case and sends its results to FormResultCollector.
 */
package app.checkout

import io.primer.android.internal.s81

internal suspend fun collectFormValue(
    formStore: s81,
    event: CodedBase
) {
    s81.h(formStore).execute(
        FormUpdateParams(
            newSessionId = (s81.m(formStore).value as String?).orEmpty(),
            newState = (event as FormInputEvent).newState,
            input = event.input
        )
    ).collect(FormResultCollector)
}
