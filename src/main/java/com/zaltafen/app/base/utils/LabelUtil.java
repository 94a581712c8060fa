/*
 * Builds label chip views in code. getLabel inflates a text chip that may have a remove icon,
 * which passes the chip's display text and key back to the caller. getLabelForLeveledSkill builds
 * a horizontal row of three bars followed by the skill title. The bars are coloured dark or light
 * to show the skill level. Neither method attaches the view it returns, so callers must add it to
 * a container themselves.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.cv.domain.model.SkillLevel;
import com.wefika.flowlayout.FlowLayout;

public class LabelUtil {

    public interface OnDeleteLabelCallback {
        void onDeleteLabel(String displayText, String key);
    }

    /**
     * The callback gets both values captured when the label is created, so the caller can delete
     * by key rather than by the shown text.
     */
    public static View getLabel(Context context, ViewGroup parent, final String displayText, final String key,
                                final OnDeleteLabelCallback deleteLabelCallback) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot false, parent only supplies layout parameters, and the caller adds the
        // view itself.
        View view = layoutInflater.inflate(R.layout.item_label, parent, false);

        TextView labelText = (TextView) view.findViewById(R.id.label_text);
        labelText.setText(displayText);

        ImageView removeIcon = (ImageView) view.findViewById(R.id.label_remove_icon);
        // A null callback gives a read-only label with the remove icon hidden.
        if (deleteLabelCallback != null) {
            removeIcon.setVisibility(View.VISIBLE);
            removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteLabelCallback.onDeleteLabel(displayText, key);
                }
            });
        } else {
            removeIcon.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The returned row carries FlowLayout layout parameters, so it is meant to be added to a
     * FlowLayout.
     */
    public static View getLabelForLeveledSkill(Context context, String title, SkillLevel level) {
        // getDimension returns pixels as a float, and the cast truncates them to whole pixels.
        int gapXSmall = (int) context.getResources().getDimension(R.dimen.gap_xsmall);
        int gapSmall = (int) context.getResources().getDimension(R.dimen.gap_small);
        int gapMedium = (int) context.getResources().getDimension(R.dimen.gap_medium);
        int gapHigh = (int) context.getResources().getDimension(R.dimen.gap_high);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        int labelHeight = (int) context.getResources().getDimension(R.dimen.label_height);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, labelHeight);
        params.topMargin = gapSmall;
        params.bottomMargin = gapSmall;
        params.rightMargin = gapSmall;
        linearLayout.setLayoutParams(params);

        linearLayout.setPadding(gapHigh, gapMedium, gapHigh, gapMedium);
        linearLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_label));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        TextView textView = new TextView(context);
        textView.setTextAppearance(context, R.style.text_label);
        textView.setText(title);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.leftMargin = gapSmall;
        textView.setLayoutParams(textViewParams);

        // One params object is shared by all three bars. Each bar is gapSmall wide, fills the
        // row's height and has a gapXSmall gap on its right.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(gapSmall,  LinearLayout.LayoutParams.MATCH_PARENT);
        viewParams.rightMargin = gapXSmall;

        View view1 = new View(context);
        view1.setLayoutParams(viewParams);

        View view2 = new View(context);
        view2.setLayoutParams(viewParams);

        View view3 = new View(context);
        view3.setLayoutParams(viewParams);

        // The first bar is always dark, so even the lowest level shows one filled bar.
        view1.setBackgroundResource(R.drawable.shape_skill_dark);

        // ALTO gives three dark bars and MEDIO gives two dark and one light. Any other level gives
        // one dark and two light, and a null level shows three dark bars like ALTO.
        if (level != null) {
            if (level.equals(SkillLevel.ALTO)) {
                view2.setBackgroundResource(R.drawable.shape_skill_dark);
                view3.setBackgroundResource(R.drawable.shape_skill_dark);
            } else if (level.equals(SkillLevel.MEDIO)) {
                view2.setBackgroundResource(R.drawable.shape_skill_dark);
                view3.setBackgroundResource(R.drawable.shape_skill_light);
            } else {
                view2.setBackgroundResource(R.drawable.shape_skill_light);
                view3.setBackgroundResource(R.drawable.shape_skill_light);
            }
        } else {
            view2.setBackgroundResource(R.drawable.shape_skill_dark);
            view3.setBackgroundResource(R.drawable.shape_skill_dark);
        }

        // Added in this order, the bars come first and the title follows, kept apart by its
        // gapSmall left margin.
        linearLayout.addView(view1);
        linearLayout.addView(view2);
        linearLayout.addView(view3);
        linearLayout.addView(textView);

        return linearLayout;
    }
}
