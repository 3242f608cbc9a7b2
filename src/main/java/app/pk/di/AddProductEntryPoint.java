package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.AddProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * AddProductInjectActivity casts the supplied component to this type, and a mismatch throws
 * ClassCastException.
 */
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = AddProductActivity.class
)
@GeneratedEntryPoint
public interface AddProductEntryPoint {
  void injectAddProductActivity(AddProductActivity activity);
}
