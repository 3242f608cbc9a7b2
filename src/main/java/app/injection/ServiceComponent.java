/*
 * Service-scoped subcomponent: each ServiceScoped binding is shared within one component instance.
 */
package app.injection;

import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.scopes.ServiceScoped;

@Subcomponent
@ServiceScoped
public abstract class ServiceComponent implements GeneratedComponent {
}
