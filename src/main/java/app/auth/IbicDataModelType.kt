package app.auth

import com.apollographql.apollo3.api.y_2

abstract class IbicDataModelType {
  public companion object {
    /**
     * The registered name keeps its own casing, "IBicDataModel", unlike the class name.
     */
    public val type: y_2 = y_2.a_2("IBicDataModel").build()
  }
}
