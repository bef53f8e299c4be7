/*
 * Flattens a LogParams into a map under eight fixed keys for logging and passes it through
 * TextFormatter.withoutNullValues before returning.
 */
package com.ixrevan.sns.internal.core.data.model;

import com.ixrevan.sns.internal.core.common.TextFormatter;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class LogParamsMapper {
    @NotNull
    public static final Map<String, String> toParamsMap(@NotNull LogParams logParams) {
        // Each key is a fixed name paired with the LogParams getter of the same name, so renaming
        // a key changes the logged field name, not the source.
        return TextFormatter.withoutNullValues(MapsKt.mapOf(TuplesKt.to("errorType", logParams.getErrorType()), TuplesKt.to("location", logParams.getLocation()), TuplesKt.to("externalUserId", logParams.getExternalUserId()), TuplesKt.to("fileName", logParams.getFileName()), TuplesKt.to("applicantId", logParams.getApplicantId()), TuplesKt.to("message", logParams.getMessage()), TuplesKt.to("kind", logParams.getKind()), TuplesKt.to("stacktrace", logParams.getStacktrace())));
    }
}
