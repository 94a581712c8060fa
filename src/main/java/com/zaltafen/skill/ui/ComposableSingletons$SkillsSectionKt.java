/*
 * Holds the skills section's composable lambdas as statics. Each field wraps one
 * ComposableSingletons$SkillsSectionKt$n INSTANCE with composableLambdaInstance once, when the
 * class initialises. Every caller therefore gets the same lambda object instead of a new one per
 * composition. Getters expose the first three fields.
 */
package com.zaltafen.skill.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/** Shared composable lambda instances of the skills section. */
public final class ComposableSingletons$SkillsSectionKt {
    @NotNull
    public static final ComposableSingletons$SkillsSectionKt INSTANCE = new ComposableSingletons$SkillsSectionKt();
    /**
     * The cast through raw Function2 lets the returned lambda be stored under the Composer,
     * Integer, Unit signature.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1419494282,
            false, ComposableSingletons$SkillsSectionKt$1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2050324022,
            false, ComposableSingletons$SkillsSectionKt$2.INSTANCE);
    /**
     * Besides its getter, lambda_4's body reads it when the surface preview composes.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(5287567,
            false, ComposableSingletons$SkillsSectionKt$3.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2033372243,
            false, ComposableSingletons$SkillsSectionKt$4.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$ui_release() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$ui_release() {
        return lambda_2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_3$ui_release() {
        return lambda_3;
    }
}
