/*
 * Passes lifecycle events to DPixApplication: only a specific ON_START event, not the onAny pass,
 * reaches onMoveToForeground, whose body there is empty.
 */
package com.jalvotix.slideshow.videomaker.videoeditor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DPixApplication_LifecycleAdapter implements GeneratedAdapter {
  public final DPixApplication mReceiver;

  public DPixApplication_LifecycleAdapter(DPixApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (!onAny)
    {
      if (event == Lifecycle.Event.ON_START)
      {
        // With a logger, the call runs only if the logger approves this method name; without one
        // it always runs.
        if ((!hasLogger) || (logger.approveCall("onMoveToForeground", 1))) {
          mReceiver.onMoveToForeground();
        }
        return;
      }
    }
  }
}
