package app.cart.dialog;

import com.welvodor.calvovan.base.widget.dialog.modelparts.BaseShopCartDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Member-injection entry point for BaseShopCartDialog. BaseCartDialogFragment casts the object
 * returned by d() to this type, so that object must implement it.
 */
@OriginatingElement(
    topLevelClass = BaseShopCartDialog.class
)
@GeneratedEntryPoint
@InstallIn({c.class})
public interface CartDialogEntryPoint {
  void injectCartDialog(BaseShopCartDialog fragment);
}
