/*
 * Fills the @Autowired name field of an AddedReceiptActivity: inject casts the target and copies
 * the intent's "name" string extra into it.
 */
package com.seldetia.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddedReceiptActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddedReceiptActivity substitute = (AddedReceiptActivity)target;
    // The field becomes null when the intent has no "name" extra.
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
