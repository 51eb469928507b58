package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: androidx.lifecycle.Lifecycle (current state and observers told of each event). */
public class Lifecycle {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    /** Told of every event. */
    public interface Observer {
        void onStateChanged(LifecycleOwner source, Event event);
    }

    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(Observer observer) {
        // Unlike LifecycleRegistry, a late observer is not replayed events up to the current
        // state.
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Moves to the state the event leads to and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = State.CREATED; break;
            case ON_START: case ON_PAUSE: state = State.STARTED; break;
            case ON_RESUME: state = State.RESUMED; break;
            default: state = State.DESTROYED; break;
        }
        for (Observer o : observers) o.onStateChanged(owner, event);
    }
}
