/*
 * Dagger factory for ResultToTestMapper, which has no dependencies; create() returns one shared
 * static factory, and get() or newResultToTestMapper each make a new mapper.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class ResultToTestMapper_Factory implements Factory<ResultToTestMapper> {
  private static final ResultToTestMapper_Factory INSTANCE = new ResultToTestMapper_Factory();

  @Override
  public ResultToTestMapper get() {
    return provideInstance();
  }

  public static ResultToTestMapper provideInstance() {
    return new ResultToTestMapper();
  }

  public static ResultToTestMapper_Factory create() {
    return INSTANCE;
  }

  public static ResultToTestMapper newResultToTestMapper() {
    return new ResultToTestMapper();
  }
}
