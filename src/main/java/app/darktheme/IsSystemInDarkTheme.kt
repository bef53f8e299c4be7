package app.darktheme

// Kotlin form of the boolean-backed value class (IsSystemInDarkTheme.java is its compiled rendering).
@JvmInline
value class IsSystemInDarkTheme(val value: Boolean)
