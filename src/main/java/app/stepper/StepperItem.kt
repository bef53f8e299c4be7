/*
 * Holds the text and state that one stepper row shows.
 */
package app.stepper

data class StepperItem(
    val title: String,
    val description: String,
    val stepType: StepType,
)
