/*
 * Supplies the symptoms step's CreateProfileSymptomsContract.View from
 * CreateProfileSymptomsModule.provideView, which needs no arguments, so the module is the only
 * dependency this factory holds.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsContract;

public final class CreateProfileSymptomsModule_ProvideViewFactory implements Factory<CreateProfileSymptomsContract.View> {
  private final CreateProfileSymptomsModule module;

  public CreateProfileSymptomsModule_ProvideViewFactory(CreateProfileSymptomsModule module) {
    this.module = module;
  }

  @Override
  public CreateProfileSymptomsContract.View get() {
    return provideInstance(module);
  }

  public static CreateProfileSymptomsContract.View provideInstance(
      CreateProfileSymptomsModule module) {
    return proxyProvideView(module);
  }

  public static CreateProfileSymptomsModule_ProvideViewFactory create(
      CreateProfileSymptomsModule module) {
    return new CreateProfileSymptomsModule_ProvideViewFactory(module);
  }

  public static CreateProfileSymptomsContract.View proxyProvideView(
      CreateProfileSymptomsModule instance) {
    // Each call runs provideView again; a null view raises a NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
