/*
 * A MessageDialog whose title and message come from the help string resources, so it needs only a
 * context.
 */
package unnamed;

import android.content.Context;

import ir.obvivex.driver.R;

/**
 * Tells the driver how to get the account verified.
 */
public class HelpDialog extends MessageDialog {

    public HelpDialog(Context context) {
        super(context, context.getString(R.string.help_title), context.getString(R.string.help_text));
    }
}
