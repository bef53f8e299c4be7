/*
 * Exception recording a message together with the expected and actual Kotlin types of a mismatch.
 */
package app.checkout;

import kotlin.reflect.KClass;

public final class TypeMismatchException extends IllegalStateException {

	public final String message;
	public final KClass expectedType;
	public final KClass actualType;

	public TypeMismatchException(final String message, final KClass expectedType, final KClass actualType) {
		// The no-argument super call leaves getMessage() returning null, so the text is available
		// only through getMessageText.
		super();
		this.message = message;
		this.expectedType = expectedType;
		this.actualType = actualType;
	}

	public final KClass getExpectedType() {
		return this.expectedType;
	}

	public final String getMessageText() {
		return this.message;
	}

	public final KClass getActualType() {
		return this.actualType;
	}
}
