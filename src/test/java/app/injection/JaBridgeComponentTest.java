/*
 * Checks, without running AppStart, that the CalvoVanApp Robolectric created from the manifest is
 * already injected and that its generated component is the bridge's implementation. It then sets
 * up a plain ComponentActivity and has Hilt's ActivityComponentManager build that activity's
 * component.
 */
package app.injection;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.welvodor.calvovan.CalvoVanApp;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JaBridgeComponentTest {
    @Test
    public void theAppFromTheManifestIsInjectedAndHiltBuildsAnActivitysComponentFromIt() {
        CalvoVanApp app = (CalvoVanApp) RuntimeEnvironment.getApplication();
        assertTrue(app.injected);
        assertTrue(app.generatedComponent() instanceof JaBridgeComponent.BridgeComponentImpl);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JaBridgeComponent.ActivityComponentImpl component =
                (JaBridgeComponent.ActivityComponentImpl) new ActivityComponentManager(activity).generatedComponent();
        // assertSame requires the activity component to hold the app's own component instance, not
        // just an equal one.
        assertSame(app.generatedComponent(), component.bridgeComponentImpl);
    }
}
