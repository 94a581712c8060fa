package com.zaltafen.app.apply.datasource;

/**
 * Contract for remembering one last-applied offer code: add, read and remove it.
 */
public interface LastApplyDataSource {
    void addLastApply(String offerCode);

    String getLastApply();

    void removeLastApply();
}
