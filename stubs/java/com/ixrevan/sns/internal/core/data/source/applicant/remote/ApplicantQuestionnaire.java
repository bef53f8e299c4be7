// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireFieldsKt reads and fills it, QuestionnaireItemFactory finds it by id): a questionnaire's
// answers, by section id then field id.
package com.ixrevan.sns.internal.core.data.source.applicant.remote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApplicantQuestionnaire {
    private final String id;
    private final Map<String, QuestionnaireSection> sections = new LinkedHashMap<>();

    public ApplicantQuestionnaire(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Map<String, QuestionnaireSection> getSections() {
        return sections;
    }
}
