/*
 * Carries the documents listed when submitting an Ixsafen check.
 */
package app.legal

data class SubmitIxsafenCheckInput(
  val submittedDocuments: List<LegalCheckDocumentType>,
)
