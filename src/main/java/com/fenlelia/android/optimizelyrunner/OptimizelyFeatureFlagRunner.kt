/*
 * Answers feature-flag questions through the Optimizely client, using the current user ID and
 * attributes. Flags marked localOnly are always off here. When the flag is tied to any experiment
 * in the project config and the user has not given testing consent, isFlagEnabled returns false
 * and getVariable returns null without asking Optimizely for a decision. Otherwise, variable
 * lookups dispatch on the requested Kotlin class to the matching typed getter.
 */
package com.fenlelia.android.optimizelyrunner

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import kotlin.reflect.KClass

class OptimizelyFeatureFlagRunner(
    private val optimizelyUserIdProvider: OptimizelyUserIdProvider,
    private val attributesProvider: OptimizelyAttributesProvider,
    private val hasTestingConsent: () -> Boolean,
    private val clientContainer: OptimizelyClientContainer = OptimizelyClientContainer.DEFAULT

) : FeatureFlagRunner {

    override fun isFlagEnabled(featureFlag: FeatureFlag): Boolean {
        return when {
            // localOnly short-circuits before any client access, so this branch answers even when
            // no client has been set yet.
            featureFlag.localOnly -> false
            else -> isFeatureEnabled(featureFlag)
        }
    }

    private fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        return when {
            isExperimentWithoutConsent(featureFlag) -> false
            else -> clientContainer.optimizelyInstance.isFeatureEnabled(
                featureFlag.name,
                optimizelyUserIdProvider.userId,
                attributesProvider.getAttributes()
            )
        }
    }

    override fun <T : Any> getVariable(
        featureFlag: FeatureFlag,
        variableKey: String,
        type: KClass<T>
    ): T? {
        return if (isExperimentWithoutConsent(featureFlag)) {
            null
        } else {
            // Only these five exact classes are accepted; any other, such as Long::class, reaches
            // error() and throws IllegalStateException.
            when (type) {
                String::class -> clientContainer.optimizelyInstance.getFeatureVariableString(
                    featureFlag.name,
                    variableKey,
                    optimizelyUserIdProvider.userId,
                    attributesProvider.getAttributes()
                ) as T?

                Double::class -> clientContainer.optimizelyInstance.getFeatureVariableDouble(
                    featureFlag.name,
                    variableKey,
                    optimizelyUserIdProvider.userId,
                    attributesProvider.getAttributes()
                ) as T?

                Boolean::class -> clientContainer.optimizelyInstance.getFeatureVariableBoolean(
                    featureFlag.name,
                    variableKey,
                    optimizelyUserIdProvider.userId,
                    attributesProvider.getAttributes()
                ) as T?

                Int::class -> clientContainer.optimizelyInstance.getFeatureVariableInteger(
                    featureFlag.name,
                    variableKey,
                    optimizelyUserIdProvider.userId,
                    attributesProvider.getAttributes()
                ) as T?

                Map::class -> clientContainer.optimizelyInstance.getFeatureVariableJSON(
                    featureFlag.name,
                    variableKey,
                    optimizelyUserIdProvider.userId,
                    attributesProvider.getAttributes()
                )?.let {
                    // A null JSON result yields null; otherwise the JSON is converted to a Map and
                    // cast unchecked to T.
                    it.toMap() as T
                }

                else -> error("Type $type not supported")
            }
        }
    }

    /**
     * Reads the feature's experiment IDs from the current project config. A missing config, an
     * unknown feature or an empty ID list all count as not an experiment, and in that case
     * hasTestingConsent is never called.
     */
    private fun isExperimentWithoutConsent(featureFlag: FeatureFlag): Boolean {
        val projectConfig = clientContainer.optimizelyInstance.projectConfig
        val isExperiment = projectConfig
            ?.featureKeyMapping
            ?.get(featureFlag.name)
            ?.experimentIds
            .let { !it.isNullOrEmpty() }
        return isExperiment && !hasTestingConsent()
    }
}
