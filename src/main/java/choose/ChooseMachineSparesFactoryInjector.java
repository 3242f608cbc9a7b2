/*
 * Static helper that stores a ServiceSerialViewModelFactory into a ChooseMachineSparesFragment's
 * assistedFactory field; the annotation records that field's full name, and the injection step
 * calls this method for that field.
 */
package choose;

import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.ServiceSerialViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ChooseMachineSparesFactoryInjector {
    @InjectedFieldSignature("com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChooseMachineSparesFragment.assistedFactory")
    public static void injectAssistedFactory(ChooseMachineSparesFragment fragment, ServiceSerialViewModelFactory assistedFactory) {
        fragment.assistedFactory = assistedFactory;
    }
}
