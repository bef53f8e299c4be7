package com.pelmemex.direct

/**
 * The professional-client registration field's answer (registrationFields, fields,
 * professionalClientInterested), as its response adapter and RegistrationField read it.
 */
class ProfessionalClientInterestedQuery {
  data class Data2(val registrationFields: RegistrationFields2?)

  data class RegistrationFields2(val fields: Fields?)

  data class Fields(val professionalClientInterested: ProfessionalClientInterested?)

  data class ProfessionalClientInterested(val enabled: Boolean?, val options: List<Option?>?)

  data class Option(val key: String, val description: String?)
}
