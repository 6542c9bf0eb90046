/*
 * Plain Dialog built from dialog_message. The constructor sets both texts and makes the OK button
 * dismiss the dialog, so callers only need to call show; whether it can be cancelled is left to
 * them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import ir.obvivex.driver.R;

/**
 * A title, a message and an OK button that closes the dialog, which callers make not cancelable.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String title, String message) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.text_message_title)).setText(title);
        ((TextView) findViewById(R.id.text_message)).setText(message);
        findViewById(R.id.button_ok).setOnClickListener(v -> dismiss());
    }
}
