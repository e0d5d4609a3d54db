// Stand-in for android.arch.lifecycle 1.1.1 (not served), which support 28 asks for: only what it calls.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
