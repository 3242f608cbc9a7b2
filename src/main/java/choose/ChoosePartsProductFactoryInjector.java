/*
 * Static helper that stores a ServiceSerialViewModelFactory into a ChoosePartsProductFragment's
 * assistedFactory field; the annotation records that field's full name, and the injection step
 * calls this method for that field.
 */
package choose;

import com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.ServiceSerialViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ChoosePartsProductFactoryInjector {
    @InjectedFieldSignature("com.welvodor.calvovan.service.order.client.ui.fragment.choose.ChoosePartsProductFragment.assistedFactory")
    public static void injectAssistedFactory(ChoosePartsProductFragment fragment, ServiceSerialViewModelFactory assistedFactory) {
        fragment.assistedFactory = assistedFactory;
    }
}
