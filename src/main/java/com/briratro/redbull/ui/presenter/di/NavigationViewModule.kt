/*
 * Supplies the navigation view by casting the injected Activity; the cast throws if that activity
 * does not implement NavigationContract.View.
 */
package com.briratro.redbull.ui.presenter.di

import android.app.Activity
import com.briratro.redbull.ui.contracts.NavigationContract
import dagger.Module
import dagger.Provides

@Module
class NavigationViewModule {
    @Provides
    fun provideNavigationActivity(activity: Activity): NavigationContract.View {
        return activity as NavigationContract.View
    }
}
