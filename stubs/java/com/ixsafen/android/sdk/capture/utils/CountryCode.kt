// The document-capture SDK's country codes (the SDK is not served) are the tree's ISO 3166-1 codes.
package com.ixsafen.android.sdk.capture.utils

typealias CountryCode = locale.CountryCode
