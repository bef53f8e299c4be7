/*
 * Abstract base that joins logback's context-aware support to the ShutdownHook interface and adds
 * no members.
 */
package app.shutdown;

import ch.qos.logback.core.hook.ShutdownHook;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class ShutdownHookBase extends ContextAwareBase implements ShutdownHook {
}
