/*
 * Carries the documents listed when submitting Sumsub documents.
 */
package app.legal

data class SubmitSumsubDocumentsInput(
  val submittedDocuments: List<LegalCheckDocumentType>,
)
