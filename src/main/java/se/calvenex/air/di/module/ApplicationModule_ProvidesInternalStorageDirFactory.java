/*
 * Yields a File by handing the current Context to ApplicationModule.providesInternalStorageDir.
 * Each get() reads the Context again and calls the module again, so the File is produced anew for
 * every request.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesInternalStorageDirFactory
    implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesInternalStorageDirFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesInternalStorageDir(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesInternalStorageDirFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesInternalStorageDirFactory(module, contextProvider);
  }

  /**
   * A non-null File from the module is passed back as is; a null causes NullPointerException with
   * the fixed message, so code downstream need not check for null.
   */
  public static File proxyProvidesInternalStorageDir(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesInternalStorageDir(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
