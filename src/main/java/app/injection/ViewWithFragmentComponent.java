/*
 * Subcomponent with the same ViewScoped annotation as ViewComponent, declared as its own separate
 * type.
 */
package app.injection;

import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.scopes.ViewScoped;

@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentComponent implements GeneratedComponent {
}
