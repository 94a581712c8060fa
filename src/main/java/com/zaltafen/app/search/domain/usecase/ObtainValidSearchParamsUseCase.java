/*
 * Fetches the province list from a SearchParamsDataSource and delivers it to a caller-supplied
 * callback. obtainValues stores the callback and then calls executeInBackground from the UseCase
 * base class; doRun reads the provinces and passes them on through sendCallback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.search.domain.callback.ParamsObtainedCallback;
import com.zaltafen.app.search.datasource.SearchParamsDataSource;
import com.zaltafen.app.search.domain.model.ProvinceFilter;

import java.util.List;

public class ObtainValidSearchParamsUseCase extends UseCase {


    private final SearchParamsDataSource searchParamsDatasource;
    /**
     * Set by obtainValues before execution starts; each call overwrites it, and the lambda in
     * notifyParamsObtained reads the field when it runs, not when it is created.
     */
    private ParamsObtainedCallback paramsObtained;


    public ObtainValidSearchParamsUseCase(UseCaseExecutor useCaseExecutor,
                                          SearchParamsDataSource searchParamsDatasource, DomainErrorHandler errorHandler) {
        super(useCaseExecutor, errorHandler);
        this.searchParamsDatasource = searchParamsDatasource;
    }

    @Override
    public void doRun() {
        List<ProvinceFilter> provinces = searchParamsDatasource.obtainProvinces();
        notifyParamsObtained(provinces);
    }

    private void notifyParamsObtained(List<ProvinceFilter> provinces) {
        sendCallback(() -> paramsObtained.paramsObtained(provinces));
    }

    public void obtainValues(ParamsObtainedCallback callback) {
        paramsObtained = callback;
        executeInBackground();
    }

}
