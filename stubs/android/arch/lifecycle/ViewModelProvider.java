// Stand-in for android.arch.lifecycle 1.1.1 (not served), which support 28 asks for: only what it calls.
package android.arch.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return (T) store.models.computeIfAbsent(modelClass.getCanonicalName(),
                key -> factory.create(modelClass));
    }
}
