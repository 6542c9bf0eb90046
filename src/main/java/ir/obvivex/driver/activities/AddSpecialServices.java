/*
 * Screen where a driver registers a freight filter: a vehicle class, loader subtypes for that
 * class, a state and a set of areas, which are then sent to the server. onCreate fills the
 * spinners from a fixed vehicle list and from the local State, VehicleCapacity and
 * VehicleLoaderType tables, and wires text watchers that mirror each spinner's text into a label
 * with a clear icon. Picking a vehicle class rebuilds the loader-subtype list through
 * loadCheckboxOptions. The subtype layout opens only once a vehicle is chosen. submitServices
 * reads the spinners' tags and closes the screen after a status-201 reply.
 */
package ir.obvivex.driver.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ir.obvivex.driver.R;
import ir.obvivex.driver.customviews.CustomSpinner;
import ir.obvivex.driver.customviews.CustomSpinnerState;
import ir.obvivex.driver.customviews.SearchableSpinnerCheckbox;
import ir.obvivex.driver.customviews.SearchableSpinnerCityCheckbox;
import ir.obvivex.driver.customviews.SearchableSpinnerIconsVehicle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppDatabase;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.FilterOption;
import unnamed.MessageDialog;
import unnamed.RetrofitClient;
import unnamed.ServiceOption;

/**
 * Each spinner's tag holds the current selection id and its text holds the shown label; submission
 * reads tags only, while the labels and clear icons are driven by the text watchers.
 */
public class AddSpecialServices extends AppCompatActivity {

    /**
     * Single-choice state picker; its tag is sent as the state id on submit.
     */
    CustomSpinnerState stateSpinner;

    private ConstraintLayout stateLayout, cityLayout, checkboxLayout, vehicleLayout;
    private SearchableSpinnerCheckbox checkboxSpinner;
    private SearchableSpinnerCityCheckbox citySpinner;
    private SearchableSpinnerIconsVehicle vehicleSpinner;
    private TextView vehicleText, cityText, stateText, checkboxText;
    private ImageView vehicleClearIcon, cityClearIcon, stateClearIcon, checkboxClearIcon;
    CustomSpinner loaderTypeSpinner, capacitySpinner;
    /**
     * Both lists start with an "all" entry whose id is "-1", followed by rows from the local
     * database.
     */
    ArrayList<FilterOption> capacityItems = new ArrayList<>();
    ArrayList<FilterOption> loaderTypeItems = new ArrayList<>();
    private Button submitButton;
    /**
     * Rebuilt from scratch on every change of the area spinner's text, in the row order of the
     * State query, not in the order the user picked.
     */
    List<String> selectedCityIds = new ArrayList<>();
    List<String> selectedCityNames = new ArrayList<>();

    /**
     * Toolbar back arrow simply closes the screen without sending anything.
     */
    private void onNavigationClick(View v) {

        finish();

    }

