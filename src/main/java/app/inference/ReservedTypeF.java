/*
 * Empty abstract class; CommonLogEvent's constructor takes one as a marker, which
 * CommonLogEventBuilder.build passes as null.
 */
package app.inference;

public abstract class ReservedTypeF {
}
