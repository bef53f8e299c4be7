/*
 * Abstract logback Encoder base that inherits context support from ContextAwareBase and implements
 * no encoding itself.
 */
package app.logging5;

import ch.qos.logback.core.encoder.Encoder;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class BaseLogEncoder
        extends ContextAwareBase
        implements Encoder
{
}
