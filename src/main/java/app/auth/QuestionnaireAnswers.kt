/*
 * Pairs a question id with its answer, which is always given as a string.
 */
package app.auth

data class QuestionnaireAnswers(
  val questionId: Int,
  val value: String
)
