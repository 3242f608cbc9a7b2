/*
 * Exposes the cart dialog view-model key as a Provider. Both get and the static method return the
 * string from CartDialogViewModelKeyModule, and checkNotNullFromProvides fails at once if that
 * method ever returns null.
 */
package app.cart.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartDialogViewModelKeyFactory implements Provider {
  @Override
  public String get() {
    return getCartDialogViewModelKey();
  }

  public static String getCartDialogViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CartDialogViewModelKeyModule.provideCartDialogViewModelKey());
  }
}
