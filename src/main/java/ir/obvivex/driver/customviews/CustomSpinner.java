/*
 * A text view that works as a single-choice picker. setItems hands it the choices and the context
 * for the dialog. A click builds an AlertDialog from the choice names, and the picked choice's id
 * goes into the tag, where callers read it.
 */
package ir.obvivex.driver.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import unnamed.FilterOption;

/**
 * A text view that opens its list of choices on a click. The choice sets the text to its name
 * and the tag to its id; before any choice the text is "انتخاب" and the tag "-1".
 */
public class CustomSpinner extends AppCompatTextView {
    private Context dialogContext;
    private ArrayList<FilterOption> items = new ArrayList<>();

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor's context serves the dialog until setItems replaces it.
        dialogContext = context;
        setTag("-1");
        setText("انتخاب");
        setOnClickListener(v -> showItems());
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setItems(Context context, ArrayList<FilterOption> items, int type) {
        this.dialogContext = context;
        // The list is held, not copied, so changes made to it later appear on the next click.
        this.items = items;
    }

    private void showItems() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        // names is built in the same order as items, so the dialog's index "which" also indexes
        // items; an empty list gives a dialog with no rows.
        new AlertDialog.Builder(dialogContext).setItems(names, (dialog, which) -> {
            setTag(items.get(which).getId());
            setText(items.get(which).getName());
        }).show();
    }
}
