package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (a Gradle build generates it): joins each module's
 * DataBinderMapperImpl, and through their collectDependencies the libraries' mappers. A module's mapper is added
 * here once its sources are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvodor.calvovan.base.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.external.map.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.home.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.product.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.post.detail.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.community.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.address.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.common.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.detail.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.serve.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.service.order.engineer.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.user.medal.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.user.DataBinderMapperImpl());
        addMapper(new com.example.module_user_score.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.service.order.client.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.pk.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.external.tiktok.DataBinderMapperImpl());
        addMapper(new com.welvodor.calvovan.favorite.DataBinderMapperImpl());
    }
}
