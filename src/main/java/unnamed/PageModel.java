/*
 * Empty marker type returned by the base screens' getModel hooks; it declares no methods.
 */
package unnamed;

public interface PageModel {
}
