/*
 * Empty abstract base for UI models, returned by descriptor methods such as
 * DropInSessionConfig.getUiModel.
 */
package app.checkout;

public abstract class BaseUiModel {
}
