/*
 * Lets the user pick one service option, or several when a subclass returns true from
 * isMultiChoice, from a dialog with a search box. setData supplies the options. Each click builds
 * a fresh dialog whose state lives in two local lists, chosen and shown, which the adapter and the
 * listeners capture. choose writes the result back into the tag and the text. The current choice
 * is worked out again from the displayed text each time, so the text is the only record kept
 * between dialogs.
 */
package ir.obvivex.driver.customviews;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.obvivex.driver.R;
import unnamed.ServiceOption;

/**
 * A text view that opens a searchable list of options with icons on a click, and takes one of
 * them: the text becomes its title and the tag its id. Before any choice, and when nothing is
 * chosen, the text is "انتخاب" and the tag "-1".
 */
public class SearchableSpinnerIconsVehicle extends AppCompatTextView {
    /**
     * setData replaces this list without copying it; an empty list gives an empty dialog.
     */
    private ArrayList<ServiceOption> options = new ArrayList<>();

    public SearchableSpinnerIconsVehicle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTag("-1");
        setText("انتخاب");
        setOnClickListener(v -> showOptions());
    }

    public void setData(ArrayList<ServiceOption> options) {
        this.options = options;
    }

    /**
     * Whether several options can be checked, then taken with the confirm button.
     */
    protected boolean isMultiChoice() {
        return false;
    }

    private void showOptions() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_searchable_spinner);
        ListView list = dialog.findViewById(R.id.list_options);
        View confirm = dialog.findViewById(R.id.button_confirm);

        // The options already chosen are the ones whose titles the text shows.
        List<String> shownTitles = Arrays.asList(getText().toString().split(", "));
        // The match is by title, so two options with the same title are both taken as chosen. A
        // title containing ", " never matches, because the text was split on that. The placeholder
        // matches nothing unless an option has that title.
        List<ServiceOption> chosen = new ArrayList<>();
        for (ServiceOption option : options) {
            if (shownTitles.contains(option.getTitle())) {
                chosen.add(option);
            }
        }

        // A copy of options, so the search can clear and refill it without touching the stored
        // list; the adapter reads this same list object.
        List<ServiceOption> shown = new ArrayList<>(options);
        ArrayAdapter<ServiceOption> adapter = new ArrayAdapter<ServiceOption>(getContext(), R.layout.item_service_option, shown) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // The ListView reuses rows, so every view in the row is set again below, including
                // visibility and the checked state.
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.item_service_option, parent, false);
                }
                ServiceOption option = getItem(position);
                ((ImageView) row.findViewById(R.id.option_icon)).setImageResource(option.getIcon());
                ((TextView) row.findViewById(R.id.option_title)).setText(option.getTitle());
                TextView subtitle = row.findViewById(R.id.option_subtitle);
                subtitle.setText(option.getSubtitle());
                subtitle.setVisibility(option.isShowSubtitle() ? VISIBLE : GONE);
                CheckBox check = row.findViewById(R.id.option_check);
                check.setVisibility(isMultiChoice() ? VISIBLE : GONE);
                // ServiceOption defines no equals, so this checks identity; it works because
                // chosen and shown hold the same objects as options.
                check.setChecked(chosen.contains(option));
                return row;
            }
        };
        list.setAdapter(adapter);

        ((EditText) dialog.findViewById(R.id.search_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the options whose title contains the trimmed query, case-sensitively. An
                // empty query refills shown with every option; the query " ab " keeps titles
                // containing "ab".
                shown.clear();
                for (ServiceOption option : options) {
                    if (option.getTitle().contains(s.toString().trim())) {
                        shown.add(option);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        list.setOnItemClickListener((parent, view, position, id) -> {
            // position counts within the filtered list, not within options, which is why shown is
            // read here.
            ServiceOption option = shown.get(position);
            if (!isMultiChoice()) {
                chosen.clear();
                chosen.add(option);
                choose(chosen);
                dialog.dismiss();
            } else {
                // remove returns false when the option was not chosen, so one call toggles it.
                // chosen keeps the order of the taps, and the joined tag and text follow that
                // order.
                if (!chosen.remove(option)) {
                    chosen.add(option);
                }
                adapter.notifyDataSetChanged();
            }
        });
        confirm.setVisibility(isMultiChoice() ? VISIBLE : GONE);
        confirm.setOnClickListener(v -> {
            // Confirming with nothing checked resets the view to the placeholder and the tag to
            // "-1".
            choose(chosen);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The tag goes first: the text watchers of the screen read it.
     */
    private void choose(List<ServiceOption> chosen) {
        // An empty choice puts back the same state the constructor sets.
        if (chosen.isEmpty()) {
            setTag("-1");
            setText("انتخاب");
            return;
        }
        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ServiceOption option : chosen) {
            ids.add(option.getId());
            titles.add(option.getTitle());
        }
        // Options with ids "3" and "7" and titles "A" and "B" give the tag "3,7" and the text "A,
        // B". The next showOptions splits that text on ", " to find them again.
        setTag(TextUtils.join(",", ids));
        setText(TextUtils.join(", ", titles));
    }
}
