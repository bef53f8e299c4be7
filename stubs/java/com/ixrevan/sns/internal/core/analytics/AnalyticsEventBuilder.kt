// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's analytics events; the vendor's analytics service is not here, so a sent event is written to the log.
package com.ixrevan.sns.internal.core.analytics

import com.ixrevan.sns.internal.log.AppLogger

/** The SDK's screens as its events name them (ScreenResolver gives a shown fragment's). */
enum class Screen {
    InstructionsScreen, StatusScreen, AgreementScreen, CountriesScreen, PreviewScreen, MrtdScreen, ApplicantDataScreen,
    LivenessScreen, ConfirmationContactScreen, QuestionnaireScreen, SupportScreen, SystemImagePicker,
    DocTypeSelectorScreen, CameraScreen, VideoScreen, AgreementSelectorScreen, Other,
}

enum class NavigationAction { Opened }

class AnalyticsEvent(val screen: Screen, val idDocSetType: String?, val parameter: Any?) {
    val actions = mutableListOf<NavigationAction>()
    var payload: Map<String, Any?> = emptyMap()

    fun send(immediately: Boolean) {
        AppLogger.i("SNSAnalytics", "$screen $idDocSetType $actions $payload (immediately=$immediately)")
    }
}

class AnalyticsEventBuilder {
    fun forScreen(screen: Screen, idDocSetType: String?, parameter: Any?) = AnalyticsEvent(screen, idDocSetType, parameter)
}
