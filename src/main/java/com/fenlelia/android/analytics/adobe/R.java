package com.fenlelia.android.analytics.adobe;

public final class R {
  private R() {
  }
}
