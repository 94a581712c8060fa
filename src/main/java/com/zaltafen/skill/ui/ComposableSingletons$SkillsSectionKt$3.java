/*
 * Supplies a composable body that renders SkillsSection with two fixed three-item string sets and
 * a callback that ignores its argument. Its INSTANCE is wrapped as lambda_3 and read through
 * getLambda_3$ui_release.
 */
package com.zaltafen.skill.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

/** Preview content: a skills section with sample skills and suggestions. */
final class ComposableSingletons$SkillsSectionKt$3 implements Function2 {
    public static final ComposableSingletons$SkillsSectionKt$3 INSTANCE = new ComposableSingletons$SkillsSectionKt$3();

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
            // setOf keeps insertion order, so the sets iterate as Skill 1 to 3 and Skill 4 to 6.
            // The callback returns Unit and changes nothing.
            SkillsSectionKt.SkillsSection(null, SetsKt.setOf(new String[]{"Skill 1", "Skill 2", "Skill 3"}), skill -> Unit.INSTANCE,
                    SetsKt.setOf(new String[]{"Skill 4", "Skill 5", "Skill 6"}), 15, composer, 28080, 1);
        }
    }
}
