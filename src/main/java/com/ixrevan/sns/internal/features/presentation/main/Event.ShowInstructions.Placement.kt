/*
 * Lists three placements for instructions relative to a step.
 */
package com.ixrevan.sns.internal.features.presentation.main

internal sealed class Event {

    class ShowInstructions {

        enum class Placement {
            INSIDE_STEP,
            BEFORE_STEP,
            INSTEAD_OF_STEP
        }

    }

}
