/*
 * Fills the assistedFactory field of a BaseSerialCartSearchFragment with a
 * ServiceSerialViewModelFactory, whatever adapter type T the fragment uses.
 */
package order.inject;

import com.welvodor.calvovan.service.order.client.ui.abs.BaseSerialCartSearchFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.detail.adapter.SerialQuickAdapter;
import app.viewmodel.ServiceSerialViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class SerialCartSearchFragmentInjector<T extends SerialQuickAdapter> {
    @InjectedFieldSignature("com.welvodor.calvovan.service.order.client.ui.abs.BaseSerialCartSearchFragment.assistedFactory")
    public static <T extends SerialQuickAdapter> void injectAssistedFactory(
            BaseSerialCartSearchFragment<T> instance, ServiceSerialViewModelFactory assistedFactory) {
        // This is a plain field write: a null instance throws NullPointerException, a null factory
        // is stored as is, and a repeat call overwrites the earlier factory.
        instance.assistedFactory = assistedFactory;
    }
}
