/*
 * Holds a Format and a listener holder; when run, it tells the holder's eventListener that the
 * input format changed.
 */
package com.brireza.mvsocial;

import androidx.media2.exoplayer.external.Format;

public final class FormatNotifier implements Runnable {

  public final RendererEvents.PlayerEventListeners listener;
  public final Format format;

  public FormatNotifier(RendererEvents.PlayerEventListeners listener, Format format) {
    this.listener = listener;
    this.format = format;
  }

  @Override
  public void run() {
    listener.eventListener.onInputFormatChanged(format);
  }
}
