package app.injection;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.welvodor.calvovan.base.bridge.di.MapperModule;
import com.welvodor.calvovan.base.bridge.di.NetWorkModule;
import com.welvodor.calvovan.base.bridge.di.RepositoryModule;
import com.welvodor.calvovan.base.bridge.di.RoomModule;
import com.welvodor.calvovan.base.bridge.di.java.JaApiModule;
import com.welvodor.calvovan.base.bridge.di.java.JaMapperModule;
import com.welvodor.calvovan.base.bridge.di.java.JaNetWorkModule;
import com.welvodor.calvovan.base.bridge.di.java.JaRepositoryModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;

import javax.inject.Singleton;

@Component(modules = {
    am.b.class,
    dagger.hilt.android.flags.a.class,
    HiltWrapper_WorkerFactoryModule.class,
    JaApiModule.class,
    JaMapperModule.class,
    JaNetWorkModule.class,
    JaRepositoryModule.class,
    MapperModule.class,
    NetWorkModule.class,
    ActivityRetainedComponentModule.class,
    ServiceComponentModule.class,
    RepositoryModule.class,
    RoomModule.class
})
@Singleton
public abstract class SingletonComponent implements ApplicationEntryPoint, FragmentGetContextFix.a,
        dagger.hilt.android.internal.managers.b.b_2,
        cm.a,
        dm.a {
}
