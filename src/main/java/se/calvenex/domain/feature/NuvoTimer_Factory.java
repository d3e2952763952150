/*
 * Dagger factory that builds a NuvoTimer with its no-argument constructor; get, provideInstance
 * and newNuvoTimer each return a new instance, while create returns one shared factory.
 */
package se.calvenex.domain.feature;

import dagger.internal.Factory;

public final class NuvoTimer_Factory implements Factory<NuvoTimer> {
    private static final NuvoTimer_Factory INSTANCE = new NuvoTimer_Factory();

    @Override
    public NuvoTimer get() {
        return provideInstance();
    }

    public static NuvoTimer provideInstance() {
        return new NuvoTimer();
    }

    public static NuvoTimer_Factory create() {
        return INSTANCE;
    }

    public static NuvoTimer newNuvoTimer() {
        return new NuvoTimer();
    }
}
