/*
 * Wraps the provider of the class-to-provider view-model map in a new ViewModelFactory on each
 * get.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryProviderFactory implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryProviderFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public Object get() {
        // The map is passed through a raw cast to fit the ViewModelFactory constructor.
        return new ViewModelFactory((Map) this.mapProvider.get());
    }
}
