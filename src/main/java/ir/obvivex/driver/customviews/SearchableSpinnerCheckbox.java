/*
 * Switches SearchableSpinnerIconsVehicle to multi-choice by overriding isMultiChoice. That shows
 * the row checkboxes and the confirm button, and makes a tap on an option toggle it instead of
 * choosing it at once.
 */
package ir.obvivex.driver.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A searchable spinner whose options are checked, several at once: the text shows their titles
 * joined with ", " and the tag their ids joined with ",".
 */
public class SearchableSpinnerCheckbox extends SearchableSpinnerIconsVehicle {

    public SearchableSpinnerCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isMultiChoice() {
        return true;
    }
}
