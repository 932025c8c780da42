package com.seldetia.app.mod.classify;

@com.jess.arms.a.c.b
@dagger.d(a = ClassifyModule.class, b = com.jess.arms.a.a.a_2.class)
public interface ClassifyComponent {
    /**
     * Fills ClassifyFragment's injected members. ClassifyModule supplies its view and model.
     */
    void inject(ClassifyFragment fragment);
}
