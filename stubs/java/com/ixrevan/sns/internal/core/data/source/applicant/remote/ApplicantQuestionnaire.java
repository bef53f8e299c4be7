// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireFieldsKt reads and fills it): a questionnaire's answers, by section id then field id.
package com.ixrevan.sns.internal.core.data.source.applicant.remote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApplicantQuestionnaire {
    private final Map<String, QuestionnaireSection> sections = new LinkedHashMap<>();

    public Map<String, QuestionnaireSection> getSections() {
        return sections;
    }
}
