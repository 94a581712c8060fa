/*
 * Registers mapper classes as Koin factory definitions, so each injection builds a fresh mapper;
 * constructor dependencies are resolved through get(), and date-related ones are chosen by a
 * DateQualifier.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailParamsMapper
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferViewModelMapper
import com.zaltafen.app.applications.datasource.detail.mapper.ApplicationTimelineMapper
import com.zaltafen.app.applications.datasource.list.mapper.ApplicationsListMapper
import com.zaltafen.app.apply.datasource.mapper.OfferApplicationDbMapper
import com.zaltafen.app.apply.domain.mapper.OfferApplicationMapper
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper
import com.zaltafen.app.cvedit.education.domain.mapper.EditCvEducationMapper
import com.zaltafen.app.cvedit.education.view.mapper.EditCvEducationViewMapper
import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper
import com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper
import com.zaltafen.app.cvedit.personaldata.domain.mapper.ProvincesMapper
import com.zaltafen.app.cvedit.review.api.mapper.ExperienceReviewApiMapper
import com.zaltafen.app.cvseen.domain.mapper.CvSeenMapper
import com.zaltafen.app.offerdetail.domain.mapper.OfferCompleteMapper
import com.zaltafen.app.recommendations.domain.mapper.RecommendationsResultMapper
import com.zaltafen.app.search.domain.mapper.FacetsMapper
import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object MappersModule {
    /**
     * The invoke operator lets callers write MappersModule() to get a new Module on each call;
     * factory definitions are built only when requested, whatever createdAtStart says.
     */
    operator fun invoke(): Module = module(createdAtStart = false) {
        // The qualifier selects which bound instance of the parameter type is injected; if none is
        // registered under DateQualifier.General, resolution fails when this mapper is requested,
        // not when the module loads.
        factory { ApplicationsListMapper(get(DateQualifier.General)) }
        factory { ApplicationTimelineMapper(get(DateQualifier.General)) }
        factory { RecommendationsResultMapper(get()) }
        factory { ExperienceReviewApiMapper() }
        factory { OfferApplicationMapper() }
        factory { OfferApplicationDbMapper() }
        factory { OfferQuestionsMapper() }
        // ZuluWithMillis selects a different qualified instance than General, so swapping the
        // qualifier changes which instance this mapper receives.
        factory { EditCVPersonalDataMapper(get(DateQualifier.ZuluWithMillis)) }
        factory { FacetsMapper() }
        factory { EditCvExperienceMapper(get(DateQualifier.ZuluWithMillis)) }
        factory { EditCvEducationViewMapper(get(), get()) }
        factory { EditCvEducationMapper(get(DateQualifier.General)) }
        factory { TrainingAdMapper() }
        factory { ProvincesMapper() }
        // An unqualified get() resolves by the constructor parameter's type; naming urlParser only
        // fixes the argument slot, not the lookup.
        factory { CvSeenMapper(get(), urlParser = get()) }
        factory { OfferCompleteMapper(get(DateQualifier.General), get(), get()) }
        factory { AggregatorOfferDetailParamsMapper(get()) }
        factory { AggregatorOfferViewModelMapper(get()) }
    }
}
