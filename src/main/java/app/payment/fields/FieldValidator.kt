/*
 * Builds a validator for a form field and checks entered text against it. The from function picks
 * one in this order: Email for the key "email", then fixed provider and key presets, then a RegEx
 * built from the field's own pattern. The validate function handles empty input itself and only
 * then calls the subtype's isValid. Each validator also carries an input type and a string
 * resource for its error, and the input types are parcelable singletons.
 */
package app.payment.fields

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import app.withdrawal.state.FieldUi
import app.util3.ValidationResult as EmailValidationResult
import app.util3.EmailValidator

sealed class FieldValidator {
  abstract fun isValid(value: String): Boolean
  abstract val inputType: InputType
  abstract val errorMessage: Int

  /**
   * Empty input never reaches isValid. If it is required the result is Required, and if not it is
   * Valid, so a blank optional field with pattern ".{1,20}" still passes. Non-empty text that
   * isValid rejects becomes Invalid, carrying this validator's errorMessage.
   */
  fun validate(value: String, required: Boolean): ValidationResult {
    return when {
      value.isEmpty() && required -> ValidationResult.Required
      value.isEmpty() && !required -> ValidationResult.Valid
      isValid(value) -> ValidationResult.Valid
      else -> ValidationResult.Invalid(errorMessage)
    }
  }


  companion object {
    /**
     * The email key wins over any provider preset. A null from createValidator falls back to the
     * field's pattern, or to ".+" (at least one character) when it has none.
     */
    fun from(field: FieldUi): FieldValidator {
      return if (field.key == "email") {
        Email
      } else {
        createValidator(field.paymentProvider, field.key, field.pattern)
                ?: RegEx(
                        field.pattern ?: ".+",
                        InputType.Text,
                        ResourceIds.fieldError,
                )
      }
    }

    /**
     * For provider "expay", only the four listed keys get fixed length limits, and the field's
     * pattern is ignored. Any other expay key returns null, so the documentId and phoneNumber
     * presets below never apply to expay. For other providers, those two keys use the field's
     * pattern when it is present.
     */
    private fun createValidator(provider: String?, key: String?, pattern: String?): FieldValidator? {
      return if (provider == "expay") {
        when (key) {
          "phone" -> RegEx(
                  ".{1,20}",
                  InputType.Phone,
                  ResourceIds.expayPhoneError,
          )
          "customerIdentifier" -> RegEx(
                  ".{1,40}",
                  InputType.Text,
                  ResourceIds.expayCustomerIdError,
          )
          "accountNumber" -> RegEx(
                  ".{1,36}",
                  InputType.Text,
                  ResourceIds.expayAccountNumberError,
          )
          "fullName" -> RegEx(
                  ".{1,40}",
                  InputType.Text,
                  ResourceIds.expayFullNameError,
          )
          else -> null
        }
      } else when (key) {
        "documentId" -> RegEx(
                pattern ?: ".+",
                InputType.Text,
                ResourceIds.documentIdError,
        )
        "phoneNumber" -> RegEx(
                pattern ?: "^\\+?\\d*$",
                InputType.Phone,
                ResourceIds.phoneNumberError,
        )
        else -> null
      }
    }
  }

  data object Email : FieldValidator() {
    override fun isValid(value: String): Boolean {
      // Only EmailValidator's Valid result counts as valid; every other result is treated as
      // invalid.
      return EmailValidator.isValidEmail(value) == EmailValidationResult.Valid
    }

    override val inputType: InputType
      get() { return InputType.Text }

    override val errorMessage: Int
      get() {
        return ResourceIds.emailError
      }
  }

  data class RegEx(
          private val regexFormat: String,
          override val inputType: InputType,
          @StringRes
          override val errorMessage: Int
  ) : FieldValidator() {
    override fun isValid(value: String): Boolean {
      // The pattern is compiled on each call. Because matches needs the whole string to match,
      // ".{1,36}" rejects a 37-character value instead of matching its first 36 characters.
      val regex = Regex(regexFormat)
      return value.matches(regex)
    }
  }

  sealed class ValidationResult {
    object Valid: ValidationResult()
    object Required: ValidationResult()
    /**
     * Holds the string resource of the validator that rejected the value, for display.
     */
    class Invalid(@StringRes val errorMessage: Int):  ValidationResult()
  }

  /**
   * Each object writes the single int 1, and its CREATOR reads that int and returns the same
   * singleton, so identity checks still hold after unparcelling. The written int is the same for
   * all three, so which type comes back depends on which CREATOR reads it.
   */
  sealed class InputType: Parcelable {
    object Text: InputType() {
      private const val CONTENT = 0

      override fun describeContents() = CONTENT
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<Text> {

        override fun createFromParcel(parcel: Parcel): Text {
          // The int is read and discarded so the parcel's position moves past what writeToParcel
          // wrote.
          parcel.readInt()
          return Text
        }

        override fun newArray(size: Int): Array<Text?> {
          return arrayOfNulls(size)
        }
      }
    }

    object Number: InputType() {
      private const val CONTENT = 0

      override fun describeContents() = CONTENT
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<Number> {

        override fun createFromParcel(parcel: Parcel): Number {
          parcel.readInt()
          return Number
        }

        override fun newArray(size: Int): Array<Number?> {
          return arrayOfNulls(size)
        }
      }
    }

    object Phone: InputType() {
      private const val CONTENT = 0

      override fun describeContents() = CONTENT
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<Phone> {

        override fun createFromParcel(parcel: Parcel): Phone {
          parcel.readInt()
          return Phone
        }

        override fun newArray(size: Int): Array<Phone?> {
          return arrayOfNulls(size)
        }
      }
    }
  }


}
