package app.logging4;

import config.ssl.NestedComponentRegistryRules;

import appender.FileAppender;

public abstract class ComponentRegistryRules {

	/**
	 * Registers the default class for the layout and encoder properties of both appender types,
	 * then adds the general nested-component defaults.
	 */
	public static void addDefaultNestedComponentRegistryRules(registry.NestedComponentRegistry reg) {
		reg.add(appender.LogAppender.class, "layout", ch.qos.logback.classic.d_2.class);
		reg.add(FileAppender.class, "layout", ch.qos.logback.classic.d_2.class);
		reg.add(appender.LogAppender.class, "encoder", encoder.PatternLayoutEncoder.class);
		reg.add(FileAppender.class, "encoder", encoder.PatternLayoutEncoder.class);
		NestedComponentRegistryRules.addDefaultNestedComponentRegistryRules(reg);
	}

}
