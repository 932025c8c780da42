/*
 * Dagger binding that supplies an EvaluationModel wherever an UploadResultContract.Model is
 * requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.model.EvaluationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluationModule {
    @Binds
    abstract UploadResultContract.Model bindModel(EvaluationModel evaluationModel);
}
