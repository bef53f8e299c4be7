package app.graphql.schema2

/**
 * Input of storedNotifications. The query sends it only when Present; no caller sets any field.
 */
class GetStoredNotificationsInput
