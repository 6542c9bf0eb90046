/*
 * Behaves exactly as CustomSpinner and adds no members; it is a separate type for the state rows.
 */
package ir.obvivex.driver.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spinner of the state rows.
 */
public class CustomSpinnerState extends CustomSpinner {

    public CustomSpinnerState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
