/*
 * Keeps the current context and hands it to listeners: setContext stores it and then calls each
 * registered listener, and addListener calls a new listener at once when a context is already
 * held, then registers it.
 */
package app.context;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.activity.contextaware.OnContextAvailableListener;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    /**
     * Being a set, adding the same listener twice registers it once; iteration walks a snapshot,
     * so listeners added during notification do not disturb the loop.
     */
    private final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context context;

    public final void addListener(OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context context = this.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        listeners.add(listener);
    }

    public final void clearContext() {
        context = null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Iterator<OnContextAvailableListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onContextAvailable(context);
        }
    }
}
