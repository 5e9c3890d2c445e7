/*
 * Finds the data binding for a layout by asking a chain of mappers in turn. The constructor seeds
 * the chain with the app's own mapper, and add walks each mapper's dependencies, so the list is
 * built once, up front. Both getDataBinder overloads then return the first non-null binding in
 * list order, or null when no mapper knows the layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper the data binding runtime looks up: it asks this app's mapper and, behind it, the
 * mappers of the libraries it depends on, in that order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.quiz.guessthenbaplayer.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        // Recursion lists each mapper ahead of all its dependencies, depth first.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
