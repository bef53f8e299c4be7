/*
 * Defines the shared GraphQL schema type for "Asset" as a single object type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class AssetType {
  public companion object {
    private val assetType = ObjectType.Builder("Asset").build()

    public val type: ObjectType
      get() = assetType
  }
}
