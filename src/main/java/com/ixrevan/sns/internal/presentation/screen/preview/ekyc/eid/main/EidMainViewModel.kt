package com.ixrevan.sns.internal.presentation.screen.preview.ekyc.eid.main

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The eID scan's hint: [scanHintFlow] holds the text that [localize] (the SDK's localizer, handed in) gives for it.
 */
internal class EidMainViewModel(private val localize: suspend (String) -> CharSequence?) {

    val scanHintFlow = MutableStateFlow<CharSequence?>(null)

    /** What a state of the eID screen reports to the SDK's analytics (the states only hand it on). */
    class AnalyticsWrapper

    /** What a button of the eID screen does (the states only hand it on). */
    interface ButtonAction

    private suspend fun updateScanHint(scanning: Boolean) {
        // Until scanning starts, the hint shows the searching text instead.
        scanHintFlow.value = if (!scanning) {
            localize("sns_eid_nfcScan_hint_searching")
        } else {
            localize("sns_eid_nfcScan_hint_scanning")
        }
    }
}
