/*
 * Child graph that injects CreateProfileSymptomsFragment using CreateProfileSymptomsModule and
 * inherited parent bindings; its CreateProfileScope instances are separate from the other
 * create-profile subcomponents' instances.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.scope.CreateProfileScope;
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsFragment;

@CreateProfileScope
@Subcomponent(modules = CreateProfileSymptomsModule.class)
public interface CreateProfileSymptomsSubComponent {
    void inject(CreateProfileSymptomsFragment CreateProfileSymptomsFragment);
}
