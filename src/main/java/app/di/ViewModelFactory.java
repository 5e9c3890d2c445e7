/*
 * Creates view models from a map of class to provider. The class asked for must itself be a key,
 * because subclasses and interfaces are not looked up.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds each view model with the provider the graph holds for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        // cast throws ClassCastException if the provider under that key yields another type.
        return modelClass.cast(provider.get());
    }
}