    /**
     * All listeners and data are set up here in one pass; the database reads run synchronously
     * before the screen is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_special_services);

        // The submit listener reads spinner tags only when clicked, so it may be wired before the
        // spinners are looked up.
        submitButton = findViewById(R.id.submitButton);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {

            onNavigationClick(v);
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitServices();
            }
        });

        // Local rows from the State table, shared by the state spinner, the area spinner's options
        // and the area-name matching in its watcher.
        ArrayList<FilterOption> stateItems = new ArrayList<>();

        cityText = findViewById(R.id.cityText);
        checkboxSpinner = findViewById(R.id.checkboxSpinner);
        vehicleSpinner = findViewById(R.id.vehicleSpinner);
        stateLayout = findViewById(R.id.stateLayout);
        checkboxLayout = findViewById(R.id.checkboxLayout);
        cityLayout = findViewById(R.id.cityLayout);
        vehicleLayout = findViewById(R.id.vehicleLayout);

        citySpinner = findViewById(R.id.citySpinner);

        stateText = findViewById(R.id.stateText);
        checkboxText = findViewById(R.id.checkboxText);
        vehicleText = findViewById(R.id.vehicleText);
        vehicleClearIcon = findViewById(R.id.vehicle_clear_icon);
        cityClearIcon = findViewById(R.id.city_clear_icon);
        checkboxClearIcon = findViewById(R.id.checkbox_clear_icon);
        stateClearIcon = findViewById(R.id.state_clear_icon);

        stateSpinner = findViewById(R.id.stateSpinner);
        // An Integer -1 tag prints as "-1", so the string checks elsewhere treat it the same as
        // the "-1" string set by the clear icons.
        stateSpinner.setTag(-1);
        stateSpinner.setTitle("انتخاب");
        stateSpinner = findViewById(R.id.stateSpinner);
        loaderTypeSpinner = findViewById(R.id.loader_type_spinner);
        capacitySpinner = findViewById(R.id.capacity_spinner);

        capacitySpinner.setTag(-1);
        capacitySpinner.setTitle("انتخاب");

        loaderTypeSpinner.setTag(-1);
        loaderTypeSpinner.setTitle("انتخاب");

        // Fixed vehicle classes with ids "1" to "6"; their titles must match the case labels in
        // loadCheckboxOptions exactly, or the subtype list comes out empty.
        ArrayList<ServiceOption> options = new ArrayList<>();

        options.add(new ServiceOption("1", "وانت", "نیسان و مزدا", R.drawable.ic_pickup_nissan_fridge, true));
        options.add(new ServiceOption("2", "کامیونت 2 تا 3 تن", "مینی کامیون", R.drawable.ic_truck3_side, true));
        options.add(new ServiceOption("3", "کامیون 4 تا 5 تن", "خاور و 911", R.drawable.ic_truck5_side, true));
        options.add(new ServiceOption("4", "کامیون تا 10 تن", "تک", R.drawable.ic_truck10_side, true));
        options.add(new ServiceOption("5", "کامیون تا 15 تن", "جفت", R.drawable.ic_truck15_side, true));
        options.add(new ServiceOption("6", "کامیون تا 28 تن", "تریلی", R.drawable.ic_trailer_flatbed, true));

        vehicleSpinner.setData(options);

        // Mirrors the vehicle label and clear icon, then rebuilds the subtype list. The
        // placeholder text clears the label, and the switch's default branch then yields an empty
        // list.
        vehicleSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().equals("انتخاب")) {
                    vehicleText.setText("");
                    vehicleClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    vehicleText.setText(s.toString());
                    vehicleClearIcon.setVisibility(View.VISIBLE);
                }
                // Load items for the second spinner based on the selected vehicle
                loadCheckboxOptions();
            }

        });

        // A second watcher with the same body, so every vehicle text change runs the label update
        // and loadCheckboxOptions once per registered watcher.
        vehicleSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().equals("انتخاب")) {
                    vehicleText.setText("");
                    vehicleClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    vehicleText.setText(s.toString());
                    vehicleClearIcon.setVisibility(View.VISIBLE);
                }
                // Load items for the second spinner based on the selected vehicle
                loadCheckboxOptions();
            }
        });

        // فعال شدن ضربدر کلیر
        vehicleClearIcon.setOnClickListener(new View.OnClickListener() {
            // Resetting both tag and text makes the watchers hide the icon, and the "-1" tag keeps
            // the subtype layout closed.
            @Override
            public void onClick(View view) {
                vehicleSpinner.setTag("-1");
                vehicleSpinner.setText("انتخاب");
            }
        });

        // Column 0 is read as the integer id and column 1 as the name, matching the order in the
        // SELECT list.
        String query = "SELECT StateXID, StateName FROM State";
        Cursor cursor = AppDatabase.database.rawQuery(query, null);

        while (cursor.moveToNext()) {
            int StateXID = cursor.getInt(0);
            String StateName = cursor.getString(1);
            stateItems.add(new FilterOption(StateXID, StateName));
        }

        // The cursor is closed before its items are handed on; stateItems already holds copies of
        // the values.
        cursor.close();

        stateSpinner.setItems(this, stateItems, 2);

        // Area options reuse the State rows, with the id turned into a string and no subtitle, for
        // example id 7 giving option id "7".
        ArrayList<ServiceOption> cityOptions = new ArrayList<>();
        for (int i = 0; i < stateItems.size(); i++) {
            cityOptions.add(new ServiceOption(String.valueOf(stateItems.get(i).getId()), stateItems.get(i).getName(), "", R.drawable.ic_city, false));
        }
        citySpinner.setData(cityOptions);

        // Rebuilds the chosen ids and names from the spinner's comma-separated text, then updates
        // the label and clear icon.
        citySpinner.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Both lists are cleared first, so a deselected entry does not linger from an
                // earlier change.
                selectedCityIds.clear(); // پاک کردن کامل لیست‌های قبلی
                selectedCityNames.clear(); // پاک کردن کامل لیست‌های قبلی
                String selectedTextCity = citySpinner.getText().toString();

                // ساخت لیست متن جدید از دیتای اسپینر
                String[] selectedItemsCity = selectedTextCity.split(",");
                // Each state row is compared with every comma-separated part, trimmed on both
                // sides. For text "A, B" and rows [B id 3, A id 7], the result is ids ["3","7"].
                // The break means a row is added at most once even if its name appears twice in
                // the text.
                for (int k = 0; k < stateItems.size(); k++) {
                    for (String item : selectedItemsCity) {
                        if ((stateItems.get(k)).getName().trim().equals(item.trim())) {
                            selectedCityIds.add(String.valueOf((stateItems.get(k)).getId()));
                            selectedCityNames.add((stateItems.get(k)).getName());
                            break;
                        }
                    }
                }

                // The placeholder text puts the default prompt back into the label instead of
                // blanking it.
                if (s.toString().trim().equals("انتخاب")) {
                    cityText.setText("کجا؟");
                    cityClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    cityText.setText(s.toString());
                    cityClearIcon.setVisibility(View.VISIBLE);
                }

            }
        });


        // Resets the area spinner to its unset state; its watcher then empties both selection
        // lists, since the placeholder text matches no state name.
        cityClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                citySpinner.setTag("-1");
                citySpinner.setText("انتخاب");
            }
        });

        // The "all" entry is added before the database rows so it is the first item shown.
        capacityItems.add(new FilterOption("-1", "همه", 2));

        // With SELECT *, column 2 is used as the id and column 1 as the name, so this relies on
        // the table's column order.
        String query2 = "SELECT * FROM VehicleCapacity";
        Cursor cursor2 = AppDatabase.database.rawQuery(query2, null);

        while (cursor2.moveToNext()) {
            String XID = cursor2.getString(2);
            String CapacityName = cursor2.getString(1);
            capacityItems.add(new FilterOption(XID, CapacityName, 2));

        }

        cursor2.close();

        capacitySpinner.setItems(this, capacityItems, 2);


        // Same layout as the capacity list: an "all" entry with id "-1", then the table rows with
        // column 2 as id and column 1 as name.
        loaderTypeItems.add(new FilterOption("-1", "همه", 2));

        String query3 = "SELECT * FROM VehicleLoaderType";
        Cursor cursor3 = AppDatabase.database.rawQuery(query3, null);

        while (cursor3.moveToNext()) {

            String XID = cursor3.getString(2);
            String LoaderTypeName = cursor3.getString(1);
            loaderTypeItems.add(new FilterOption(XID, LoaderTypeName, 2));

        }

        cursor3.close();

        loaderTypeSpinner.setItems(this, loaderTypeItems, 2);


        // باز کردن اسپینر با کلیک روی لایوت
        vehicleLayout.setOnClickListener(new View.OnClickListener() {
            // Tapping anywhere on the row opens the spinner's picker as if the spinner itself had
            // been tapped.
            @Override
            public void onClick(View v) {
                // باز کردن اسپینر
                vehicleSpinner.performClick();
            }
        });
        // باز کردن اسپینر با کلیک روی لایوت
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // باز کردن اسپینر
                stateSpinner.performClick();
            }
        });

        // باز کردن اسپینر با کلیک روی لایوت
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // باز کردن اسپینر
                citySpinner.performClick();
            }
        });

        // The subtype picker depends on the list built by loadCheckboxOptions, so it opens only
        // after a vehicle has been chosen.
        checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null tag, the Integer -1 tag or the "-1" string tag all count as no vehicle
                // chosen and show the toast instead.
                if (vehicleSpinner.getTag() != null && !vehicleSpinner.getTag().toString().equals("-1")) {

                    checkboxSpinner.performClick();

                } else {
                    Toast.makeText(AddSpecialServices.this, "لطفا ابتدا ظرفیت را مشخص کنید.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Keeps the subtype label and clear icon in step with the subtype spinner's text.
        checkboxSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Two placeholder strings count as empty here, the generic one and the subtype
                // prompt, so either one blanks the label and hides the icon.
                if (s.toString().trim().equals("انتخاب") || s.toString().trim().equals("نوع بارگیر")) {
                    checkboxText.setText("");
                    checkboxClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    checkboxText.setText(s.toString());
                    checkboxClearIcon.setVisibility(View.VISIBLE);
                }

            }

        });

        // فعال شدن ضربدر کلیر
        checkboxClearIcon.setOnClickListener(new View.OnClickListener() {
            // Resets the subtype selection only; the vehicle choice and the current subtype list
            // stay as they are.
            @Override
            public void onClick(View view) {
                checkboxSpinner.setTag("-1");
                checkboxSpinner.setText("انتخاب");
            }
        });

        // Same label and clear-icon handling as the area spinner, with the placeholder bringing
        // back the default prompt.
        stateSpinner.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().equals("انتخاب")) {
                    stateText.setText("کجا؟");
                    stateClearIcon.setVisibility(View.INVISIBLE);
                } else {
                    stateText.setText(s.toString());
                    stateClearIcon.setVisibility(View.VISIBLE);
                }

            }

        });

        // فعال شدن ضربدر کلیر
        stateClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A string "-1" tag replaces the initial Integer -1; both become "-1" when sent by
                // submitServices.
                stateSpinner.setTag("-1");
                stateSpinner.setText("انتخاب");
            }
        });


    }


    /**
     * Sends the current selection asynchronously; the result is shown in a MessageDialog from the
     * Retrofit callback.
     */
    private void submitServices() {

        ApiService apiService = RetrofitClient.getClient().create(ApiService.class);
        // Each selection is sent as its tag's toString(), so an unset spinner sends "-1". A null
        // tag would throw here before any request is made.
        Call<ApiResponse> call = apiService.addSpecialServices("YOUR_API_USERNAME", "YOUR_API_PASSWORD", AppUtils.getUserId(), AppUtils.getToken(), stateSpinner.getTag().toString(), citySpinner.getTag().toString(), checkboxSpinner.getTag().toString(), vehicleSpinner.getTag().toString());

        // enqueue runs the request off the calling thread; on Android, Retrofit delivers
        // onResponse and onFailure on the main thread, so the dialogs can be shown directly.
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success needs an HTTP 200 and an application status of 201 in the body; any
                // other HTTP code goes to the last branch with that code in the dialog title.
                if (response.isSuccessful() && response.code() == 200) {
                    // The application-level status is read as an Integer and unboxed through
                    // intValue().
                    if (response.body().getStatus().intValue() == 201) {
                        Dialog dialog = new MessageDialog(AddSpecialServices.this, "موفقیت آمیز", "فیلتر انتخاب شده ی شما ثبت شد ، بار هایی که با این فیلتر ثبت شود ، به شما اطلاع داده خواهد شد.");
                        dialog.setCancelable(false);
                        dialog.show();
                        // The dialog cannot be dismissed by back or an outside tap, so the screen
                        // closes only when the dialog itself is dismissed.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });

                    } else {
                        // An HTTP 200 with a non-201 status keeps the screen open and shows that
                        // status in the title so the user can retry.
                        Dialog dialog = new MessageDialog(AddSpecialServices.this, "خطا " + response.body().getStatus(), "مشکلی پیش آمده است لطفا بعدا امتحان کنید.");
                        dialog.show();
                    }
                } else {
                    Dialog dialog = new MessageDialog(AddSpecialServices.this, "خطا " + response.code(), "مشکلی پیش آمده است لطفا بعدا امتحان کنید.");
                    dialog.show();
                }
            }

