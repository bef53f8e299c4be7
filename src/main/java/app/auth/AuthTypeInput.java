package app.auth;

/**
 * Declares only the key that KeyValuePairInput_InputAdapter writes.
 */
public abstract class AuthTypeInput {
    public abstract String getKey();

}
