/*
 * Maps numeric type codes to behavior objects and creates a new instance on every call. It throws
 * a plain Exception that names the code for any value it does not map.
 */
package com.welvodor.calvovan.base.bridge.helper.behavior

object BehaviorManager {

     fun getEngineerBehavior(type: Int): EngineerBehavior {
        return when (type) {
            2 -> EngineerInstallBehavior()
            1 -> EngineerFailureBehavior()
            5 -> EngineerOnSiteBehavior()
            else -> throw Exception("not support this service action type： $type")
        }
    }

    /**
     * For the classes shown, the key equals serviceActionType: 3 for EmergencyPartsBehavior and 7
     * for AddInstallServiceBehavior.
     */
    fun getServiceActionBehavior(type: Int): ServiceBehavior {
        return when (type) {
            2 -> InstallServiceBehavior()
            1 -> FailureServiceBehavior()
            3 -> EmergencyPartsBehavior()
            4 -> FenveNiaBehavior()
            5 -> FenveNiaUpdateBehavior()
            6 -> AddFailureServiceBehavior()
            7 -> AddInstallServiceBehavior()
            8 -> OnSiteServiceBehavior()
            else -> throw Exception("not support this service action type： $type")
        }
    }


}
