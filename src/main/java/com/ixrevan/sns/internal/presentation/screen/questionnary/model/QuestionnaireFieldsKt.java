/*
 * Reads and writes questionnaire answers addressed by a section id and a field id. Setters change
 * the given questionnaire's section and field maps in place and return the same instance, so calls
 * can be chained. Each setter first calls ensureSection, so writing with a non-null section id
 * creates that section even when the field id is null or the value clears the field.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model;

import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.QuestionnaireField;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.QuestionnaireSection;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class QuestionnaireFieldsKt {
    @Nullable
    public static final String getFieldValue(@NotNull ApplicantQuestionnaire questionnaire, @Nullable String sectionId, @Nullable String fieldId) {
        QuestionnaireField field;
        if (fieldId != null && sectionId != null) {
            QuestionnaireSection questionnaireSection = questionnaire.getSections().get(sectionId);
            if (questionnaireSection != null && (field = questionnaireSection.getFields().get(fieldId)) != null) {
                return field.getValue();
            }
            return null;
        }
        return null;
    }

    @Nullable
    public static final List<String> getFieldValues(@NotNull ApplicantQuestionnaire questionnaire, @Nullable String sectionId, @Nullable String fieldId) {
        QuestionnaireField field;
        if (fieldId != null && sectionId != null) {
            QuestionnaireSection questionnaireSection = questionnaire.getSections().get(sectionId);
            if (questionnaireSection != null && (field = questionnaireSection.getFields().get(fieldId)) != null) {
                return field.getValues();
            }
            return null;
        }
        return null;
    }

    @NotNull
    public static final ApplicantQuestionnaire setFieldValue(@NotNull ApplicantQuestionnaire questionnaire, @Nullable String sectionId, @Nullable String fieldId, @Nullable String value) {
        // The section is created before the null checks on fieldId. For example, setFieldValue(q,
        // "s1", null, "x") leaves q with a new, empty "s1" section and no field.
        ensureSection(questionnaire, sectionId);
        if (sectionId != null) {
            if (fieldId == null) {
                return questionnaire;
            }
            QuestionnaireSection questionnaireSection = questionnaire.getSections().get(sectionId);
            if (questionnaireSection == null) {
                return questionnaire;
            }
            // A null value deletes the field instead of storing an empty answer, so a later
            // getFieldValue returns null for it.
            if (value == null) {
                questionnaireSection.getFields().remove(fieldId);
            } else {
                // The field is replaced by one holding only the single value, which drops any list
                // it previously carried.
                questionnaireSection.getFields().put(fieldId, new QuestionnaireField(value, null, 2, null));
            }
            return questionnaire;
        }
        return questionnaire;
    }

    @NotNull
    public static final ApplicantQuestionnaire setFieldValues(@NotNull ApplicantQuestionnaire questionnaire, @Nullable String sectionId, @Nullable String fieldId, @Nullable List<String> list) {
        ensureSection(questionnaire, sectionId);
        if (sectionId != null) {
            if (fieldId == null) {
                return questionnaire;
            }
            QuestionnaireSection questionnaireSection = questionnaire.getSections().get(sectionId);
            if (questionnaireSection == null) {
                return questionnaire;
            }
            // Both null and an empty list remove the field. For example, setFieldValues(q, "s",
            // "f", emptyList) deletes "f", and getFieldValues then returns null rather than an
            // empty list.
            if (list == null || list.isEmpty()) {
                questionnaireSection.getFields().remove(fieldId);
            } else {
                // The field is replaced by one holding only the list, with no single value.
                questionnaireSection.getFields().put(fieldId, new QuestionnaireField(null, list, 1, null));
            }
            return questionnaire;
        }
        return questionnaire;
    }

    @NotNull
    public static final ApplicantQuestionnaire ensureSection(@NotNull ApplicantQuestionnaire questionnaire, @Nullable String sectionId) {
        if (sectionId == null) {
            return questionnaire;
        }
        Map<String, QuestionnaireSection> sections = questionnaire.getSections();
        QuestionnaireSection questionnaireSection = sections.get(sectionId);
        // A new section is inserted only when none exists for the id, so existing fields are never
        // overwritten here.
        if (questionnaireSection == null) {
            sections.put(sectionId, new QuestionnaireSection(null, 1, null));
        }
        return questionnaire;
    }
}
