/*
 * Runs the app's main screen. On creation it asks for notification permission, stores the Firebase
 * messaging token, subscribes to two topics, wires the help and share buttons, fills the name
 * header from the locally stored driver and attaches a bottom navigation that swaps four fragments
 * into host_fragment. Every time the screen is created or resumed, fetchDriverProfile calls the
 * login endpoint. A successful reply refreshes the header, the help text and the "isAuth"
 * preference, then writes the driver's details back through SettingsBuilder. fragmentManager must
 * be set before any navigation item is selected, and onCreate assigns it before it selects the
 * first tab.
 */
package ir.obvivex.driver.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.obvivex.driver.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppDatabase;
import unnamed.AppUtils;
import unnamed.EarningsFragment;
import unnamed.HelpDialog;
import unnamed.HomeFragment;
import unnamed.PreferenceHelper;
import unnamed.RetrofitClient;
import unnamed.Service;
import unnamed.SettingsBuilder;
import unnamed.SettingsFragment;
import unnamed.TripsFragment;
import unnamed.UserSession;
import unnamed.VehicleDao;
import unnamed.VehicleItem;

public class MainActivity extends AppCompatActivity {

    private ImageView profileImage;
    private FragmentManager fragmentManager;
    /**
     * Holds -1 until navListener runs, then the id of the last item the user or code selected;
     * onResume uses it to restore the checked tab.
     */
    private int selectedMenuId = -1;
    /**
     * Each fragment is created once per activity instance and reused, so switching tabs puts the
     * same object back into host_fragment instead of building a new one.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final TripsFragment tripsFragment = new TripsFragment();
    private final EarningsFragment earningsFragment = new EarningsFragment();
    private final SettingsFragment settingsFragment = new SettingsFragment();
    TextView helpText;
    TextView nameText;
    SettingsBuilder driverStore;

    /**
     * Whatever driverStore.load returned in onCreate, possibly null; fetchDriverProfile inserts a
     * new record when it is null or has no token, and updates the existing one otherwise.
     */
    UserSession driver;
    VehicleItem selectedVehicle;
    VehicleDao vehicleDao = new VehicleDao();

    private BottomNavigationView bottomNavigation;

