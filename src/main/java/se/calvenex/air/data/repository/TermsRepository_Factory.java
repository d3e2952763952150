/*
 * Produces TermsRepository instances, which have no dependencies; create() hands out one shared
 * factory with no state, and every get() still returns a new repository.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

public final class TermsRepository_Factory implements Factory<TermsRepository> {
  private static final TermsRepository_Factory INSTANCE = new TermsRepository_Factory();

  @Override
  public TermsRepository get() {
    return provideInstance();
  }

  public static TermsRepository provideInstance() {
    return new TermsRepository();
  }

  public static TermsRepository_Factory create() {
    return INSTANCE;
  }

  public static TermsRepository newTermsRepository() {
    return new TermsRepository();
  }
}
