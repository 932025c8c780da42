/*
 * Copies the "name" string extra from the launching Intent into MineReceiptAddressActivity.name
 * when ARouter injects the activity, and looks up the SerializationService from ARouter first.
 */
package com.seldetia.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineReceiptAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if ARouter passes any object other than this activity.
    MineReceiptAddressActivity substitute = (MineReceiptAddressActivity)target;
    // getStringExtra returns null when the extra is absent, so name can be null after injection.
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
