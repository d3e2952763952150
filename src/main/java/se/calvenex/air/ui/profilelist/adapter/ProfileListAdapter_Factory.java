/*
 * Supplies ProfileListAdapter objects that need no dependencies. create hands out one shared,
 * stateless factory, while get and newProfileListAdapter each build a new adapter.
 */
package se.calvenex.air.ui.profilelist.adapter;

import dagger.internal.Factory;

public final class ProfileListAdapter_Factory implements Factory<ProfileListAdapter> {
  /**
   * The factory holds no fields, so a single static instance serves every caller of create.
   */
  private static final ProfileListAdapter_Factory INSTANCE = new ProfileListAdapter_Factory();

  @Override
  public ProfileListAdapter get() {
    return provideInstance();
  }

  public static ProfileListAdapter provideInstance() {
    return new ProfileListAdapter();
  }

  public static ProfileListAdapter_Factory create() {
    return INSTANCE;
  }

  public static ProfileListAdapter newProfileListAdapter() {
    return new ProfileListAdapter();
  }
}
