package palette

/** The colour set of an icon snackbar (core/uikit/snackbar). */
enum class SnackbarColorType {
    Common,
    Trading,
}
