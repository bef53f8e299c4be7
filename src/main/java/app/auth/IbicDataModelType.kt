/*
 * Schema descriptor registered as IBicDataModel, capitalised differently from the class.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class IbicDataModelType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IBicDataModel").build()
  }
}
