/*
 * Supplies a composable body that draws the ic_plus drawable as an Icon with a null content
 * description. Its single INSTANCE is wrapped as lambda_1 in ComposableSingletons$SkillsSectionKt.
 */
package com.zaltafen.skill.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content drawing the plus icon. */
final class ComposableSingletons$SkillsSectionKt$1 implements Function2 {
    public static final ComposableSingletons$SkillsSectionKt$1 INSTANCE = new ComposableSingletons$SkillsSectionKt$1();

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
            // Runs whenever the composer is not skipping, even if the flags report no change.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(com.zaltafen.base.compose.R.drawable.ic_plus,
                    composer, 0), null, null, 0L, composer, 48, 12);
        }
    }
}
