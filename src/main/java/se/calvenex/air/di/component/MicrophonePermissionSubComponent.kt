/*
 * Dagger subcomponent injecting MicrophonePermissionActivity from MicrophonePermissionModule and
 * parent bindings; MicrophonePermissionScope objects are kept as long as this subcomponent
 * instance.
 */
package se.calvenex.air.di.component

import dagger.Subcomponent

import se.calvenex.air.di.module.MicrophonePermissionModule
import se.calvenex.air.di.scope.MicrophonePermissionScope
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity

@Subcomponent(modules = [MicrophonePermissionModule::class])
@MicrophonePermissionScope
interface MicrophonePermissionSubComponent {

    fun inject(activity: MicrophonePermissionActivity)
}
