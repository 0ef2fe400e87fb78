/*
 * Checks and requests location permissions and looks up the last known device location. The static
 * fetchAddress path runs an AsyncTask. It picks the newer of the GPS and network fixes and reverse
 * geocodes it into up to three addresses on a background thread. Back on the main thread it writes
 * the address parts into the AppPreferences shared preferences and broadcasts that a location was
 * saved. When addresses were found it also reselects the frame feature on the video maker screen.
 * The static isFetching flag drops fetch requests made while one is running, and instances offer a
 * plain synchronous lookup over a held context that release clears.
 */
package com.brireza.mvsocial;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

public class LocationHelper {
    /**
     * Both coarse and fine must be granted for hasLocationPermission to return true.
     */
    public static final String[] locationPermissions = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };
    /**
     * The task clears every one of these keys before it saves; only keys with a matching branch in
     * onPostExecute then get new values.
     */
    public static final String[] addressKeys = { "place_address_line", "place_sub_thoroughfare", "place_thoroughfare", "place_sub_locality", "place_locality", "place_sub_admin_area", "place_admin_area", "place_country", "place_country_code", "place_feature_name", "place_premises" };
    /**
     * Set in onPreExecute and cleared at the end of onPostExecute, both of which AsyncTask runs on
     * the main thread; every caller shares it.
     */
    public static boolean isFetching;

    public static boolean hasLocationPermission(Context context) {
        // The loop stops at the first permission that is not granted.
        boolean hasLocationPermission = true;
        for (String permission : locationPermissions) {
            int res = ContextCompat.checkSelfPermission(context, permission);
            if (res != PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = false;
                break;
            }
        }
        return hasLocationPermission;
    }

    public static void requestLocationPermission(Context context) {
        // Request code 101 tags the result passed back to the activity; context must be an
        // Activity or the cast throws ClassCastException.
        ActivityCompat.requestPermissions((Activity)context, locationPermissions, 101);
    }

    public interface AddressCallback {
    }

    public static void fetchAddress(Context context, boolean b, AddressCallback addressCallback) {
        // A call made while a fetch is running is dropped, not queued, and its callback never
        // fires.
        if (!isFetching) {
            new AddressFetchTask(context, b, addressCallback).execute();
        }
    }

    public static class AddressFetchTask extends AsyncTask<String, Void, String> {
        public ProgressDialog progressDialog;
        public List<Address> addresses;
        public Context context;
        public AddressCallback callback;

        /**
         * Set only once addresses have been saved; it decides whether the callback runs.
         */
        public boolean hasAddresses = false;
        public boolean showProgress;

        public AddressFetchTask(Context context, boolean showProgress, AddressCallback callback) {
            this.addresses = null;

            this.context = context;
            this.showProgress = showProgress;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            // Set before the background work starts, so fetchAddress ignores calls made during the
            // fetch.
            isFetching = true;
            if (showProgress) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Fetching location data ...");
                // Non-cancelable, so the dialog stays up until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        }

        @Override
        public String doInBackground(String... urls) {

            try {
                Location location = null;

                // pick the more recent of the GPS and network locations
                try {
                    LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
                    Location providerGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    Location providerNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    long providerGpsTime = (providerGps != null) ? providerGps.getTime() : 0;
                    long providerNetworkTime = (providerNetwork != null) ? providerNetwork.getTime() : 0;

                    // A missing fix counts as time 0. For example, GPS at 1000 and network at 900
                    // gives 100 and picks GPS. A tie, including both missing, picks the network
                    // fix, which may be null.
                    long timeDifference = providerGpsTime - providerNetworkTime;

                    if (0 < timeDifference) {
                        location = providerGps;
                    } else {
                        location = providerNetwork;
                    }
                } catch (SecurityException e) {
                    // Without permission the lookup yields no location rather than failing the
                    // task.
                    location = null;
                }
                if (location == null) {
                    // Returning early leaves addresses null, so onPostExecute saves nothing and
                    // skips the callback.
                    return "";
                }
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Asks for at most three addresses; geocoder failures, such as an IOException with
                // no network, are swallowed by the catch below and leave addresses null.
                addresses = geocoder.getFromLocation(latitude, longitude, 3);
            } catch (Exception e) {
            }
            // onPostExecute decides from addresses, not from this string.
            return "executed";
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread once doInBackground returns.
            SharedPreferences sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (addresses != null && addresses.size() > 0) {

                for (String addressKey : addressKeys) {
                    // Old values are cleared first, so the first-address-wins check below starts
                    // from an empty set of keys.
                    editor.remove(addressKey).commit();
                }
                for (int i = 0; i < addresses.size(); i++) {
                    Address address = addresses.get(i);
                    if (address != null) {
                        for (String key : addressKeys) {
                            String value = null;
                            if (key.equals("place_address_line")) {
                                // Keeps only the text before the first comma; for example "12 Main
                                // St, Springfield" is stored as "12 Main St".
                                value = address.getAddressLine(0);
                                if (value != null) {
                                    int num = value.indexOf(",");
                                    if (num != -1) {
                                        value = value.substring(0, num);
                                    }
                                }
                            } else if (key.equals("place_thoroughfare")) {
                                value = address.getThoroughfare();
                            } else if (key.equals("place_sub_thoroughfare")) {
                                value = address.getSubThoroughfare();
                            } else if (key.equals("place_locality")) {
                                value = address.getLocality();
                            } else if (key.equals("place_sub_locality")) {
                                value = address.getSubLocality();
                            } else if (key.equals("place_admin_area")) {
                                value = address.getAdminArea();
                            } else if (key.equals("place_sub_admin_area")) {
                                value = address.getSubAdminArea();
                            } else if (key.equals("place_country")) {
                                value = address.getCountryName();
                            } else if (key.equals("place_country_code")) {
                                value = address.getCountryCode();
                            }

                            // Skips empty values and keys that are already set, so for each key
                            // the first address with a value wins. If address 0 has no locality
                            // and address 1 has one, address 1's locality is stored.
                            if ((value != null && value.length() > 0) && !sharedPreferences.contains(key)) {
                                editor.putString(key, value);
                                editor.commit();
                            }
                        }
                    }
                }
                // Sent only when at least one address came back.
                context.sendBroadcast(new Intent("new_location_saved_broadcast_action"));
                hasAddresses = true;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (hasAddresses && callback != null) {
                // The callback must be the video maker's AddressFetchCallback, or this cast
                // throws.
                VideoMakerActivity activity = ((VideoMakerActivity.AddressFetchCallback)callback).outer;
                activity.selectFeature(FeatureType.FRAME.id, activity.currentFeatureIndex);
            }

            // Cleared last, after the dialog and the callback are done, so no new fetch can start
            // before then.
            isFetching = false;
        }
    }

    /**
     * The context whose last known location is read; null after release.
     */
    public Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Last known location, from GPS before the network; null when there is none or no permission.
     */
    public Location getLocation() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Unlike the task, which compares fix times, this returns any GPS fix however old and
            // uses the network fix only when GPS has none.
            return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    public void release() {
        // A later getLocation call throws NullPointerException, because only SecurityException is
        // caught there.
        context = null;
    }
}
