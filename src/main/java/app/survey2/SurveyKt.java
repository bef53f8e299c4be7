/*
 * Computes a first-question check and the survey progress fraction.
 */
package app.survey2;

public abstract class SurveyKt {
    public static final boolean isFirstIndex(int surveyQuestionIndex, int typeOfAnswer) {
        int qs = 1;
        int textType = 2;
        return surveyQuestionIndex < qs && typeOfAnswer != textType;
    }

    public static final float surveyProgress(int surveyQuestionIndex, int surveyQuestionsCount) {
        int i = 1;
        // Question index 2 of 5 gives 3/5 = 0.6; the cast makes the division float.
        return (float) (surveyQuestionIndex + i) / surveyQuestionsCount;
    }
}
