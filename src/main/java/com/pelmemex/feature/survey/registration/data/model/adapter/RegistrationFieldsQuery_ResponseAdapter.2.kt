package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

/**
 * Suppresses the shadowing and unused-parameter warnings this adapter pattern can raise, so the
 * warnings stay out of the build.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RegistrationFieldsQuery_ResponseAdapter {

  // Reads each selected field from JSON by its response name and builds the Fields result.
  object Fields : Adapter<RegistrationFieldsQuery.Fields> {
    /**
     * Expects the reader to already be inside the response object. This loop reads names and
     * values but never opens or closes the object itself, so the caller must handle the braces
     * around it. Returns only once every selected name has been consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Fields {
      // Every field starts as null. A name missing from the response leaves its field null in
      // Fields rather than failing the parse, so later code must treat each field as possibly
      // absent.
      var _firstName: RegistrationFieldsQuery.FirstName? = null
      var _lastName: RegistrationFieldsQuery.LastName? = null
      var _street: RegistrationFieldsQuery.Street? = null
      var _postcode: RegistrationFieldsQuery.Postcode? = null
      var _city: RegistrationFieldsQuery.City? = null
      var _streetName: RegistrationFieldsQuery.StreetName? = null
      var _birthDate: RegistrationFieldsQuery.BirthDate? = null
      var _phone: RegistrationFieldsQuery.Phone? = null
      var _nationality: RegistrationFieldsQuery.Nationality? = null
      var _nationalityOther: RegistrationFieldsQuery.NationalityOther? = null
      var _employmentStatus: RegistrationFieldsQuery.EmploymentStatus? = null
      var _employmentPosition: RegistrationFieldsQuery.EmploymentPosition? = null
      var _fundsOriginCountry: RegistrationFieldsQuery.FundsOriginCountry? = null
      var _industry: RegistrationFieldsQuery.Industry? = null
      var _industryOther: RegistrationFieldsQuery.IndustryOther? = null
      var _educationLevel: RegistrationFieldsQuery.EducationLevel? = null
      var _potentialInsiders: RegistrationFieldsQuery.PotentialInsiders? = null
      var _netWorth: RegistrationFieldsQuery.NetWorth? = null
      var _annualIncome: RegistrationFieldsQuery.AnnualIncome? = null
      var _sourceIncome: RegistrationFieldsQuery.SourceIncome? = null
      var _sourceIncomeOther: RegistrationFieldsQuery.SourceIncomeOther? = null
      var _joinReason: RegistrationFieldsQuery.JoinReason? = null
      var _anticipatedDeposit: RegistrationFieldsQuery.AnticipatedDeposit? = null
      var _usTaxPayer: RegistrationFieldsQuery.UsTaxPayer? = null
      var _taxCode: RegistrationFieldsQuery.TaxCode? = null
      var _tradeQuestion1: RegistrationFieldsQuery.TradeQuestion1? = null
      var _fxCfdHasTradingExperience: RegistrationFieldsQuery.FxCfdHasTradingExperience? = null
      var _fxCfdYearsExperience: RegistrationFieldsQuery.FxCfdYearsExperience? = null
      var _fxCfdTradesLastYear: RegistrationFieldsQuery.FxCfdTradesLastYear? = null
      var _knowledgeMap: RegistrationFieldsQuery.KnowledgeMap? = null
      var _knowledgeQuestion1: RegistrationFieldsQuery.KnowledgeQuestion1? = null
      var _knowledgeQuestion2: RegistrationFieldsQuery.KnowledgeQuestion2? = null
      var _knowledgeQuestion3: RegistrationFieldsQuery.KnowledgeQuestion3? = null
      var _knowledgeQuestion5: RegistrationFieldsQuery.KnowledgeQuestion5? = null
      var _knowledgeQuestion6: RegistrationFieldsQuery.KnowledgeQuestion6? = null
      var _newsSubscription: RegistrationFieldsQuery.NewsSubscription? = null
      var _awareAboutRisk: RegistrationFieldsQuery.AwareAboutRisk? = null
      var _termsConditions: RegistrationFieldsQuery.TermsConditions? = null
      var _riskQuestion1: RegistrationFieldsQuery.RiskQuestion1? = null
      var _moreThanOneNationality: RegistrationFieldsQuery.MoreThanOneNationality? = null
      var _w9BenForm: RegistrationFieldsQuery.W9BenForm? = null
      var _fxCfdSimpleStatement: RegistrationFieldsQuery.FxCfdSimpleStatement? = null
      var _becomeProTrader: RegistrationFieldsQuery.BecomeProTrader? = null
      var _becomeRetailAcknowledgment: RegistrationFieldsQuery.BecomeRetailAcknowledgment? = null
      var _scbKnowledgeQuestion1: RegistrationFieldsQuery.ScbKnowledgeQuestion1? = null
      var _scbKnowledgeQuestion2: RegistrationFieldsQuery.ScbKnowledgeQuestion2? = null
      // There is no break. The loop ends only through the else branch, which returns the built
      // object. Any exception from a nested adapter propagates and leaves nothing partly built for
      // the caller.
      while (true) {
        // Each branch number is the position of the name in RESPONSE_NAMES. The branches, that
        // list and the variables must keep the same order. Swapping two entries would quietly
        // store one field's value under another without any error.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj().nullable() wrapping lets a JSON null become a null field, while a non-null
          // value is handed to the nested FirstName adapter. If the same name appears twice, the
          // later value overwrites the earlier one.
          0 -> _firstName = FirstName.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastName = LastName.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _street = Street.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _postcode = Postcode.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _streetName = StreetName.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _birthDate = BirthDate.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _phone = Phone.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _nationality = Nationality.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _nationalityOther = NationalityOther.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _employmentStatus = EmploymentStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _employmentPosition = EmploymentPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _fundsOriginCountry = FundsOriginCountry.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _industry = Industry.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _industryOther = IndustryOther.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _educationLevel = EducationLevel.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _potentialInsiders = PotentialInsiders.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _netWorth = NetWorth.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _annualIncome = AnnualIncome.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _sourceIncome = SourceIncome.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _sourceIncomeOther = SourceIncomeOther.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _joinReason = JoinReason.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _anticipatedDeposit = AnticipatedDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> _usTaxPayer = UsTaxPayer.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> _taxCode = TaxCode.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> _tradeQuestion1 = TradeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _fxCfdHasTradingExperience = FxCfdHasTradingExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _fxCfdYearsExperience = FxCfdYearsExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> _fxCfdTradesLastYear = FxCfdTradesLastYear.obj().nullable().fromJson(reader, customScalarAdapters)
          29 -> _knowledgeMap = KnowledgeMap.obj().nullable().fromJson(reader, customScalarAdapters)
          30 -> _knowledgeQuestion1 = KnowledgeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          31 -> _knowledgeQuestion2 = KnowledgeQuestion2.obj().nullable().fromJson(reader, customScalarAdapters)
          32 -> _knowledgeQuestion3 = KnowledgeQuestion3.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> _knowledgeQuestion5 = KnowledgeQuestion5.obj().nullable().fromJson(reader, customScalarAdapters)
          34 -> _knowledgeQuestion6 = KnowledgeQuestion6.obj().nullable().fromJson(reader, customScalarAdapters)
          35 -> _newsSubscription = NewsSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          36 -> _awareAboutRisk = AwareAboutRisk.obj().nullable().fromJson(reader, customScalarAdapters)
          37 -> _termsConditions = TermsConditions.obj().nullable().fromJson(reader, customScalarAdapters)
          38 -> _riskQuestion1 = RiskQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          39 -> _moreThanOneNationality = MoreThanOneNationality.obj().nullable().fromJson(reader, customScalarAdapters)
          40 -> _w9BenForm = W9BenForm.obj().nullable().fromJson(reader, customScalarAdapters)
          41 -> _fxCfdSimpleStatement = FxCfdSimpleStatement.obj().nullable().fromJson(reader, customScalarAdapters)
          42 -> _becomeProTrader = BecomeProTrader.obj().nullable().fromJson(reader, customScalarAdapters)
          43 -> _becomeRetailAcknowledgment = BecomeRetailAcknowledgment.obj().nullable().fromJson(reader, customScalarAdapters)
          44 -> _scbKnowledgeQuestion1 = ScbKnowledgeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          // The last index is 45, so RESPONSE_NAMES must hold at least 46 names. Any result
          // outside 0..45 falls to the else branch and builds Fields. Its arguments are
          // positional, so they must follow the constructor's parameter order exactly. A new field
          // needs four changes in the same position: a variable, a name, a branch, and a
          // constructor argument.
          45 -> _scbKnowledgeQuestion2 = ScbKnowledgeQuestion2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.Fields(
            _firstName,
            _lastName,
            _street,
            _postcode,
            _city,
            _streetName,
            _birthDate,
            _phone,
            _nationality,
            _nationalityOther,
            _employmentStatus,
            _employmentPosition,
            _fundsOriginCountry,
            _industry,
            _industryOther,
            _educationLevel,
            _potentialInsiders,
            _netWorth,
            _annualIncome,
            _sourceIncome,
            _sourceIncomeOther,
            _joinReason,
            _anticipatedDeposit,
            _usTaxPayer,
            _taxCode,
            _tradeQuestion1,
            _fxCfdHasTradingExperience,
            _fxCfdYearsExperience,
            _fxCfdTradesLastYear,
            _knowledgeMap,
            _knowledgeQuestion1,
            _knowledgeQuestion2,
            _knowledgeQuestion3,
            _knowledgeQuestion5,
            _knowledgeQuestion6,
            _newsSubscription,
            _awareAboutRisk,
            _termsConditions,
            _riskQuestion1,
            _moreThanOneNationality,
            _w9BenForm,
            _fxCfdSimpleStatement,
            _becomeProTrader,
            _becomeRetailAcknowledgment,
            _scbKnowledgeQuestion1,
            _scbKnowledgeQuestion2
          )
        }
      }
    }
  }

}
