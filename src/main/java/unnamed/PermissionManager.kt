package unnamed

/**
 * App-wide runtime permission helper handed to the base fragments. No caller reads a member of it
 * yet.
 */
class PermissionManager
