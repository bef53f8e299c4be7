/*
 * Three charging states, with UNKNOWN for when neither charging nor not charging applies.
 */
package app.checkout;

public enum BatteryChargingState {
    CHARGING,
    NOT_CHARGING,
    UNKNOWN
}
