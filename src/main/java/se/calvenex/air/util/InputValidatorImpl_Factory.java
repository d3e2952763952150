/*
 * Supplies InputValidatorImpl objects, which take no dependencies. get() and newInputValidatorImpl
 * build a new validator on every call, while create() returns one shared factory kept in a holder
 * class that is initialized on first access.
 */
package se.calvenex.air.util;

import dagger.internal.Factory;

public final class InputValidatorImpl_Factory implements Factory<InputValidatorImpl> {
  @Override
  public InputValidatorImpl get() {
    return provideInstance();
  }

  public static InputValidatorImpl provideInstance() {
    return new InputValidatorImpl();
  }

  public static InputValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputValidatorImpl newInputValidatorImpl() {
    return new InputValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final InputValidatorImpl_Factory INSTANCE = new InputValidatorImpl_Factory();
  }
}