    /**
     * Records the item id before switching, so even an unknown id is remembered; returning true
     * for the four known tabs makes the view mark them selected, and false leaves the selection
     * unchanged.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    selectedMenuId = item.getItemId();
                    switch (item.getItemId()) {
                        case R.id.nav_home:
                            // Show the fragment of the selected item
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.host_fragment,
                                            homeFragment)
                                    .commit();
                            return true;
                        case R.id.nav_trips:
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.host_fragment,
                                            tripsFragment)
                                    .commit();
                            return true;

                        case R.id.nav_earnings:
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.host_fragment,
                                            earningsFragment)
                                    .commit();
                            return true;

                        case R.id.nav_profile:
                            fragmentManager
                                    .beginTransaction()
                                    .replace(R.id.host_fragment,
                                            settingsFragment)
                                    .commit();
                            return true;
                        default:
                            return false;
                    }
                }
            };

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                onPermissionResult(isGranted);
            });

    private static void onPermissionResult(Boolean result) {
        // The result is not used.
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this. The
     * request is launched only when the permission is missing and the system does not ask for a
     * rationale first.
     */
    private void requestNotificationPermission() {
        // Check Android 13+ permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        requestNotificationPermission();
        nameText = findViewById(R.id.nameText);
        profileImage = findViewById(R.id.profileImage);

        // The header stays hidden until a full first and last name is known, either from the
        // stored driver below or from the server reply.
        profileImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        try {
            // The token arrives asynchronously; a failed task is only logged and leaves any
            // earlier "FTOKEN" value in place, while a non-null result overwrites it.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            if (task.getResult() != null) {
                                String token = task.getResult();
                                AppDatabase.prefs.edit().putString("FTOKEN", token).apply();
                            }

                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Subscribes this device to the "All" and "Driver" messaging topics, so it receives pushes
        // sent to either one.
        FirebaseMessaging.getInstance().subscribeToTopic("All")
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                    }
                });

        FirebaseMessaging.getInstance().subscribeToTopic("Driver")
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                });
        helpText = findViewById(R.id.helpText);

        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new HelpDialog(MainActivity.this);
                // With cancelling disabled, the back button and taps outside the dialog do not
                // close it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        driverStore = new SettingsBuilder();

        // Reads the current vehicle from vehicleDao once, when the activity is created.
        selectedVehicle = vehicleDao.getVehicle();

        ImageButton imgShare = findViewById(R.id.imgShare);
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share intent and wraps it in a chooser so the user picks the
                // target app each time.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareAppText));
                startActivity(Intent.createChooser(i, getString(R.string.app_name)));
            }
        });

        driver = driverStore.load();

        // The name is shown only when both parts are non-null, but AppDatabase.driverId is copied
        // from any loaded driver, even one without a name.
        if (driver != null) {
            if (driver.getFirstName() != null && driver.getLastName() != null) {
                nameText.setText(driver.getFirstName() + " " + driver.getLastName());
                profileImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
            }
            AppDatabase.driverId = driver.getDriverId();
        }

        // Get the fragment manager
        fragmentManager = getSupportFragmentManager();
        // Find and set navigation listener of bottomNavigation
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);

        // When the "ShouldCheckMsg" preference is true the screen opens on the profile tab,
        // otherwise on home. Calling setSelectedItemId also triggers navListener, which loads the
        // matching fragment.
        if (AppDatabase.prefs.getBoolean("ShouldCheckMsg", false)) {
            bottomNavigation.getMenu().findItem(R.id.nav_profile).setChecked(true);
            bottomNavigation.setSelectedItemId(R.id.nav_profile);
        } else {
            bottomNavigation.getMenu().findItem(R.id.nav_home).setChecked(true);
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        }

        if (driver != null && driver.getSessionKey() != null && !driver.getSessionKey().equals("")) {

        }

        // onResume also calls this, and onResume follows onCreate, so a fresh launch sends the
        // login request twice.
        fetchDriverProfile();
    }

    @Override
    protected void onResume() {
        // Re-checks the last selected tab so the bar matches the fragment still shown after
        // returning to the screen.
        if (selectedMenuId != -1) {
            // Select the nav item
            bottomNavigation.getMenu().findItem(selectedMenuId).setChecked(true);
        }
        fetchDriverProfile();
        super.onResume();
    }

    /**
     * Builds a Service from RetrofitClient and calls login with fixed credentials plus this
     * device's id and model. The call is queued asynchronously, so the profile fields update only
     * when the reply arrives.
     */
    private void fetchDriverProfile() {
        Service profileService = RetrofitClient.getClient().create(Service.class);
        profileService.login("YOUR_API_USERNAME", "YOUR_API_PASSWORD", AppUtils.getDeviceId(), AppUtils.getDeviceModel()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                // The reply is used only when both the HTTP status and the code inside the body
                // are 200; any other reply leaves the screen and the stored data unchanged.
                if (response.code() == 200 && response.isSuccessful() && response.body().getCode() == 200) {
                    try {
                        // Saves the server's driver id under "driverId" before any other field is
                        // read from the reply.
                        PreferenceHelper.getInstance().putString("driverId", response.body().getData().getDriverId());
                        if (response.body().getData().getFirstName() != null && response.body().getData().getLastName() != null) {
                            nameText.setText(response.body().getData().getFirstName() + " " + response.body().getData().getLastName());
                            profileImage.setVisibility(View.VISIBLE);
                            nameText.setVisibility(View.VISIBLE);
                        }
                        // A national code is treated as present only if it is non-blank after
                        // trimming, so a code of "  " takes the else branch. With a code present,
                        // authStatus or authFlag equal to 1 sets "isAuth" to true and hides the
                        // help text. Otherwise "isAuth" is removed, so later reads get their
                        // default, while a missing code stores false explicitly.
                        if (response.body().getData().getNationalCode() != null && !response.body().getData().getNationalCode().trim().equals("")) {
                            if (response.body().getData().getAuthStatus() == 1 || response.body().getData().getAuthFlag() == 1) {
                                helpText.setVisibility(View.GONE);
                                PreferenceHelper.getInstance().putBoolean("isAuth", true);
                            } else {
                                helpText.setVisibility(View.VISIBLE);
                                PreferenceHelper.getInstance().remove("isAuth");
                            }

                        } else {
                            PreferenceHelper.getInstance().putBoolean("isAuth", false);
                            helpText.setVisibility(View.VISIBLE);
                        }
                        // Maps the reply's fields to the column keys that SettingsBuilder stores,
                        // for example getNationalCode to "MelliCode" and getLastName to "Family".
                        ContentValues values = new ContentValues();
                        values.put("MelliCode", response.body().getData().getNationalCode());
                        values.put("Name", response.body().getData().getFirstName());
                        values.put("Family", response.body().getData().getLastName());
                        values.put("FatherName", response.body().getData().getFatherName());
                        values.put("Mobile", response.body().getData().getMobile());
                        values.put("Phone", response.body().getData().getPhone());
                        values.put("Address", response.body().getData().getAddress());
                        values.put("MobileORG", response.body().getData().getMobileOrg());
                        values.put("StateTitle", response.body().getData().getStateTitle());
                        values.put("StateCode", response.body().getData().getStateCode());
                        values.put("CityTitle", response.body().getData().getCityTitle());
                        values.put("CityCode", response.body().getData().getCityCode());

                        if (driver != null) {
                            // Clears the session key only on the in-memory driver object loaded in
                            // onCreate.
                            driver.setSessionKey("");
                        }
                        // A loaded driver with a token is updated in place, keyed by the mobile
                        // number from the reply; otherwise a new record is inserted.
                        if (driver != null && driver.getToken() != null) {
                            driverStore.update(response.body().getData().getMobile(), values);
                        } else {
                            driverStore.insert(values, new SettingsBuilder.OnSaveListener() {
                                @Override
                                public void onSaved(boolean successful) {

                                }
                            });
                        }
                    } catch (Exception ex) {
                        // Any exception while applying the reply is printed, and UI changes made
                        // before it stay in place.
                        ex.printStackTrace();
                    }
                }
            }

            // A failed request changes nothing, so the header and help text keep their previous
            // state.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }


}
