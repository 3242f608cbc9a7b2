package app.pk.di;

import com.welvodor.calvovan.pk.ui.activity.ChangeProductActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * ChangeProductInjectActivity casts the supplied component to this type, and a mismatch throws
 * ClassCastException.
 */
@InstallIn(a.class)
@OriginatingElement(
    topLevelClass = ChangeProductActivity.class
)
@GeneratedEntryPoint
public interface ChangeProductEntryPoint {
  void injectChangeProductActivity(ChangeProductActivity activity);
}
