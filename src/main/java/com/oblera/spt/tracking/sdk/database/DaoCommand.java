package com.oblera.spt.tracking.sdk.database;

/**
 * One database operation, run by EventDaoImpl with the database open and locked.
 */
public interface DaoCommand<T> {
    /**
     * T is the type of the value carried in the returned DaoResult.
     */
    DaoResult<T> perform(EventDatabaseAdapter databaseAdapter);
}
