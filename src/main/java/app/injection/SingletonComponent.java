/*
 * Root Dagger component: it merges the application context module and the listed app modules into
 * one Singleton-scoped graph. Through the subcomponent modules it lists, activity-retained and
 * service components become its children. By implementing the entry-point interfaces, it lets code
 * holding the component call injectApp and reach the fragment-context and activity-retained
 * builder entry points.
 */
package app.injection;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * ApplicationContextModule takes a constructor argument, so a builder for a component that uses it
 * must be given an instance; Dagger cannot create one itself.
 */
@Component(modules = {
    ApplicationContextModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    ActivityRetainedComponentModule.class,
    ServiceComponentModule.class,
    com.welvodor.calvovan.base.bridge.di.java.JaApiModule.class,
    com.welvodor.calvovan.base.bridge.di.java.JaMapperModule.class,
    com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule.class,
    com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule.class,
    com.welvodor.calvovan.base.bridge.di.MapperModule.class,
    com.welvodor.calvovan.base.bridge.di.NetWorkModule.class,
    com.welvodor.calvovan.base.bridge.di.RoomModule.class,
    /* Not in the build yet: each line moves up into the list when its class compiles.
    com.welvodor.calvovan.base.bridge.di.RepositoryModule.class,
    */
})
@Singleton
public abstract class SingletonComponent implements ApplicationEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        GeneratedComponent {
}
