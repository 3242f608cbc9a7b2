package order.inject;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseCartBottomActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point that the activity base class uses to inject BaseCartBottomActivity's members.
 */
@OriginatingElement(
        topLevelClass = BaseCartBottomActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface CartBottomEntryPoint {
    void injectBaseCartBottomActivity(BaseCartBottomActivity baseCartBottomActivity);
}
