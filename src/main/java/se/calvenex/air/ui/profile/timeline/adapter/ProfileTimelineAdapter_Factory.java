/*
 * Builds ProfileTimelineAdapter instances from a Context provider and a Resources provider. get()
 * forwards to provideInstance, which reads both providers and calls the constructor with the
 * context first; nothing is cached, so each get() returns a new adapter. create only wraps the
 * providers, while newProfileTimelineAdapter takes ready values.
 */
package se.calvenex.air.ui.profile.timeline.adapter;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTimelineAdapter_Factory implements Factory<ProfileTimelineAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public ProfileTimelineAdapter_Factory(
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileTimelineAdapter get() {
    return provideInstance(contextProvider, resourcesProvider);
  }

  /**
   * Each call reads both providers anew, so the adapter receives whatever Context and Resources
   * they hand out at that moment.
   */
  public static ProfileTimelineAdapter provideInstance(
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new ProfileTimelineAdapter(contextProvider.get(), resourcesProvider.get());
  }

  public static ProfileTimelineAdapter_Factory create(
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new ProfileTimelineAdapter_Factory(contextProvider, resourcesProvider);
  }

  public static ProfileTimelineAdapter newProfileTimelineAdapter(
      Context context, Resources resources) {
    return new ProfileTimelineAdapter(context, resources);
  }
}
