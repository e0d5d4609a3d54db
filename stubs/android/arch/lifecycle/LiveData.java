// Stand-in for android.arch.lifecycle 1.1.1 (not served), which support 28 asks for: only what it calls.
package android.arch.lifecycle;

import java.util.ArrayList;

public abstract class LiveData<T> {
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (observers.size() == 1) {
            onActive();
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            onInactive();
        }
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    /**
     * Unlike the library, which stores the value for later observers, this stub only passes it on.
     */
    protected void setValue(T value) {
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
