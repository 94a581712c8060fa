/*
 * Supplies a composable body that places lambda_3's sample skills section inside a Material
 * Surface. Its INSTANCE is wrapped as lambda_4 in ComposableSingletons$SkillsSectionKt.
 */
package com.zaltafen.skill.ui;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Preview content: the sample skills section wrapped in a surface. */
final class ComposableSingletons$SkillsSectionKt$4 implements Function2 {
    public static final ComposableSingletons$SkillsSectionKt$4 INSTANCE = new ComposableSingletons$SkillsSectionKt$4();

    /**
     * Untyped entry point: unboxes the change flags, forwards to the typed overload and returns
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed since the last composition: skip it
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fetches lambda_3 through the holder's getter on every run, so it uses whatever that
            // static field holds at that moment.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$SkillsSectionKt.INSTANCE.getLambda_3$ui_release(), composer, 1572864, 63);
        }
    }
}
