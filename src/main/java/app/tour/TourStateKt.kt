/*
 * Turns tour model state into the web view state, and maps length modes and status strings onto
 * tour values.
 */
package app.tour

import app.language.LengthMode

fun TourModelState.toViewState(): TourViewState {
  // The properties are copied into locals so the null checks below can smart-cast them.
  val darkTheme = isDarkTheme
  val tourType = tourType
  // Both the theme and the tour type must be set, or the view state gets an empty URL. For
  // example, a dark theme with Short length puts text=short and theme=dark in the query.
  return if (darkTheme != null && tourType != null) {
    val themeParameter = if (darkTheme) "dark" else "light"
    val textParameter = tourType.toTourLengthText()
    val url = "https://www.brand.example/$languageCode/app-tour?text=$textParameter&theme=$themeParameter"
    TourViewState(url)
  } else {
    TourViewState("")
  }
}

fun LengthMode.toTourLengthText(): String {
  return when(this) {
    // Short gives "short", and every other length mode gives "long".
    LengthMode.Short -> "short"
    else -> "long"
  }
}

fun String.toTourStatus(): TourStatus {
  return when(this) {
    // Any string equal to none of the three status values maps to Undefined.
    TourStatus.Skipped.status -> TourStatus.Skipped
    TourStatus.Started.status -> TourStatus.Started
    TourStatus.Completed.status -> TourStatus.Completed
    else -> TourStatus.Undefined
  }
}
