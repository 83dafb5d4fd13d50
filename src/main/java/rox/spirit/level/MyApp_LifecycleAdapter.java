/*
 * Routes lifecycle events from the observed owner to MyApp. Only ON_START is handled: it calls
 * onMoveToForeground when there is no logger, or when the logger approves that call. Calls flagged
 * onAny and all other events are ignored.
 */
package rox.spirit.level;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApp_LifecycleAdapter implements GeneratedAdapter {
    final MyApp mReceiver;

    MyApp_LifecycleAdapter(MyApp receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
