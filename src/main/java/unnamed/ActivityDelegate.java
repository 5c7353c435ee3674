/*
 * Empty marker type returned by the base screens' getDelegate hooks; it declares no methods.
 */
package unnamed;

public interface ActivityDelegate {
}
