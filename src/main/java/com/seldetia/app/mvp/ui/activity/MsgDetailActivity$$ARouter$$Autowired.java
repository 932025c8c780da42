/*
 * Copies the "name" and "msg_id" string extras into MsgDetailActivity's name and msgId fields when
 * ARouter injects the activity; the msgId field is filled from the "msg_id" key.
 */
package com.seldetia.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgDetailActivity substitute = (MsgDetailActivity)target;
    // Either extra becomes null when the Intent does not carry it.
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.msgId = substitute.getIntent().getStringExtra("msg_id");
  }
}
