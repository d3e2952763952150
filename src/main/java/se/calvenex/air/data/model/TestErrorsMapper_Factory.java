/*
 * Supplies TestErrorsMapper instances for dependency injection; because the mapper takes no
 * arguments, one shared factory object serves every caller, while each get builds a new mapper.
 */
package se.calvenex.air.data.model;

import dagger.internal.Factory;

public final class TestErrorsMapper_Factory implements Factory<TestErrorsMapper> {

  private static final TestErrorsMapper_Factory INSTANCE = new TestErrorsMapper_Factory();

  @Override
  public TestErrorsMapper get() {
    return provideInstance();
  }

  public static TestErrorsMapper provideInstance() {
    return new TestErrorsMapper();
  }

  public static TestErrorsMapper_Factory create() {
    return INSTANCE;
  }

  public static TestErrorsMapper newTestErrorsMapper() {
    return new TestErrorsMapper();
  }
}
