package unnamed

/**
 * Gives the theme the withdrawal MFA confirmation page is shown in.
 */
interface MfaThemeProvider
