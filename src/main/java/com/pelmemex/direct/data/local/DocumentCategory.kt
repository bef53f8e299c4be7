/*
 * Names the kinds of verification document as parcelable singletons whose toString gives a text
 * code, and maps text codes and DocumentType values back to a category. Each code appears twice,
 * once in an object's toString and once in a companion constant. Both copies must change together
 * for a code to round-trip through from.
 */
package com.pelmemex.direct.data.local

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.pelmemex.feature.verification.domain.model.DocumentType
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class DocumentCategory : Parcelable {
  @StabilityInferred(parameters = 1)
  @Parcelize
  object Passport : DocumentCategory() {
    public override fun toString(): String = "id"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object IdDocument : DocumentCategory() {
    public override fun toString(): String = "id"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object Address : DocumentCategory() {
    public override fun toString(): String = "address"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object CardCopies : DocumentCategory() {
    public override fun toString(): String = "cardCopies"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object BankStatement : DocumentCategory() {
    public override fun toString(): String = "bankStatement"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object PelmemexInternalForms : DocumentCategory() {
    public override fun toString(): String = "pelmemexInternalForms"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object KycRequest : DocumentCategory() {
    public override fun toString(): String = "kycRequest"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object AccountingRequest : DocumentCategory() {
    public override fun toString(): String = "accountingRequest"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object Other : DocumentCategory() {
    public override fun toString(): String = "other"
  }

  public companion object {
    /**
     * ID is the only constant that matches the toString output of two objects.
     */
    private const val ID: String = "id"

    private const val ADDRESS: String = "address"

    private const val CARD_COPIES: String = "cardCopies"

    private const val BANK_STATEMENT: String = "bankStatement"

    private const val PELMEMEX_INTERNAL_FORMS: String = "pelmemexInternalForms"

    private const val KYC_REQUEST: String = "kycRequest"

    private const val ACCOUNTING_REQUEST: String = "accountingRequest"

    private const val OTHER: String = "other"

    /**
     * Matches the exact, case-sensitive code, so from("address") returns Address while
     * from("Address") returns null. A null or unrecognised string also yields null.
     */
    public fun from(category: String?): DocumentCategory? = when (category) {
      ID -> IdDocument
      ADDRESS -> Address
      CARD_COPIES -> CardCopies
      BANK_STATEMENT -> BankStatement
      PELMEMEX_INTERNAL_FORMS -> PelmemexInternalForms
      KYC_REQUEST -> KycRequest
      ACCOUNTING_REQUEST -> AccountingRequest
      OTHER -> Other
      else -> null
    }

    /**
     * Unlike the string overload, this never returns null: any DocumentType without its own branch
     * falls through to Other.
     */
    public fun from(type: DocumentType): DocumentCategory = when (type) {
      DocumentType.Id -> IdDocument
      DocumentType.Address -> Address
      DocumentType.CardCopies -> CardCopies
      DocumentType.BankStatement -> BankStatement
      DocumentType.PelmemexInternalForms -> PelmemexInternalForms
      DocumentType.KycRequest -> KycRequest
      DocumentType.AccountingRequest -> AccountingRequest
      else -> Other
    }
  }
}
