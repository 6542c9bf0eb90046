/*
 * The multi-choice searchable spinner unchanged, as its own type for the destination cities; all
 * of its behaviour comes from SearchableSpinnerCheckbox.
 */
package ir.obvivex.driver.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spinner of the destination cities, several at once.
 */
public class SearchableSpinnerCityCheckbox extends SearchableSpinnerCheckbox {

    public SearchableSpinnerCityCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
