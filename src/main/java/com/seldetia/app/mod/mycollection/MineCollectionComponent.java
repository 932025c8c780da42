package com.seldetia.app.mod.mycollection;

import dagger.Component;

/**
 * @Description: MineCollection Dagger Component
 */
@com.jess.arms.a.c.a_2
@Component(modules = MineCollectionModule.class,dependencies = com.jess.arms.a.a.a_2.class)
public interface MineCollectionComponent {
  /**
   * Builds need both the module and the app component dependency; the generated builder enforces
   * this.
   */
  void inject(MineCollectionActivity activity);
}
