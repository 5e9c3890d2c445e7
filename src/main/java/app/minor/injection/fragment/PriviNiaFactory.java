package app.minor.injection.fragment;

import app.injection.factory.MinorLevelsUseCase;
import javax.inject.Provider;

/**
 * Each get() builds a new PriviNiaViewModel with a freshly fetched use case.
 */
public final class PriviNiaFactory implements Provider {
    public final Provider<MinorLevelsUseCase> modelProvider;

    public PriviNiaFactory(Provider<MinorLevelsUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override // j.a.a
    public Object get() {
        return new PriviNiaViewModel(this.modelProvider.get());
    }
}
