package unnamed

/**
 * Downloads the instrument icons that the popular widget shows. No caller in the build reads a member of it yet.
 */
class DownloadInstrumentIconsUseCase
