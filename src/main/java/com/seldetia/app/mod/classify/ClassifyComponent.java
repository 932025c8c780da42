/*
 * Dagger component at fragment scope that builds the classify objects from ClassifyModule plus
 * AppComponent bindings and injects them into ClassifyFragment.
 */
package com.seldetia.app.mod.classify;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;

@FragmentScope
@Component(modules = ClassifyModule.class, dependencies = AppComponent.class)
public interface ClassifyComponent {
    void inject(ClassifyFragment fragment);
}
