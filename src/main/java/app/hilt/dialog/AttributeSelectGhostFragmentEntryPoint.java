/*
 * Fragment-component entry point; HiltAttributeSelectGhostFragment casts its component to this
 * interface and calls the one method to inject an AttributeSelectGhostFragment's members.
 */
package app.hilt.dialog;

import com.welvodor.calvovan.base.widget.attribute.dialog.AttributeSelectGhostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttributeSelectGhostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributeSelectGhostFragmentEntryPoint {
  void injectAttributeSelectGhostFragment(AttributeSelectGhostFragment fragment);
}
