/*
 * Creates a new PromotePremiumAdapter from the graph's Context on each request, because the
 * binding has no scope.
 */
package se.calvenex.air.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import se.calvenex.air.ui.premium.PromotePremiumAdapter

@Module
class PromotePremiumModule {

    @Provides
    fun providePromotePremiumAdapter(context: Context) : PromotePremiumAdapter {
        return PromotePremiumAdapter(context)
    }
}
