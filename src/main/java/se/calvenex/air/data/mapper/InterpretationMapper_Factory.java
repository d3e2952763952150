/*
 * Dagger factory for InterpretationMapper, which has no dependencies; create() returns one static
 * factory instance, and each get() or newInterpretationMapper call builds a separate mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class InterpretationMapper_Factory implements Factory<InterpretationMapper> {
  private static final InterpretationMapper_Factory INSTANCE = new InterpretationMapper_Factory();

  @Override
  public InterpretationMapper get() {
    return provideInstance();
  }

  public static InterpretationMapper provideInstance() {
    return new InterpretationMapper();
  }

  public static InterpretationMapper_Factory create() {
    return INSTANCE;
  }

  public static InterpretationMapper newInterpretationMapper() {
    return new InterpretationMapper();
  }
}
