/*
 * Kinds of network connection, listed in a fixed declaration order.
 */
package app.checkout;

public enum NetworkType {
  WIFI,
  CELLULAR,
  ETHERNET,
  OTHER,
  NONE
}
