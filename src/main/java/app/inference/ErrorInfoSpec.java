package app.inference;

/**
 * The language options that a recognizer's options and a detector event carry into their log events; the
 * encoder writes their language option.
 */
public interface ErrorInfoSpec {
    Object getLanguageOption();
}
