// Stand-in for the Kuaishou content SDK (served by no registry); only what this app calls.
package com.kwad.sdk.api;

public class KsLoadManager {

  public KsContentPage loadContentPage(KsScene scene) {
    return new KsContentPage(scene);
  }
}
