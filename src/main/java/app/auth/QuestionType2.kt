/*
 * Holds the schema object type descriptor named Question, despite the class's different name.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class QuestionType2 {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("Question").build()
    }
}
