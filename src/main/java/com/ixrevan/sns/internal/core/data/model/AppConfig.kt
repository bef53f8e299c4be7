/*
 * Gathers one applicant's flow setup into a single value: the applicant id, the flow type, tokens
 * and URLs, and many nullable maps keyed by country or name. Those maps hold phone masks, TIN
 * data, states, eKYC sources and prices. Every field is read-only except action, which may be
 * reassigned after construction and defaults to null.
 */
package com.ixrevan.sns.internal.core.data.model

import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.data.model.remote.PhoneCodeMask
import com.ixrevan.sns.internal.core.data.model.remote.TinInfo

internal data class AppConfig(
    val applicantId: String,
    val flowType: FlowType,
    val idDocSetType: String?,
    val sdkDict: Map<String, Any?>?,
    val documentsByCountries: Map<String, Any?>?,
    val uiConf: Map<String, Any?>?,
    val phoneCountryCodeWithMasks: Map<String, PhoneCodeMask>?,
    val initMetadata: Map<String, String?>?,
    val tinCountryInfo: Map<String?, TinInfo?>?,
    val countryStates: Map<String?, Map<String?, String?>?>?,
    val eKycConfig: Map<String?, List<SourceItem>?>?,
    val countryDependingFields: Map<String?, Map<String?, String?>?>?,
    val ekycSources: Map<String?, Price?>?,
    val verificationUrl: String?,
    val accessToken: String?,
    var action: Action? = null,
) {
    /**
     * Pairs an action id with its FlowActionType and is stored in AppConfig's reassignable action
     * field.
     */
    data class Action(
        val id: String,
        val type: FlowActionType
    )
}
