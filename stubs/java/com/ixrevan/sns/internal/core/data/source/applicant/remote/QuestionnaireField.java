// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// one answer of a questionnaire, a single value or a list of values.
package com.ixrevan.sns.internal.core.data.source.applicant.remote;

import java.util.List;

public final class QuestionnaireField {
    private final String value;
    private final List<String> values;

    /** Bit 1 of mask leaves the value out, bit 2 the values (the callers' default-argument form). */
    public QuestionnaireField(String value, List<String> values, int mask, Object marker) {
        this.value = (mask & 1) != 0 ? null : value;
        this.values = (mask & 2) != 0 ? null : values;
    }

    public String getValue() {
        return value;
    }

    public List<String> getValues() {
        return values;
    }
}
