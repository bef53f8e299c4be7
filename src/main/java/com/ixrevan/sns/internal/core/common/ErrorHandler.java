package com.ixrevan.sns.internal.core.common;

/**
 * Handler that ErrorHandlingCallAdapter hands to each ErrorHandlingCall; its callers call no member of it.
 */
public interface ErrorHandler {
}
