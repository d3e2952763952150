/*
 * Builds WelcomePagePresenter objects, which take no dependencies. get() and
 * newWelcomePagePresenter return a fresh presenter on every call, while create() returns one
 * shared factory kept in a nested holder class.
 */
package se.calvenex.air.ui.welcomepage;

import dagger.internal.Factory;

public final class WelcomePagePresenter_Factory implements Factory<WelcomePagePresenter> {
  @Override
  public WelcomePagePresenter get() {
    return provideInstance();
  }

  public static WelcomePagePresenter provideInstance() {
    return new WelcomePagePresenter();
  }

  public static WelcomePagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomePagePresenter newWelcomePagePresenter() {
    return new WelcomePagePresenter();
  }

  /**
   * The holder's static field is initialized the first time the holder class is accessed, through
   * JVM class initialization, so create() yields a single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WelcomePagePresenter_Factory INSTANCE = new WelcomePagePresenter_Factory();
  }
}