            // Reached when no HTTP response arrives at all, such as a network error, so the
            // message points to the connection rather than the server.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                Dialog dialog = new MessageDialog(AddSpecialServices.this, "خطا ", "مشکلی پیش آمده است، لطفا اینترنت و اتصالات خود را چک کنید.");
                dialog.show();
            }
        });
    }

    /**
     * Builds the loader-subtype list for the chosen vehicle class and replaces the subtype
     * spinner's data. The items carry empty ids and vary in count by class, from six to nine.
     */
    private void loadCheckboxOptions() {
        ArrayList<ServiceOption> options = new ArrayList<>();
        // The match is done on the shown title, not on the tag, so the case labels must equal the
        // ServiceOption titles character for character.
        String capacity = vehicleSpinner.getText().toString();

        // The 2–3 ton and 4–5 ton classes get six subtypes each; the 10 and 15 ton classes add two
        // more, for eight. The 28 ton class gets nine, and the pickup class gets six pickup
        // models.
        switch (capacity) {
            case "کامیونت 2 تا 3 تن":
                options.add(new ServiceOption("", "کفی", "", R.drawable.ic_truck3_flatbed, false));
                options.add(new ServiceOption("", "اتاقدار/ بغلدار", "", R.drawable.ic_truck3_side, false));
                options.add(new ServiceOption("", "کمپرسی", "", R.drawable.ic_truck3_dump, false));
                options.add(new ServiceOption("", "مسقف چادری", "", R.drawable.ic_truck3_tent, false));
                options.add(new ServiceOption("", "مسقف فلزی", "", R.drawable.ic_truck3_metal, false));
                options.add(new ServiceOption("", "یخچالدار", "", R.drawable.ic_truck3_fridge, false));
                break;
            case "کامیون 4 تا 5 تن":
                options.add(new ServiceOption("", "کفی", "", R.drawable.ic_truck5_flatbed, false));
                options.add(new ServiceOption("", "اتاقدار/ بغلدار", "", R.drawable.ic_truck5_side, false));
                options.add(new ServiceOption("", "کمپرسی", "", R.drawable.ic_truck5_dump, false));
                options.add(new ServiceOption("", "مسقف چادری", "", R.drawable.ic_truck5_tent, false));
                options.add(new ServiceOption("", "مسقف فلزی", "", R.drawable.ic_truck5_metal, false));
                options.add(new ServiceOption("", "یخچالدار", "", R.drawable.ic_truck5_fridge, false));
                break;
            // This label shares the 28-ton list; it does not appear among the vehicle options
            // built in onCreate.
            case "ظرفیت بارگیر":
            case "کامیون تا 28 تن":
                options.add(new ServiceOption("", "کفی", "", R.drawable.ic_trailer_flatbed, false));
                options.add(new ServiceOption("", "اتاقدار/ بغلدار", "", R.drawable.ic_trailer_side, false));
                options.add(new ServiceOption("", "کمپرسی", "", R.drawable.ic_trailer_dump, false));
                options.add(new ServiceOption("", "مسقف چادری", "", R.drawable.ic_trailer_tent, false));
                options.add(new ServiceOption("", "مسقف فلزی", "", R.drawable.ic_trailer_metal, false));
                options.add(new ServiceOption("", "کمرشکن", "", R.drawable.ic_trailer_lowbed, false));
                options.add(new ServiceOption("", "بونکر", "", R.drawable.ic_trailer_bunker, false));
                options.add(new ServiceOption("", "تانکر", "", R.drawable.ic_trailer_tanker, false));
                options.add(new ServiceOption("", "یخچالدار", "", R.drawable.ic_trailer_fridge, false));
                break;
            case "کامیون تا 10 تن":
                options.add(new ServiceOption("", "کفی", "", R.drawable.ic_truck10_flatbed, false));
                options.add(new ServiceOption("", "اتاقدار/ بغلدار", "", R.drawable.ic_truck10_side, false));
                options.add(new ServiceOption("", "کمپرسی", "", R.drawable.ic_truck10_dump, false));
                options.add(new ServiceOption("", "مسقف چادری", "", R.drawable.ic_truck10_tent, false));
                options.add(new ServiceOption("", "مسقف فلزی", "", R.drawable.ic_truck10_metal, false));
                options.add(new ServiceOption("", "بونکر", "", R.drawable.ic_truck10_bunker, false));
                options.add(new ServiceOption("", "تانکر", "", R.drawable.ic_truck10_tanker, false));
                options.add(new ServiceOption("", "یخچالدار", "", R.drawable.ic_truck10_fridge, false));
                break;
            case "کامیون تا 15 تن":
                options.add(new ServiceOption("", "کفی", "", R.drawable.ic_truck15_flatbed, false));
                options.add(new ServiceOption("", "اتاقدار/ بغلدار", "", R.drawable.ic_truck15_side, false));
                options.add(new ServiceOption("", "کمپرسی", "", R.drawable.ic_truck15_dump, false));
                options.add(new ServiceOption("", "مسقف چادری", "", R.drawable.ic_truck15_tent, false));
                options.add(new ServiceOption("", "مسقف فلزی", "", R.drawable.ic_truck15_metal, false));
                options.add(new ServiceOption("", "بونکر", "", R.drawable.ic_truck15_bunker, false));
                options.add(new ServiceOption("", "تانکر", "", R.drawable.ic_truck15_tanker, false));
                options.add(new ServiceOption("", "یخچالدار", "", R.drawable.ic_truck15_fridge, false));
                break;
            case "وانت":
                options.add(new ServiceOption("", "نیسان وانت", "", R.drawable.ic_pickup_nissan, false));
                options.add(new ServiceOption("", "نیسان یخچالی", "", R.drawable.ic_pickup_nissan_fridge, false));
                options.add(new ServiceOption("", "مزدا وانت", "", R.drawable.ic_pickup_mazda, false));
                options.add(new ServiceOption("", "مزدا کفی", "", R.drawable.ic_pickup_mazda_flatbed, false));
                options.add(new ServiceOption("", "پیکان/پراید/آریسان", "", R.drawable.ic_pickup_small, false));
                options.add(new ServiceOption("", "پیکان کفی", "", R.drawable.ic_pickup_peykan_flatbed, false));
                break;
            // Any other text, including the placeholder after a clear, leaves the list empty, so
            // the subtype spinner is set to no items.
            default:
                break;
        }

        // Display the options in the spinner
        checkboxSpinner.setData(options);
    }


}
