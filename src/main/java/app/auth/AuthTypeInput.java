package app.auth;

/**
 * Declares no members of its own and only serves as a common type.
 */
public abstract class AuthTypeInput {

}
