/*
 * Input value pairing a string key with a string value; neither may be null.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

data class KeyStringValuePairInput(
  val key: String,
  val value: String,
)
