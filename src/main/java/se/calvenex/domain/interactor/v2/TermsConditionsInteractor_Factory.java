/*
 * Produces TermsConditionsInteractor objects, each wrapping a TermsDataSource fetched from a
 * single Provider at call time. get() and the static provideInstance share one path and build a
 * new interactor on each call; create and newTermsConditionsInteractor are static shortcuts, and
 * the latter bypasses the provider.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.TermsDataSource;

public final class TermsConditionsInteractor_Factory implements Factory<TermsConditionsInteractor> {
  private final Provider<TermsDataSource> termsDataSourceProvider;

  public TermsConditionsInteractor_Factory(Provider<TermsDataSource> termsDataSourceProvider) {
    this.termsDataSourceProvider = termsDataSourceProvider;
  }

  @Override
  public TermsConditionsInteractor get() {
    return provideInstance(termsDataSourceProvider);
  }

  public static TermsConditionsInteractor provideInstance(
      Provider<TermsDataSource> termsDataSourceProvider) {
    // The provider is queried on every call, so whether interactors share one data source is
    // decided by that provider, not by this factory.
    return new TermsConditionsInteractor(termsDataSourceProvider.get());
  }

  public static TermsConditionsInteractor_Factory create(
      Provider<TermsDataSource> termsDataSourceProvider) {
    return new TermsConditionsInteractor_Factory(termsDataSourceProvider);
  }

  public static TermsConditionsInteractor newTermsConditionsInteractor(
      TermsDataSource termsDataSource) {
    return new TermsConditionsInteractor(termsDataSource);
  }
}
