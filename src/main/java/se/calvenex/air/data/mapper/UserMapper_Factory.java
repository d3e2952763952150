/*
 * Supplies UserMapper instances for dependency injection; the mapper has no dependencies, so each
 * call constructs a new one.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return provideInstance();
  }

  public static UserMapper provideInstance() {
    return new UserMapper();
  }

  /**
   * One shared factory is enough because it holds no state.
   */
  public static UserMapper_Factory create() {
    return INSTANCE;
  }

  public static UserMapper newUserMapper() {
    return new UserMapper();
  }
}
