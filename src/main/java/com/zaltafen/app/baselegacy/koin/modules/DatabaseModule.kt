/*
 * Registers Koin singletons for local storage. The database helper is built once from the app
 * Context. The two ORMLite DAOs are read from that same helper, so every injection shares one
 * helper and the same DAO instances.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.Context
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.baselegacy.datasource.dao.DatabaseHelper
import com.zaltafen.app.baselegacy.datasource.dao.DatabaseManager
import com.zaltafen.di.qualifier.CacheQualifier
import com.j256.ormlite.dao.Dao
import org.koin.dsl.module

object DatabaseModule {
    operator fun invoke() =
        module {
            single<DatabaseHelper> { DatabaseManager(get<Context>()).getHelper() }
            // The qualifiers keep the two Dao bindings apart, because Koin matches by class and
            // generic type arguments are erased at runtime.
            single<Dao<OfferApplicationDbModel, String>>(qualifier = CacheQualifier.OfferApplicationDao) { get<DatabaseHelper>().offerApplicationDao }
            single<Dao<AnswerDbModel, String>>(qualifier = CacheQualifier.AnswerDao) { get<DatabaseHelper>().answerDao }
        }
}
