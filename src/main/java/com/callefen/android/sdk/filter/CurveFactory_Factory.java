/*
 * Dagger factory for CurveFactory: create always returns the one shared factory, while get,
 * provideInstance and newCurveFactory each construct a new CurveFactory through its empty
 * constructor.
 */
package com.callefen.android.sdk.filter;

import dagger.internal.Factory;

/**
 * Factory providing {@link CurveFactory} instances.
 */
public final class CurveFactory_Factory implements Factory<CurveFactory> {
  private static final CurveFactory_Factory INSTANCE = new CurveFactory_Factory();

  @Override
  public CurveFactory get() {
    return provideInstance();
  }

  public static CurveFactory provideInstance() {
    return new CurveFactory();
  }

  public static CurveFactory_Factory create() {
    return INSTANCE;
  }

  public static CurveFactory newCurveFactory() {
    return new CurveFactory();
  }
}
