/*
 * Turns a null string into ""; any other value comes back unchanged.
 */
package unnamed;

public class ValueHelper {

  public static String convert(String value) {
    return value == null ? "" : value;
  }
}
