package app.barcode;

/** The marker that EventTimings' constructor takes; it is never read. */
final class EventTimingsAccessor {
}
