/*
 * Reads the addressInfo Parcelable extra from the intent of an AddressEditActivity target and
 * assigns it to that activity's field when ARouter injection runs.
 */
package com.welvodor.calvovan.address.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress

public class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as AddressEditActivity

      // A missing extra leaves the field null, which initView treats as a new address.
      substitute.addressInfo = substitute.intent.getParcelableExtra<ContactAddress>("addressInfo")

  }
}
