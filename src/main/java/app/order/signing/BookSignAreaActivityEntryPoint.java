/*
 * Declares the Hilt entry point, installed in the activity component, whose single method injects
 * the members of a BookSignAreaActivity passed to it.
 */
package app.order.signing;

import com.welvodor.calvovan.service.order.client.ui.activity.signing.BookSignAreaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = BookSignAreaActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookSignAreaActivityEntryPoint {

    void injectBookSignAreaActivity(BookSignAreaActivity activity);

}
