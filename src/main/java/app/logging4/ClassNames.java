/*
 * Locates the earliest '.' or '$' in a class name from a given start index.
 */
package app.logging4;

public abstract class ClassNames {

	public static int getSeparatorIndexOf(String name, int nameStartIndex) {
		int dotIndex = name.indexOf('.', nameStartIndex);
		int dollarIndex = name.indexOf('$', nameStartIndex);

		// Example: "a.b$C" from 0 gives 1, from 2 gives 3; a name with neither character gives -1.
		if (dotIndex == -1 && dollarIndex == -1) {
			return -1;
		} else if (dotIndex == -1) {
			return dollarIndex;
		} else if (dollarIndex == -1) {
			return dotIndex;
		} else {
			if (dotIndex < dollarIndex) {
				return dotIndex;
			} else {
				return dollarIndex;
			}
		}
	}

}
