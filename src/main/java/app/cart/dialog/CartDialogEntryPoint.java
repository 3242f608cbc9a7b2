package app.cart.dialog;

import com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Member-injection entry point for BaseShopCartDialog. BaseCartDialogFragment casts the object
 * returned by generatedComponent() to this type, so that object must implement it.
 */
@OriginatingElement(
    topLevelClass = BaseShopCartDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CartDialogEntryPoint {
  void injectCartDialog(BaseShopCartDialog fragment);
}
