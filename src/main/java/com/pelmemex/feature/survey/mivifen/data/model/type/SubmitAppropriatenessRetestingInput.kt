/*
 * Input carrying retest answers as a list of string key and value pairs.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

data class SubmitAppropriatenessRetestingInput(
  val questions: List<KeyStringValuePairInput>,
)
