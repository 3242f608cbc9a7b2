package app.di.favorite;

import dagger.Module;
import dagger.hilt.InstallIn;

/*************
 * description: 空的 Hilt 模块
 *************/

@Module
@InstallIn(wl.d_2.class)
public abstract class FavoriteDetailViewModelModule {
}
