/*
 * Error kinds for reading a machine-readable travel document, each paired with the string value
 * used for it, grouped as system, user and chip errors.
 */
package com.ixrevan.sns.internal.features.data.model.common

internal enum class MRTDError(
    val value: String,
) {
    Unknown("unknown"),

    // System
    ModuleNotFound("moduleNotFound"),
    ModuleMisconfigured("moduleMisconfigured"),
    HardwareUnavailable("hardwareUnavailable"),
    OsVersionUnsupported("osVersionUnsupported"),

    // User
    UserSkipped("userSkipped"),
    /**
     * The string value is spelled "userCancelled" with a double l, while the constant name uses
     * one.
     */
    UserCanceled("userCancelled"),

    // Chip
    AccessDataMissing("accessDataMissing"),
    AccessDataRejected("accessDataRejected"),
}
