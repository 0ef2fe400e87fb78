package com.brireza.mvsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.brireza.mvsocial.HomeActivity.HomeActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** With the location permission, the address of the last known location is stored and a location frame shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationJobTest.DeviceGeocoder.class)
public class LocationJobTest {

    /** The device's geocoding service (the host's part): one known place. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (Math.abs(latitude - 38.71) > 0.01 || Math.abs(longitude + 9.14) > 0.01) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "Rua Augusta 1, 1100 Lisbon");
            address.setLocality("Lisbon");
            address.setCountryName("Portugal");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void theAddressIsStoredOnStartAndShownOnALocationFrame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(38.71);
        here.setLongitude(-9.14);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        HostDevice.prepare(app);
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        // Every screen's start asks for the address while the permission is held.
        for (int i = 0; i < 2000 && LocationHelper.isFetching; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertFalse(LocationHelper.isFetching);
        AppPreferences prefs = new AppPreferences(app);
        assertEquals("Rua Augusta 1", prefs.getString("place_address_line", null));
        assertEquals("Lisbon", prefs.getString("place_locality", null));
        assertEquals("new_location_saved_broadcast_action", shadowOf(app).getBroadcastIntents().get(1).getAction());

        // The travel frame 7/10 ("locality, country") on the screen the Export button opens.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        VideoProcessingDialogActivity.sourceBitmaps = new Bitmap[] {photo, photo};
        ArrayList<PointData> animations = new ArrayList<>();
        animations.add(new PointData(0, 0));
        Intent intent = new Intent(app, VideoProcessingDialogActivity.class);
        intent.putExtra("file_dir", AppUtils.getDirectory(app.getCacheDir().getAbsolutePath(), "loc1").getAbsolutePath());
        intent.putExtra("animations_list", animations);
        intent.putExtra("frame_type", 7);
        intent.putExtra("frame_sub_type", 10);
        VideoProcessingDialogActivity export = Robolectric.buildActivity(VideoProcessingDialogActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(export.findViewById(R.id.frame_view), texts);
        export.cancelButton.performClick();
        for (int i = 0; i < 2000 && !export.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(Collections.singletonList("Lisbon, Portugal"), texts);
    }

    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
