/*
 * Joins logback's ContextAwareBase with the LifeCycle interface and leaves the lifecycle methods
 * to subclasses.
 */
package app.logging6;

import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class ContextAwareLifecycle extends ContextAwareBase implements LifeCycle {
}
