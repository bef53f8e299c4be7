package com.pelmemex.feature.payment_providers.data

import app.payments.graphql.RootQuery2
import app.payments.graphql.WithdrawalPayoutDetailsInput
import app.payments.graphql.WithdrawalPayoutFieldType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.payment_providers.data.adapter.WithdrawalPayoutDetailsQuery_ResponseAdapter
import com.pelmemex.feature.payment_providers.data.adapter.WithdrawalPayoutDetailsQuery_VariablesAdapter
import graphql.queries.WithdrawalPayoutDetailsQuery2

class WithdrawalPayoutDetailsQuery(val input: WithdrawalPayoutDetailsInput) : Query<WithdrawalPayoutDetailsQuery.Data2> {
  
  /**
   * Every response field is nullable, so a null or missing value from the server stays null here.
   * Callers must handle it.
   */
  class PayoutOption(val key: String?, val description: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PayoutOption) return false
      
      val option = other
      if (key != option.key) return false
      if (description != option.description) return false
      
      return true
    }
    override fun hashCode(): Int {
      // A null field adds 0, and each step multiplies by 31. For example, key "a" (hash 97) with a
      // null description gives 31 * 97 = 3007.
      var result = key?.hashCode() ?: 0
      result = 31 * result + (description?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      // Prints as "Option", not the class name, so logs use that label.
      return "Option(key=${key}, description=${description})"
    }
  }
  
  class FieldValue(val key: String?, val value: String?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FieldValue) return false
      
      val fieldValue = other
      if (key != fieldValue.key) return false
      if (value != fieldValue.value) return false
      
      return true
    }
    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (value?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      // Prints as "Field1", not the class name.
      return "Field1(key=${key}, value=${value})"
    }
  }
  
  /**
   * Lists compare element by element, so `options` equality depends on PayoutOption.equals. equals
   * and hashCode must cover the same seven properties.
   */
  class PayoutField(val key: String?, val name: String?, val required: Boolean?, val value: String?, val type: WithdrawalPayoutFieldType?, val validation: String?, val options: List<PayoutOption?>?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PayoutField) return false
      
      val field = other
      if (key != field.key) return false
      if (name != field.name) return false
      if (required != field.required) return false
      if (value != field.value) return false
      if (type != field.type) return false
      if (validation != field.validation) return false
      if (options != field.options) return false
      
      return true
    }
    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (required?.hashCode() ?: 0)
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (validation?.hashCode() ?: 0)
      result = 31 * result + (options?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      // Prints as "Field". The options list prints through each PayoutOption.toString.
      return "Field(key=${key}, name=${name}, required=${required}, value=${value}, type=${type}, validation=${validation}, options=${options})"
    }
  }
  
  class PaymentAccount2(val id: String?, val reference: String?, val holderName: String?, val paymentProvider: String?, val status: String?, val currency: String?, val fields: List<FieldValue?>?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentAccount2) return false
      
      val account = other
      if (id != account.id) return false
      if (reference != account.reference) return false
      if (holderName != account.holderName) return false
      if (paymentProvider != account.paymentProvider) return false
      if (status != account.status) return false
      if (currency != account.currency) return false
      if (fields != account.fields) return false
      
      return true
    }
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (reference?.hashCode() ?: 0)
      result = 31 * result + (holderName?.hashCode() ?: 0)
      result = 31 * result + (paymentProvider?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      result = 31 * result + (fields?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "PaymentAccount(id=${id}, reference=${reference}, holderName=${holderName}, paymentProvider=${paymentProvider}, status=${status}, currency=${currency}, fields=${fields})"
    }
  }
  
  /**
   * `fields` and `paymentAccount` compare through PayoutField and PaymentAccount2 equality, so all
   * nested classes need consistent equals and hashCode.
   */
  class PaymentAccountDetail(val amount: Double?, val fields: List<PayoutField?>?, val available: Boolean?, val currency: String?, val paymentAccount: PaymentAccount2?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentAccountDetail) return false
      
      val detail = other
      if (amount != detail.amount) return false
      if (fields != detail.fields) return false
      if (available != detail.available) return false
      if (currency != detail.currency) return false
      if (paymentAccount != detail.paymentAccount) return false
      
      return true
    }
    override fun hashCode(): Int {
      var result = amount?.hashCode() ?: 0
      result = 31 * result + (fields?.hashCode() ?: 0)
      result = 31 * result + (available?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      result = 31 * result + (paymentAccount?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "PaymentAccountDetail(amount=${amount}, fields=${fields}, available=${available}, currency=${currency}, paymentAccount=${paymentAccount})"
    }
  }
  
  class WithdrawalPayoutDetails(val provider: String?, val currency: String?, val payoutableAmount: Double?, val paymentAccountDetails: List<PaymentAccountDetail?>?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawalPayoutDetails) return false
      
      val details = other
      if (provider != details.provider) return false
      if (currency != details.currency) return false
      if (payoutableAmount != details.payoutableAmount) return false
      if (paymentAccountDetails != details.paymentAccountDetails) return false
      
      return true
    }
    override fun hashCode(): Int {
      var result = provider?.hashCode() ?: 0
      result = 31 * result + (currency?.hashCode() ?: 0)
      result = 31 * result + (payoutableAmount?.hashCode() ?: 0)
      result = 31 * result + (paymentAccountDetails?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "WithdrawalPayoutDetails(provider=${provider}, currency=${currency}, payoutableAmount=${payoutableAmount}, paymentAccountDetails=${paymentAccountDetails})"
    }
  }
  
  class Data2(val withdrawalPayoutDetails: WithdrawalPayoutDetails?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      
      val data = other
      if (withdrawalPayoutDetails != data.withdrawalPayoutDetails) return false
      
      return true
    }
    override fun hashCode(): Int {
      // The only property, so its hash is used directly. A null result hashes to 0.
      return withdrawalPayoutDetails?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Data(withdrawalPayoutDetails=${withdrawalPayoutDetails})"
    }
  }
  
  /**
   * obj() wraps the generated adapter so it reads and writes a JSON object for Data2.
   */
  override fun adapter(): Adapter<Data2> = WithdrawalPayoutDetailsQuery_ResponseAdapter.Data.obj()
  
  /**
   * Builds the root field from the generated selections, which must describe the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery2.type).selections(WithdrawalPayoutDetailsQuery2.INSTANCE.__root).build()
  
  override fun document(): String = OPERATION_DOCUMENT
  
  /**
   * Must equal the operation name inside OPERATION_DOCUMENT ("query WithdrawalPayoutDetails").
   */
  override fun name(): String = "WithdrawalPayoutDetails"
  
  /**
   * Writes the single variable `input`. The document declares it non-null
   * (WithdrawalPayoutDetailsInput!), which matches the non-null constructor parameter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = WithdrawalPayoutDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  
  /**
   * Sent as this operation's identifier for persisted queries. It has to change whenever
   * OPERATION_DOCUMENT changes, or the server will not match the id to the text.
   */
  override fun id(): String =
      "308ea762e680dd484f8dbc5ca5d9bb32ffeaef1de89f0ca5e08107b17187ac98"
  
  /**
   * Two queries are equal only when their inputs are equal, so this relies on the equality of
   * WithdrawalPayoutDetailsInput. Keep hashCode hashing the same field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WithdrawalPayoutDetailsQuery) return false
    
    val query = other
    if (input != query.input) return false
    
    return true
  }
  
  override fun hashCode(): Int {
    return input.hashCode()
  }
  
  override fun toString(): String {
    return "WithdrawalPayoutDetailsQuery(input=$input)"
  }
  
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "query WithdrawalPayoutDetails(${'$'}input: WithdrawalPayoutDetailsInput!) { withdrawalPayoutDetails(input: ${'$'}input) { provider currency payoutableAmount paymentAccountDetails { amount fields { key name required value type validation options { key description } } available currency paymentAccount { id reference holderName paymentProvider status currency fields { key value } } } } }"
  }
}
