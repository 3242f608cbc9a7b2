/*
 * Turns integer service action type codes into step status objects and service behavior objects
 * through fixed when tables. stepFor and behaviorFor throw an Exception naming the code for any
 * unmapped value, while legacyBehaviorFor uses its own numbering and never throws. Each call
 * builds a new instance, so callers share no state through this object.
 */
package service.action

import com.welvodor.calvovan.service.base.behavior.AddFailureServiceBehavior
import com.welvodor.calvovan.service.base.behavior.AddInstallServiceBehavior
import com.welvodor.calvovan.service.base.behavior.EmergencyPartsBehavior
import com.welvodor.calvovan.service.base.behavior.FailureServiceBehavior
import com.welvodor.calvovan.service.base.behavior.InstallServiceBehavior
import com.welvodor.calvovan.service.base.behavior.MassProduceMachineBehavior
import com.welvodor.calvovan.service.base.behavior.NewSparesBehavior
import com.welvodor.calvovan.service.base.behavior.OldMachineBehavior
import com.welvodor.calvovan.service.base.behavior.OldMachineSparesBehavior
import com.welvodor.calvovan.service.base.behavior.OldSparesBehavior
import com.welvodor.calvovan.service.base.behavior.OnSiteServiceBehavior
import com.welvodor.calvovan.service.base.behavior.QuickPartsBehavior
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.behavior.FenveNiaBehavior
import com.welvodor.calvovan.service.base.behavior.FenveNiaUpdateBehavior
import com.welvodor.calvovan.service.base.behavior.SignAreaBehavior
import com.welvodor.calvovan.service.base.behavior.StopProduceMachineBehavior

object ServiceBehaviorFactory {

    /**
     * Only codes 1, 2 and 5 are mapped, so 3 or 4 throw here even though behaviorFor accepts them;
     * 1 and 2 give active steps and 5 an inactive one.
     */
    fun stepFor(type: Int): StepStatus = when (type) {
        1 -> PendingAcceptanceStep()
        2 -> PendingPaymentStep()
        5 -> PendingDisabledStep()
        else -> throw Exception("not support this service action type： $type")
    }

    /**
     * Codes 1 to 16 map one-to-one; for example behaviorFor(5) yields FenveNiaUpdateBehavior,
     * while 0 or 17 throws.
     */
    fun behaviorFor(type: Int): ServiceBehavior = when (type) {
        1 -> FailureServiceBehavior()
        2 -> InstallServiceBehavior()
        3 -> EmergencyPartsBehavior()
        4 -> FenveNiaBehavior()
        5 -> FenveNiaUpdateBehavior()
        6 -> AddFailureServiceBehavior()
        7 -> AddInstallServiceBehavior()
        8 -> OnSiteServiceBehavior()
        9 -> MassProduceMachineBehavior()
        10 -> StopProduceMachineBehavior()
        11 -> NewSparesBehavior()
        12 -> OldMachineSparesBehavior()
        13 -> OldMachineBehavior()
        14 -> OldSparesBehavior()
        15 -> QuickPartsBehavior()
        16 -> SignAreaBehavior()
        else -> throw Exception("not support this service action type： $type")
    }

    // 未知类型回退为故障服务
    fun legacyBehaviorFor(type: Int): ServiceBehavior = when (type) {
        // Codes 1 to 4 agree with behaviorFor, but legacy code 5 means OnSiteServiceBehavior
        // rather than FenveNiaUpdateBehavior.
        1 -> FailureServiceBehavior()
        2 -> InstallServiceBehavior()
        3 -> EmergencyPartsBehavior()
        4 -> FenveNiaBehavior()
        5 -> OnSiteServiceBehavior()
        // Codes 31 to 37 match behaviorFor's 9 to 16 without 12; the update, add-failure,
        // add-install and old-machine-spares behaviors have no legacy code.
        31 -> MassProduceMachineBehavior()
        32 -> StopProduceMachineBehavior()
        33 -> NewSparesBehavior()
        34 -> OldMachineBehavior()
        35 -> OldSparesBehavior()
        36 -> QuickPartsBehavior()
        37 -> SignAreaBehavior()
        else -> FailureServiceBehavior()
    }
}
