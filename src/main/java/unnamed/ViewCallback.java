/*
 * Callback type with a refresh hook and a data hook taking any number of values, returned by
 * getViewCallback.
 */
package unnamed;

public interface ViewCallback {

  void onRefresh();

  void onDataChanged(Object... data);
}
