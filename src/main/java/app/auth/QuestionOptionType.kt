/*
 * Holds the schema object type descriptor named QuestionOption.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class QuestionOptionType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("QuestionOption").build()
    }
}
