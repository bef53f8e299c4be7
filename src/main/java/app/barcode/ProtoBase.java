/*
 * Empty package-private abstract base class; Equality extends it.
 */
package app.barcode;

abstract class ProtoBase {
}
