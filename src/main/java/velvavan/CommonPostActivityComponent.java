package velvavan;

import com.welvodor.calvovan.post.publish.ui.activity.CommonPostActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.a;

/**
 * Hilt entry point through which CommonPostActivity receives its injected members.
 */
@OriginatingElement(
    topLevelClass = CommonPostActivity.class
)
@GeneratedEntryPoint
@InstallIn(a.class)
public interface CommonPostActivityComponent {
  void injectCommonPostActivity(CommonPostActivity commonPostActivity);
}
