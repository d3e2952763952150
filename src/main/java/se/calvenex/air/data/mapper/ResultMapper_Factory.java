/*
 * Dagger factory that builds ResultMapper from a CurveFactory and a SessionGradingCore. get()
 * passes both stored providers to provideInstance, which reads each once per call, so every get()
 * returns a new ResultMapper. newResultMapper takes the two objects directly.
 */
package se.calvenex.air.data.mapper;

import com.callefen.android.sdk.filter.CurveFactory;
import com.callefen.android.sdk.sessiongrading.SessionGradingCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultMapper_Factory implements Factory<ResultMapper> {
  private final Provider<CurveFactory> curveFactoryProvider;

  private final Provider<SessionGradingCore> sessionGradingCoreProvider;

  public ResultMapper_Factory(Provider<CurveFactory> curveFactoryProvider,
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    this.curveFactoryProvider = curveFactoryProvider;
    this.sessionGradingCoreProvider = sessionGradingCoreProvider;
  }

  @Override
  public ResultMapper get() {
    return provideInstance(curveFactoryProvider, sessionGradingCoreProvider);
  }

  public static ResultMapper provideInstance(Provider<CurveFactory> curveFactoryProvider,
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    // Curve factory first, grading core second, matching the ResultMapper constructor. The types
    // differ, so a swap won't compile.
    return new ResultMapper(curveFactoryProvider.get(), sessionGradingCoreProvider.get());
  }

  public static ResultMapper_Factory create(Provider<CurveFactory> curveFactoryProvider,
      Provider<SessionGradingCore> sessionGradingCoreProvider) {
    // Returns a new factory per call, wrapping the given providers.
    return new ResultMapper_Factory(curveFactoryProvider, sessionGradingCoreProvider);
  }

  public static ResultMapper newResultMapper(CurveFactory curveFactory,
      SessionGradingCore sessionGradingCore) {
    return new ResultMapper(curveFactory, sessionGradingCore);
  }
}
