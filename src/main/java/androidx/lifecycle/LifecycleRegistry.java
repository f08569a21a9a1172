package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lifecycle registry: handleLifecycleEvent(event) handles a lifecycle event; the events handled
 * are kept in order in handledEvents, and each goes to the OnLifecycleEvent methods of the
 * observers added with addObserver, with the owner. Its current state is the one the last event
 * handled leads to.
 */
public class LifecycleRegistry extends Lifecycle {
    public final ArrayList<Event> handledEvents = new ArrayList<>();
    public final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry() {
        this(null);
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        handledEvents.add(event);
        for (LifecycleObserver observer : observers) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on == null || (on.value() != event && on.value() != Event.ON_ANY)) {
                    continue;
                }
                try {
                    if (method.getParameterCount() == 0) {
                        method.invoke(observer);
                    } else {
                        method.invoke(observer, owner);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return handledEvents.isEmpty() ? State.INITIALIZED : handledEvents.get(handledEvents.size() - 1).getTargetState();
    }
}
