/*
 * Logback context selector built around one LoggerContext given at construction. The default
 * lookup and the exact-name lookup both return that context. Detaching leaves it in place, and it
 * is the only name listed.
 */
package app.logging3;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.selector.ContextSelector;

import java.util.Arrays;
import java.util.List;

public class LoggerContextSelector implements ContextSelector {
  private LoggerContext context;

  @Override
  public LoggerContext getLoggerContext() {
    return getDefaultLoggerContext();
  }

  @Override
  public LoggerContext getLoggerContext(String name) {
    // The name match is case-sensitive; any other name, including null, yields null.
    if (context.getName().equals(name)) {
      return context;
    }
    return null;
  }

  public LoggerContextSelector(LoggerContext context) {
    this.context = context;
  }

  @Override
  public LoggerContext detachLoggerContext(String loggerContextName) {
    // Nothing is removed: the requested name is ignored and the same context is returned and stays
    // the default.
    return context;
  }

  @Override
  public List<String> getContextNames() {
    // The list is fixed-size from Arrays.asList, so adding to it throws.
    String[] strings = {context.getName()};
    return Arrays.asList(strings);
  }

  @Override
  public LoggerContext getDefaultLoggerContext() {
    return context;
  }
}
