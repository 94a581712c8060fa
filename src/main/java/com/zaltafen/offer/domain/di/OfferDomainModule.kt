/*
 * Builds a Koin module that registers the offer use cases and experiment flags as factories, so
 * each lookup constructs a new instance with constructor arguments resolved from the container.
 */
package com.zaltafen.offer.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.offer.domain.ObtainOfferDetailApplyStatusUseCase
import com.zaltafen.offer.domain.ObtainOfferDetailUseCase
import com.zaltafen.offer.domain.experiment.ActionableSkillsNotificationOneShot
import com.zaltafen.offer.domain.experiment.ExperienceActionableInOfferFeatureFlag
import com.zaltafen.offer.domain.experiment.SkillActionableInOfferFeatureFlag
import com.zaltafen.offer.domain.experiment.SkillActionableNotificationFeatureFlag
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object OfferDomainModule {
    /**
     * Calling OfferDomainModule() builds a new module definition on each call.
     */
    operator fun invoke() =
        module {
            factoryOf(::ObtainOfferDetailUseCase)

            factoryOf(::ObtainOfferDetailApplyStatusUseCase)

            // bind adds FeatureFlag as a secondary type, so this flag can be resolved together
            // with the other FeatureFlag bindings.
            factoryOf(::SkillActionableInOfferFeatureFlag).bind(FeatureFlag::class)

            factoryOf(::SkillActionableNotificationFeatureFlag).bind(FeatureFlag::class)

            // Bound to OneShotFeature, not FeatureFlag, so it is resolved separately from the
            // flags.
            factoryOf(::ActionableSkillsNotificationOneShot).bind(OneShotFeature::class)

            factoryOf(::ExperienceActionableInOfferFeatureFlag).bind(FeatureFlag::class)
        }
}
