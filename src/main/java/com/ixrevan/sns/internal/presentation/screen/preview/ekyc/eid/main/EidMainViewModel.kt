package com.ixrevan.sns.internal.presentation.screen.preview.ekyc.eid.main

internal class EidMainViewModel {

    private suspend fun updateScanHint(scanning: Boolean) {
        // Until scanning starts, the hint shows the searching text instead.
        scanHintFlow.value = if (!scanning) {
            localize("sns_eid_nfcScan_hint_searching")
        } else {
            localize("sns_eid_nfcScan_hint_scanning")
        }
    }
}
