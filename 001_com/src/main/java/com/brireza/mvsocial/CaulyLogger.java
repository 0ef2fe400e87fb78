/*
 * Drops messages more verbose than a shared static threshold and writes the rest to the Android
 * log under the "Cauly" tag, at the priority matching their level.
 */
package com.brireza.mvsocial;

import android.util.Log;

public class CaulyLogger {

  public static LogLevel minLevel = LogLevel.Warn;

  public enum LogLevel {

    None,

    Error,

    Warn,

    Info,

    Debug,

    Verbose

  }

  public static void log(LogLevel level, String str) {
    // A message passes only if its enum position is at most the threshold's; with Warn (2), Info
    // (3) is dropped, and with None (0) nothing is ever written.
    if (minLevel.ordinal() < level.ordinal())
      return;

    switch (level) {
      case None:

        break;

      case Error:
        Log.e("Cauly", str);
        break;

      case Warn:
        Log.w("Cauly", str);
        break;

      case Info:
        Log.i("Cauly", str);
        break;

      case Debug:
        Log.d("Cauly", str);
        break;

      case Verbose:
        Log.v("Cauly", str);
        break;

      default:

        break;

    }
  }

}
