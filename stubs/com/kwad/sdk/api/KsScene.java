// Stand-in for the Kuaishou content SDK (served by no registry); only what this app calls.
package com.kwad.sdk.api;

public class KsScene {

  public final long posId;

  public KsScene(long posId) {
    this.posId = posId;
  }

  public static class Builder {
    private final long posId;

    public Builder(long posId) {
      this.posId = posId;
    }

    public KsScene build() {
      return new KsScene(posId);
    }
  }
}
