package unnamed

/** The W-8BEN screens' router (W8BenViewModel, W8CongratsViewModel); neither calls a member of it. */
interface W8Router
