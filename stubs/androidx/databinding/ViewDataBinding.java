// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only what the app's generated bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated bindings: holds the root view, finds the bound views, observes the bound
 * LiveData with the lifecycle owner and runs the binding again after a change.
 */
public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveData<?>[] liveData;
    private final Observer<?>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private final Runnable rebind = this::executePendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveData = new LiveData<?>[localFieldCount];
        this.observers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean hasPendingBindings();

    /** Runs the binding now if anything changed since the last run. */
    public void executePendingBindings() {
        pendingRebind = false;
        MAIN.removeCallbacks(rebind);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the binding on the main thread's next turn; several requests make one run. */
    protected void requestRebind() {
        // This posts even while the lifecycle owner is below STARTED, on a plain Handler; the real
        // runtime waits until the owner starts and posts a Choreographer frame callback where it
        // can.
        if (!pendingRebind) {
            pendingRebind = true;
            MAIN.post(rebind);
        }
    }

    /** Bindings here have no observable properties, so nobody listens for this. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observes the bound LiveData with owner from now on. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only the LiveData observers move to owner here; the real runtime also watches owner's
        // lifecycle and runs pending bindings when it starts.
        lifecycleOwner = owner;
        for (int i = 0; i < liveData.length; i++) {
            LiveData<?> data = liveData[i];
            if (data != null) {
                data.removeObserver(observer(i));
                if (owner != null) {
                    data.observe(owner, observer(i));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Observer<Object> observer(int localFieldId) {
        if (observers[localFieldId] == null) {
            observers[localFieldId] = (Observer<Object>) value -> {
                if (onFieldChange(localFieldId, liveData[localFieldId], 0)) {
                    requestRebind();
                }
            };
        }
        return (Observer<Object>) observers[localFieldId];
    }

    /**
     * Makes local field localFieldId observe data instead of what it observed before; returns
     * whether that changed anything.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveData<?> old = liveData[localFieldId];
        if (old == data) {
            return false;
        }
        if (old != null) {
            old.removeObserver(observer(localFieldId));
        }
        liveData[localFieldId] = data;
        if (data != null && lifecycleOwner != null) {
            data.observe(lifecycleOwner, observer(localFieldId));
        }
        return true;
    }

    /**
     * Finds the bound views under root: index 0 is the root, tagged {@code layout/<name>_0}; a view
     * tagged {@code binding_N} goes to index N, and a view whose id viewsWithIds lists to its index.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // The root always takes index 0 here, while the real runtime reads the index from the
            // digits after the tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
