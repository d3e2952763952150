/*
 * Wraps a SelfChecker provider so Dagger can build SelfCheckerRepository. get() and
 * provideInstance resolve the checker per request and pass it to the repository constructor.
 */
package se.calvenex.air.data.repository;

import com.callefen.android.sdk.SelfChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfCheckerRepository_Factory implements Factory<SelfCheckerRepository> {
  private final Provider<SelfChecker> selfCheckerProvider;

  public SelfCheckerRepository_Factory(Provider<SelfChecker> selfCheckerProvider) {
    this.selfCheckerProvider = selfCheckerProvider;
  }

  @Override
  public SelfCheckerRepository get() {
    return provideInstance(selfCheckerProvider);
  }

  public static SelfCheckerRepository provideInstance(Provider<SelfChecker> selfCheckerProvider) {
    // Each call builds a new repository; the SelfChecker is whatever the provider returns.
    return new SelfCheckerRepository(selfCheckerProvider.get());
  }

  public static SelfCheckerRepository_Factory create(Provider<SelfChecker> selfCheckerProvider) {
    return new SelfCheckerRepository_Factory(selfCheckerProvider);
  }

  public static SelfCheckerRepository newSelfCheckerRepository(SelfChecker selfChecker) {
    // Direct path for callers that already hold a SelfChecker.
    return new SelfCheckerRepository(selfChecker);
  }
}
