/*
 * Child graph under MyAccountScope injecting MyAccountFragment from MyAccountModule plus the
 * bindings inherited from its parent component.
 */
package se.calvenex.air.di.component;

import dagger.Subcomponent;

import se.calvenex.air.di.module.MyAccountModule;
import se.calvenex.air.di.scope.MyAccountScope;
import se.calvenex.air.ui.myaccount.MyAccountFragment;

@MyAccountScope
@Subcomponent(modules = MyAccountModule.class)
public interface MyAccountSubComponent {

    void inject(MyAccountFragment myAccountFragment);
}
