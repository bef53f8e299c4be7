package unnamed

/** Sent by the trading container to its main activity each time its view is created. */
class DisableNavBarAndBottomSheetScaffoldValueData
