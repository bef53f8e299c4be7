package app.auth

import com.apollographql.apollo3.api.y_2

abstract class ViewerType {
  public companion object {
    /**
     * Built once when the companion initializes; every caller shares this instance.
     */
    public val type: y_2 = y_2.a_2("Viewer").build()
  }
}
