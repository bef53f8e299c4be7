/*
 * Registers default classes that Logback's Joran configurator uses for nested layout and encoder
 * elements when a configuration names no class, then adds the rules from
 * NestedComponentRegistryRules.
 */
package app.logging4;

import config.ssl.NestedComponentRegistryRules;

import ch.qos.logback.core.FileAppender;

public abstract class ComponentRegistryRules {

	public static void addDefaultNestedComponentRegistryRules(ch.qos.logback.core.joran.spi.DefaultNestedComponentRegistry reg) {
		// Each of the three appender bases gets PatternLayout for a layout property and
		// PatternLayoutEncoder for an encoder property.
		reg.add(ch.qos.logback.core.AppenderBase.class, "layout", ch.qos.logback.classic.PatternLayout.class);
		reg.add(FileAppender.class, "layout", ch.qos.logback.classic.PatternLayout.class);
		reg.add(ch.qos.logback.core.UnsynchronizedAppenderBase.class, "layout", ch.qos.logback.classic.PatternLayout.class);
		reg.add(ch.qos.logback.core.AppenderBase.class, "encoder", ch.qos.logback.classic.encoder.PatternLayoutEncoder.class);
		reg.add(FileAppender.class, "encoder", ch.qos.logback.classic.encoder.PatternLayoutEncoder.class);
		reg.add(ch.qos.logback.core.UnsynchronizedAppenderBase.class, "encoder", ch.qos.logback.classic.encoder.PatternLayoutEncoder.class);
		NestedComponentRegistryRules.addDefaultNestedComponentRegistryRules(reg);
	}

}
