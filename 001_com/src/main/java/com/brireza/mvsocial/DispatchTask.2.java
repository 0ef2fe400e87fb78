/*
 * Runnable that hands one period event to a listener, passing the dispatcher's index and the
 * period id it was built with; it is meant to be posted to another thread.
 */
package com.brireza.mvsocial;

public final class DispatchTask implements Runnable {
   public final MediaEventListener.Dispatcher dispatcher;
   public final MediaEventListener listener;
   public final MediaSourceInfo.PeriodId periodId;

   public DispatchTask(MediaEventListener.Dispatcher dispatcher, MediaEventListener listener, MediaSourceInfo.PeriodId periodId) {
      this.dispatcher = dispatcher;
      this.listener = listener;
      this.periodId = periodId;
   }

   @Override
   public void run() {
      this.listener.onPeriodEvent(this.dispatcher.index, this.periodId);
   }
}
