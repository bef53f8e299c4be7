/*
 * Holds the schema object type descriptor named QuestionnaireGroup.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class QuestionnaireGroupType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("QuestionnaireGroup").build()
    }
}
