package app.inference;

/**
 * The parameter type that marks DetectorOptions' constructor; no value of it is passed.
 */
final class BuilderArgs {
    private BuilderArgs() {
    }
}
