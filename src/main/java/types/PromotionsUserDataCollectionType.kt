package types

import com.apollographql.apollo3.api.ObjectType

/** The schema type of PromotionsUserDataCollectionsQuery's root field, as its rootField() names it. */
object PromotionsUserDataCollectionType {
    val type: ObjectType = ObjectType.Builder("PromotionsUserDataCollection").build()
}
