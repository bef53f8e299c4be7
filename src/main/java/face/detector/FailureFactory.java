package face.detector;

abstract public class FailureFactory {

	/**
	 * Creates a new {@link Failure2} from the given string.
	 */
	public static Failure2 create(String errorMessage) {
		// Only the message is supplied; the second argument is always null.
		return new Failure2(errorMessage, null);
	}
}
