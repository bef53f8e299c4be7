package com.pelmemex.direct

/**
 * The termination date answer (viewer, profile, terminationDate; selections in
 * app.graphql.queries2.ViewerTerminationDateQuery), as its response adapter reads and writes it.
 */
class TerminationDateQuery {
  data class Data2(val viewer: Viewer2?)

  data class Viewer2(val profile: Profile2?)

  data class Profile2(val terminationDate: String?)
}
