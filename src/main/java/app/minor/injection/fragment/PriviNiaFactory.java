package app.minor.injection.fragment;

import app.injection.factory.MinorLevelsUseCase;

/**
 * Each get() builds a new PriviNiaViewModel with a freshly fetched use case.
 */
public final class PriviNiaFactory implements j.a.a {
    public final j.a.a<MinorLevelsUseCase> modelProvider;

    public PriviNiaFactory(j.a.a<MinorLevelsUseCase> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override // j.a.a
    public Object get() {
        return new PriviNiaViewModel(this.modelProvider.get());
    }
}
