/*
 * View-scoped subcomponent: each ViewScoped binding is shared within one component instance.
 */
package app.injection;

import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.scopes.ViewScoped;

@Subcomponent
@ViewScoped
public abstract class ViewComponent implements GeneratedComponent {
}
