/*
 * Shared singleton of BaseCommand that passes 0 to the superclass constructor.
 */
package app.checkout;

public final class NoOpCommand extends BaseCommand {
    public NoOpCommand() {
        super(0);
    }

    public static final NoOpCommand instance = new NoOpCommand();
}
