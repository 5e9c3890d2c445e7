package app.di;

import f.q.c0;

import java.util.Map;

/**
 * Each get() fetches the map again and wraps it in a new ViewModelFactory.
 */
public final class ViewModelFactoryProviderFactory implements j.a.a {
    public final j.a.a<Map<Class<? extends c0>, j.a.a<c0>>> mapProvider;

    public ViewModelFactoryProviderFactory(j.a.a<Map<Class<? extends c0>, j.a.a<c0>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory((Map) this.mapProvider.get());
    }
}
