/*
 * Backend endpoints offered in the debug menu, each pairing a short display label with a complete
 * endpoint URL.
 */
package com.pelmemex.feature.debugmenu.domain.model

/**
 * Every url already includes the /graphql path, so it is a full endpoint rather than a base to
 * append to.
 */
enum class BaseUrl(val label: String, val url: String) {
    STAGE("client-api-stage", "https://client-api-stage.broker.example/graphql"),
    INT("cfd-api.int.dev.direct", "http://cfd-api.int.dev.direct.broker-local.example/graphql"),
    CFD1_STAGE("cfd-api-cfd1-stage.dev", "https://cfd-api-cfd1-stage.dev.broker-tech.example/graphql"),
    CFD2_STAGE("cfd-api-cfd2-stage.dev", "https://cfd-api-cfd2-stage.dev.broker-tech.example/graphql"),
    DEV2_STAGE("cfd-api-dev2-stage.dev", "https://cfd-api-dev2-stage.dev.broker-tech.example/graphql"),
    DEV_UI("cfd-api.ui.dev", "https://cfd-api.ui.dev.direct.broker-local.example/graphql")
}
