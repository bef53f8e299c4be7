/*
 * Declares, as a fixed tree of Apollo CompiledSelection lists, which fields the
 * registration-fields query reads: registrationFields, then its fields map, then 46 named entries,
 * then each entry's attributes. The lists are built bottom-up as the object initializes. The
 * condition and option lists come first, each is nested into one entry's list, the entries are
 * gathered into __fields, and that is wrapped by __registrationFields and finally by the public
 * __root. Only __root is public, and every private list is referenced exactly once. Kotlin
 * initializes object properties in declaration order, so every list must stay above the list that
 * nests it.
 */
package com.pelmemex.feature.survey.registration.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.survey.registration.data.model.type.GraphQLBoolean
import com.pelmemex.feature.survey.registration.data.model.type.GraphQLString
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationField
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationFieldMandatoryIf
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationFieldOption
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationFieldWithOptions
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationFields
import com.pelmemex.feature.survey.registration.data.model.type.RegistrationFieldsMap

/**
 * GraphQL field selections of the registration fields query.
 */
public object RegistrationFieldsQuerySelections {
  /**
   * Sub-selection for firstName's mandatoryIf items: two nullable strings, field and option, read
   * from each RegistrationFieldMandatoryIf element. It is declared before __firstName because that
   * list reads this property during initialization; placed below it, the read would see an
   * uninitialized value.
   */
  private val __mandatoryIf: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for firstName, the first entry in __fields, of type RegistrationField. It has the
   * six attributes every plain entry shares, all nullable: description (String) and mandatory,
   * mandatoryAppropriateness, readOnly and enabled (Boolean). mandatoryIf is a nullable list of
   * nullable RegistrationFieldMandatoryIf items expanded by __mandatoryIf.
   */
  private val __firstName: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for lastName. The suffix 1 follows the entry's position in __fields,
   * counting from zero, so __mandatoryIfN always belongs to entry N+1. This list has the same two
   * string leaves as __mandatoryIf but is a separate object, so editing one leaves the others
   * unchanged.
   */
  private val __mandatoryIf1: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes requested for lastName, second in __fields, typed RegistrationField. The six
   * entries are in the same order as firstName's, and their order here is the order the fields are
   * listed in the selection.
   */
  private val __lastName: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf1).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for street, entry index 2. Both field and option are nullable strings, so a
   * condition element may arrive with either value absent.
   */
  private val __mandatoryIf2: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for street, third in __fields. It is a plain RegistrationField with no options list,
   * and its mandatoryIf children come from __mandatoryIf2.
   */
  private val __street: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf2).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection owned by postcode, entry index 3 in __fields.
   */
  private val __mandatoryIf3: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of postcode, a plain RegistrationField. It has six selections, none of them marked
   * notNull, so every one of them may be null in the response.
   */
  private val __postcode: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf3).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for city, the entry at index 4. They are referenced only from __city below.
   */
  private val __mandatoryIf4: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for city, fifth entry, typed RegistrationField. It nests __mandatoryIf4 under its
   * mandatoryIf list.
   */
  private val __city: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf4).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for streetName, entry index 5. That entry is a separate map entry from
   * street, and each has its own condition list.
   */
  private val __mandatoryIf5: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of streetName, sixth in __fields. It keeps the plain six-item layout with no
   * options.
   */
  private val __streetName: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf5).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for birthDate, entry index 6 of 46.
   */
  private val __mandatoryIf6: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for birthDate, a plain RegistrationField. Its description is read as a nullable
   * GraphQLString like every other description here.
   */
  private val __birthDate: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf6).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for phone, entry index 7.
   */
  private val __mandatoryIf7: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of phone, eighth in __fields. It has the same six leaves and nests __mandatoryIf7.
   */
  private val __phone: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf7).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for nationality, entry index 8.
   */
  private val __mandatoryIf8: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for nationality, typed RegistrationField. It has no options list even though a
   * companion entry, nationalityOther, follows it in __fields.
   */
  private val __nationality: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf8).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for nationalityOther, entry index 9 and the last plain entry before
   * the first one with options.
   */
  private val __mandatoryIf9: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of nationalityOther, tenth in __fields. This is the last of the ten leading plain
   * RegistrationField entries.
   */
  private val __nationalityOther: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf9).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for employmentStatus. key is a GraphQLString wrapped with notNull(), the only
   * non-null leaf in this object, while description stays nullable. The suffix numbering counts
   * only entries that have options, so this is number 0 of 29 (__options through __options28).
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for employmentStatus. Its suffix 10 matches that entry's zero-based
   * index in __fields, not its options number 0.
   */
  private val __mandatoryIf10: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for employmentStatus, the first RegistrationFieldWithOptions entry and eleventh in
   * __fields. It has seven items: options is inserted second, between description and mandatory,
   * as a nullable list of RegistrationFieldOption expanded by __options.
   */
  private val __employmentStatus: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf10).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for employmentPosition, options number 1. Each RegistrationFieldOption yields a
   * required key and a nullable description.
   */
  private val __options1: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for employmentPosition, entry index 11.
   */
  private val __mandatoryIf11: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of employmentPosition, typed RegistrationFieldWithOptions. It pairs __options1 with
   * __mandatoryIf11, and the two suffixes differ by ten because the ten plain entries above have
   * no options list.
   */
  private val __employmentPosition: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options1).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf11).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for fundsOriginCountry, options number 2.
   */
  private val __options2: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for fundsOriginCountry, entry index 12.
   */
  private val __mandatoryIf12: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for fundsOriginCountry, thirteenth in __fields. It is a seven-item
   * RegistrationFieldWithOptions layout.
   */
  private val __fundsOriginCountry: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options2).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf12).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for industry, options number 3.
   */
  private val __options3: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for industry, entry index 13.
   */
  private val __mandatoryIf13: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of industry, a RegistrationFieldWithOptions entry. Its companion industryOther
   * below is a plain entry with no options.
   */
  private val __industry: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options3).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf13).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for industryOther, entry index 14. No options list is declared before
   * it, because its entry has none, so the options numbering skips this entry.
   */
  private val __mandatoryIf14: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for industryOther, fifteenth in __fields, typed RegistrationField. It uses the
   * six-item plain layout.
   */
  private val __industryOther: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf14).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for educationLevel. This is options number 4 even though the entry sits at index
   * 15, because industryOther in between took no options number.
   */
  private val __options4: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for educationLevel, entry index 15.
   */
  private val __mandatoryIf15: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for educationLevel, a RegistrationFieldWithOptions entry with seven attributes.
   */
  private val __educationLevel: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options4).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf15).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for potentialInsiders, options number 5. For example, __root leads to
   * registrationFields, then fields, then potentialInsiders, then options, and finally this list's
   * key and description.
   */
  private val __options5: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for potentialInsiders, entry index 16.
   */
  private val __mandatoryIf16: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of potentialInsiders, seventeenth in __fields. It pairs __options5 with
   * __mandatoryIf16.
   */
  private val __potentialInsiders: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options5).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf16).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for netWorth, options number 6.
   */
  private val __options6: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for netWorth, entry index 17.
   */
  private val __mandatoryIf17: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for netWorth, typed RegistrationFieldWithOptions, with its options expanded by
   * __options6.
   */
  private val __netWorth: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options6).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf17).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for annualIncome, options number 7.
   */
  private val __options7: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for annualIncome, entry index 18.
   */
  private val __mandatoryIf18: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of annualIncome, nineteenth in __fields, in the seven-item layout.
   */
  private val __annualIncome: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options7).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf18).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for sourceIncome, options number 8.
   */
  private val __options8: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for sourceIncome, entry index 19.
   */
  private val __mandatoryIf19: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for sourceIncome, a RegistrationFieldWithOptions entry. It is followed in __fields
   * by the plain sourceIncomeOther.
   */
  private val __sourceIncome: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options8).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf19).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for sourceIncomeOther, entry index 20. As with industryOther, no options list
   * precedes it.
   */
  private val __mandatoryIf20: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of sourceIncomeOther, twenty-first in __fields, typed RegistrationField with six
   * leaves.
   */
  private val __sourceIncomeOther: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf20).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for joinReason. This is options number 9, two behind its entry index 21 after
   * the two plain entries industryOther and sourceIncomeOther.
   */
  private val __options9: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for joinReason, entry index 21.
   */
  private val __mandatoryIf21: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for joinReason, a seven-item RegistrationFieldWithOptions layout.
   */
  private val __joinReason: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options9).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf21).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for anticipatedDeposit, options number 10.
   */
  private val __options10: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for anticipatedDeposit, entry index 22.
   */
  private val __mandatoryIf22: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of anticipatedDeposit, twenty-third in __fields.
   */
  private val __anticipatedDeposit: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options10).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf22).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for usTaxPayer, options number 11.
   */
  private val __options11: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for usTaxPayer, entry index 23.
   */
  private val __mandatoryIf23: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for usTaxPayer, typed RegistrationFieldWithOptions. It is followed by the plain
   * taxCode entry.
   */
  private val __usTaxPayer: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options11).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf23).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for taxCode, entry index 24. It has no options companion.
   */
  private val __mandatoryIf24: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of taxCode, twenty-fifth in __fields, a plain RegistrationField.
   */
  private val __taxCode: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf24).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for tradeQuestion1. This is options number 12 at entry index 25, three behind
   * after the plain industryOther, sourceIncomeOther and taxCode.
   */
  private val __options12: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for tradeQuestion1, entry index 25.
   */
  private val __mandatoryIf25: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for tradeQuestion1, a RegistrationFieldWithOptions entry.
   */
  private val __tradeQuestion1: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options12).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf25).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for fxCfdHasTradingExperience, options number 13.
   */
  private val __options13: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for fxCfdHasTradingExperience, entry index 26.
   */
  private val __mandatoryIf26: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of fxCfdHasTradingExperience, twenty-seventh in __fields, in the seven-item layout.
   */
  private val __fxCfdHasTradingExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options13).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf26).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for fxCfdYearsExperience, options number 14.
   */
  private val __options14: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for fxCfdYearsExperience, entry index 27.
   */
  private val __mandatoryIf27: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for fxCfdYearsExperience, typed RegistrationFieldWithOptions.
   */
  private val __fxCfdYearsExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options14).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf27).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for fxCfdTradesLastYear, options number 15.
   */
  private val __options15: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for fxCfdTradesLastYear, entry index 28.
   */
  private val __mandatoryIf28: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of fxCfdTradesLastYear, twenty-ninth in __fields.
   */
  private val __fxCfdTradesLastYear: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options15).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf28).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for knowledgeMap, options number 16.
   */
  private val __options16: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for knowledgeMap, entry index 29.
   */
  private val __mandatoryIf29: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for knowledgeMap, a RegistrationFieldWithOptions entry. It precedes the
   * knowledgeQuestion entries in __fields.
   */
  private val __knowledgeMap: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options16).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf29).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for knowledgeQuestion1, options number 17.
   */
  private val __options17: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for knowledgeQuestion1, entry index 30.
   */
  private val __mandatoryIf30: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of knowledgeQuestion1, thirty-first in __fields.
   */
  private val __knowledgeQuestion1: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options17).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf30).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for knowledgeQuestion2, options number 18.
   */
  private val __options18: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for knowledgeQuestion2, entry index 31.
   */
  private val __mandatoryIf31: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for knowledgeQuestion2, typed RegistrationFieldWithOptions.
   */
  private val __knowledgeQuestion2: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options18).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf31).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for knowledgeQuestion3, options number 19.
   */
  private val __options19: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for knowledgeQuestion3, entry index 32.
   */
  private val __mandatoryIf32: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of knowledgeQuestion3, thirty-third in __fields.
   */
  private val __knowledgeQuestion3: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options19).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf32).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for knowledgeQuestion5, options number 20. The suffix 20 comes from the
   * count of entries with options, not from the 5 in the entry's name.
   */
  private val __options20: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for knowledgeQuestion5, entry index 33.
   */
  private val __mandatoryIf33: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for knowledgeQuestion5, a seven-item RegistrationFieldWithOptions layout.
   */
  private val __knowledgeQuestion5: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options20).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf33).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for knowledgeQuestion6, options number 21.
   */
  private val __options21: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for knowledgeQuestion6, entry index 34.
   */
  private val __mandatoryIf34: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of knowledgeQuestion6, thirty-fifth in __fields.
   */
  private val __knowledgeQuestion6: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options21).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf34).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for newsSubscription, entry index 35. It opens a run of three plain
   * entries with no options lists.
   */
  private val __mandatoryIf35: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for newsSubscription, a plain RegistrationField with six nullable leaves.
   */
  private val __newsSubscription: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf35).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for awareAboutRisk, entry index 36.
   */
  private val __mandatoryIf36: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of awareAboutRisk, thirty-seventh in __fields, typed RegistrationField.
   */
  private val __awareAboutRisk: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf36).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition sub-selection for termsConditions, entry index 37.
   */
  private val __mandatoryIf37: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for termsConditions, the last of the three consecutive plain entries.
   */
  private val __termsConditions: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf37).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for riskQuestion1, options number 22 at entry index 38. The gap of sixteen
   * equals the plain entries above it: ten leading ones plus industryOther, sourceIncomeOther,
   * taxCode, newsSubscription, awareAboutRisk and termsConditions.
   */
  private val __options22: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for riskQuestion1, entry index 38.
   */
  private val __mandatoryIf38: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of riskQuestion1, thirty-ninth in __fields, typed RegistrationFieldWithOptions.
   */
  private val __riskQuestion1: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options22).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf38).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for moreThanOneNationality, options number 23.
   */
  private val __options23: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for moreThanOneNationality, entry index 39.
   */
  private val __mandatoryIf39: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for moreThanOneNationality. It is a RegistrationFieldWithOptions entry, unlike
   * nationality, which is a plain RegistrationField.
   */
  private val __moreThanOneNationality: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options23).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf39).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Condition leaves for w9BenForm, entry index 40. This is the last plain entry, so no options
   * list precedes it.
   */
  private val __mandatoryIf40: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of w9BenForm, forty-first in __fields, in the six-item RegistrationField layout.
   */
  private val __w9BenForm: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf40).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for fxCfdSimpleStatement, options number 24.
   */
  private val __options24: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for fxCfdSimpleStatement, entry index 41.
   */
  private val __mandatoryIf41: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for fxCfdSimpleStatement, typed RegistrationFieldWithOptions.
   */
  private val __fxCfdSimpleStatement: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options24).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf41).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for becomeProTrader, options number 25.
   */
  private val __options25: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for becomeProTrader, entry index 42.
   */
  private val __mandatoryIf42: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of becomeProTrader, forty-third in __fields.
   */
  private val __becomeProTrader: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options25).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf42).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for becomeRetailAcknowledgment, options number 26.
   */
  private val __options26: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for becomeRetailAcknowledgment, entry index 43.
   */
  private val __mandatoryIf43: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for becomeRetailAcknowledgment, a seven-item RegistrationFieldWithOptions layout.
   */
  private val __becomeRetailAcknowledgment: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options26).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf43).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option sub-selection for scbKnowledgeQuestion1, options number 27.
   */
  private val __options27: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition sub-selection for scbKnowledgeQuestion1, entry index 44.
   */
  private val __mandatoryIf44: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Attributes of scbKnowledgeQuestion1, forty-fifth in __fields.
   */
  private val __scbKnowledgeQuestion1: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options27).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf44).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * Option leaves for scbKnowledgeQuestion2. It is the last options list, number 28, making 29 in
   * total to match the 29 entries typed RegistrationFieldWithOptions.
   */
  private val __options28: List<CompiledSelection> = listOf(
      CompiledField.Builder("key",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description",
          GraphQLString.type).build()
  )

  /**
   * Condition leaves for scbKnowledgeQuestion2, entry index 45. It is the last of the 46 condition
   * lists, one per entry.
   */
  private val __mandatoryIf45: List<CompiledSelection> = listOf(
      CompiledField.Builder("field",
          GraphQLString.type).build(),
      CompiledField.Builder("option",
          GraphQLString.type).build()
  )

  /**
   * Selection for scbKnowledgeQuestion2, the final entry in __fields. It has the seven-item layout
   * with options.
   */
  private val __scbKnowledgeQuestion2: List<CompiledSelection> = listOf(
      CompiledField.Builder("description",
          GraphQLString.type).build(),
      CompiledField.Builder("options",
          RegistrationFieldOption.type.list()).selections(__options28).build(),
      CompiledField.Builder("mandatory",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("mandatoryIf",
          RegistrationFieldMandatoryIf.type.list()).selections(__mandatoryIf45).build(),
      CompiledField.Builder("mandatoryAppropriateness",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("readOnly",
          GraphQLBoolean.type).build(),
      CompiledField.Builder("enabled",
          GraphQLBoolean.type).build()
  )

  /**
   * The 46 entries read from RegistrationFieldsMap, each with its own attribute list declared
   * above. There are 17 typed RegistrationField and 29 typed RegistrationFieldWithOptions. The
   * declared type must match the attribute list: only the WithOptions entries are given lists that
   * select options. No entry is wrapped with notNull(), so any of them may come back null. To add
   * an entry, declare its condition list, its options list if it has one, and its attribute list
   * above this property, then append a builder here.
   */
  private val __fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("firstName",
          RegistrationField.type).selections(__firstName).build(),
      CompiledField.Builder("lastName",
          RegistrationField.type).selections(__lastName).build(),
      CompiledField.Builder("street",
          RegistrationField.type).selections(__street).build(),
      CompiledField.Builder("postcode",
          RegistrationField.type).selections(__postcode).build(),
      CompiledField.Builder("city",
          RegistrationField.type).selections(__city).build(),
      CompiledField.Builder("streetName",
          RegistrationField.type).selections(__streetName).build(),
      CompiledField.Builder("birthDate",
          RegistrationField.type).selections(__birthDate).build(),
      CompiledField.Builder("phone",
          RegistrationField.type).selections(__phone).build(),
      CompiledField.Builder("nationality",
          RegistrationField.type).selections(__nationality).build(),
      CompiledField.Builder("nationalityOther",
          RegistrationField.type).selections(__nationalityOther).build(),
      CompiledField.Builder("employmentStatus",
          RegistrationFieldWithOptions.type).selections(__employmentStatus).build(),
      CompiledField.Builder("employmentPosition",
          RegistrationFieldWithOptions.type).selections(__employmentPosition).build(),
      CompiledField.Builder("fundsOriginCountry",
          RegistrationFieldWithOptions.type).selections(__fundsOriginCountry).build(),
      CompiledField.Builder("industry",
          RegistrationFieldWithOptions.type).selections(__industry).build(),
      CompiledField.Builder("industryOther",
          RegistrationField.type).selections(__industryOther).build(),
      CompiledField.Builder("educationLevel",
          RegistrationFieldWithOptions.type).selections(__educationLevel).build(),
      CompiledField.Builder("potentialInsiders",
          RegistrationFieldWithOptions.type).selections(__potentialInsiders).build(),
      CompiledField.Builder("netWorth",
          RegistrationFieldWithOptions.type).selections(__netWorth).build(),
      CompiledField.Builder("annualIncome",
          RegistrationFieldWithOptions.type).selections(__annualIncome).build(),
      CompiledField.Builder("sourceIncome",
          RegistrationFieldWithOptions.type).selections(__sourceIncome).build(),
      CompiledField.Builder("sourceIncomeOther",
          RegistrationField.type).selections(__sourceIncomeOther).build(),
      CompiledField.Builder("joinReason",
          RegistrationFieldWithOptions.type).selections(__joinReason).build(),
      CompiledField.Builder("anticipatedDeposit",
          RegistrationFieldWithOptions.type).selections(__anticipatedDeposit).build(),
      CompiledField.Builder("usTaxPayer",
          RegistrationFieldWithOptions.type).selections(__usTaxPayer).build(),
      CompiledField.Builder("taxCode",
          RegistrationField.type).selections(__taxCode).build(),
      CompiledField.Builder("tradeQuestion1",
          RegistrationFieldWithOptions.type).selections(__tradeQuestion1).build(),
      CompiledField.Builder("fxCfdHasTradingExperience",
          RegistrationFieldWithOptions.type).selections(__fxCfdHasTradingExperience).build(),
      CompiledField.Builder("fxCfdYearsExperience",
          RegistrationFieldWithOptions.type).selections(__fxCfdYearsExperience).build(),
      CompiledField.Builder("fxCfdTradesLastYear",
          RegistrationFieldWithOptions.type).selections(__fxCfdTradesLastYear).build(),
      CompiledField.Builder("knowledgeMap",
          RegistrationFieldWithOptions.type).selections(__knowledgeMap).build(),
      CompiledField.Builder("knowledgeQuestion1",
          RegistrationFieldWithOptions.type).selections(__knowledgeQuestion1).build(),
      CompiledField.Builder("knowledgeQuestion2",
          RegistrationFieldWithOptions.type).selections(__knowledgeQuestion2).build(),
      CompiledField.Builder("knowledgeQuestion3",
          RegistrationFieldWithOptions.type).selections(__knowledgeQuestion3).build(),
      CompiledField.Builder("knowledgeQuestion5",
          RegistrationFieldWithOptions.type).selections(__knowledgeQuestion5).build(),
      CompiledField.Builder("knowledgeQuestion6",
          RegistrationFieldWithOptions.type).selections(__knowledgeQuestion6).build(),
      CompiledField.Builder("newsSubscription",
          RegistrationField.type).selections(__newsSubscription).build(),
      CompiledField.Builder("awareAboutRisk",
          RegistrationField.type).selections(__awareAboutRisk).build(),
      CompiledField.Builder("termsConditions",
          RegistrationField.type).selections(__termsConditions).build(),
      CompiledField.Builder("riskQuestion1",
          RegistrationFieldWithOptions.type).selections(__riskQuestion1).build(),
      CompiledField.Builder("moreThanOneNationality",
          RegistrationFieldWithOptions.type).selections(__moreThanOneNationality).build(),
      CompiledField.Builder("w9BenForm",
          RegistrationField.type).selections(__w9BenForm).build(),
      CompiledField.Builder("fxCfdSimpleStatement",
          RegistrationFieldWithOptions.type).selections(__fxCfdSimpleStatement).build(),
      CompiledField.Builder("becomeProTrader",
          RegistrationFieldWithOptions.type).selections(__becomeProTrader).build(),
      CompiledField.Builder("becomeRetailAcknowledgment",
          RegistrationFieldWithOptions.type).selections(__becomeRetailAcknowledgment).build(),
      CompiledField.Builder("scbKnowledgeQuestion1",
          RegistrationFieldWithOptions.type).selections(__scbKnowledgeQuestion1).build(),
      CompiledField.Builder("scbKnowledgeQuestion2",
          RegistrationFieldWithOptions.type).selections(__scbKnowledgeQuestion2).build()
  )

  /**
   * Wraps the entries map as the single fields selection of type RegistrationFieldsMap. It must
   * follow __fields in the file so that list is already built when this one is initialized.
   */
  private val __registrationFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("fields",
          RegistrationFieldsMap.type).selections(__fields).build()
  )

  /**
   * The only public member, holding the query's one top-level field, registrationFields of type
   * RegistrationFields. Reading it yields the complete tree: three levels of wrapping down to each
   * entry's attributes and, beneath those, the condition and option leaves. It is declared last
   * because it depends on every private list above it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("registrationFields",
          RegistrationFields.type).selections(__registrationFields).build()
  )
}
