/*
 * Keeps the Application passed to init in a static field for the static helpers; getContext gives
 * null until init runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppInitializer {

  public static Application application;

  public static void init(Application app) {
    application = app;
  }

  public static Context getContext() {
    return application;
  }
}
