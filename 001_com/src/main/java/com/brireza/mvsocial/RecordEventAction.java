/*
 * Holds an event id and two longs and passes them to onEvent when notify is called; the listener
 * must be an EventSink2.EventSinkListener.
 */
package com.brireza.mvsocial;

public final class RecordEventAction implements Observable.Notifier {
  public final int eventId;
  public final long firstValue;
  public final long secondValue;

  public RecordEventAction(int eventId, long firstValue, long secondValue) {
    this.eventId = eventId;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void notify(Object listener) {
    ((EventSink2.EventSinkListener) listener).onEvent(eventId, firstValue, secondValue);
  }
}
