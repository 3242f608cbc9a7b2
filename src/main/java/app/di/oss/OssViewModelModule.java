package app.di.oss;

import dagger.Module;
import dagger.hilt.InstallIn;

/*************
 * description: 空的 Hilt 模块
 *************/

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class OssViewModelModule {
}
