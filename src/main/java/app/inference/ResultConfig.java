package app.inference;

/** The marker that DetectorResults' constructor takes; it is never read. */
final class ResultConfig {
}
