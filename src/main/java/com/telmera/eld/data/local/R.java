package com.telmera.eld.data.local;

public final class R {
  private R() {
  }
}
