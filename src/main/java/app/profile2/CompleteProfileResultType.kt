package app.profile2

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type "CompleteProfileResult"; the string must match the schema exactly.
 */
abstract class CompleteProfileResultType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CompleteProfileResult").build()
    }
}
