// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only what the app's generated bindings call.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and binds it through the app's mapper, the class
 * {@code androidx.databinding.DataBinderMapperImpl} that the app holds, as the real runtime does.
 */
public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app holds no androidx.databinding.DataBinderMapperImpl", e);
            }
        }
        return mapper;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // With attachToParent only the last child is bound; the real runtime binds every view the
        // layout added, as an array when there are several.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) mapper().getDataBinder(null, root, layoutId);
    }
}
