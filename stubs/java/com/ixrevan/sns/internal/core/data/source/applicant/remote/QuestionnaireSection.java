// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// one section of a questionnaire's answers, by field id.
package com.ixrevan.sns.internal.core.data.source.applicant.remote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuestionnaireSection {
    private final Map<String, QuestionnaireField> fields;

    /** Bit 1 of mask: no fields given, the section starts empty (the callers' default-argument form). */
    public QuestionnaireSection(Map<String, QuestionnaireField> fields, int mask, Object marker) {
        this.fields = (mask & 1) != 0 || fields == null ? new LinkedHashMap<>() : fields;
    }

    public Map<String, QuestionnaireField> getFields() {
        return fields;
    }
}
