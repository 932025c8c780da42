package com.seldetia.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddedReceiptActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.b.a_2.a().a(SerializationService.class);
    AddedReceiptActivity substitute = (AddedReceiptActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
