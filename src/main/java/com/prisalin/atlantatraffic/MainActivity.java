/*
 * Hosts the app's two tabs, cameras and map, in one container and switches between them from a
 * bottom navigation bar. onCreate starts the MoPub and AdMob SDKs, hooks up the navigation
 * listener and places a cameras fragment under the tag camera_fragment. On each selection the
 * listener looks up both tags, creates the chosen tab's fragment only when its tag is not found
 * and otherwise reuses the instance found, then commits the transaction.
 */
package com.prisalin.atlantatraffic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import g.a.b_2;

public class MainActivity extends AppCompatActivity {

    /**
     * Returns true only for the two known item ids and false for any other.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();

        // Hides every tab's fragment; findFragmentById would give only the one added last.
        for (String tag : new String[]{"camera_fragment", "map_fragment"}) {
            // A tag that has not been added yet returns null and is skipped, for example
            // map_fragment before the map tab is first opened.
            Fragment currentFragment = fragmentManager.findFragmentByTag(tag);
            if (currentFragment != null) {
                beginTransaction.b(currentFragment);
            }
        }

        Fragment fragmentToShow;
        switch (item.getItemId()) {
            case R.id.navigation_cameras:

                // The first lookup that misses creates the fragment with newInstance and registers
                // it in fragment_container under camera_fragment; later selections find that
                // instance by the same tag.
                Fragment existingCameraFragment = fragmentManager.findFragmentByTag("camera_fragment");
                if (existingCameraFragment == null) {
                    fragmentToShow = CamerasFragment.newInstance();
                    beginTransaction.a(R.id.fragment_container, fragmentToShow, "camera_fragment");
                } else {
                    fragmentToShow = existingCameraFragment;
                    beginTransaction.a(fragmentToShow);
                }
                beginTransaction.d(fragmentToShow);
                beginTransaction.a(true);
                beginTransaction.c();
                // Returning true tells BottomNavigationView to show the item as selected.
                return true;
            case R.id.navigation_map:
                // Same find-or-create pattern as the cameras case, keyed on map_fragment.
                Fragment existingMapFragment = fragmentManager.findFragmentByTag("map_fragment");
                if (existingMapFragment == null) {
                    fragmentToShow = MapFragment.newInstance();
                    beginTransaction.a(R.id.fragment_container, fragmentToShow, "map_fragment");
                } else {
                    fragmentToShow = existingMapFragment;
                    beginTransaction.a(fragmentToShow);
                }
                beginTransaction.d(fragmentToShow);
                beginTransaction.a(true);
                beginTransaction.c();
                return true;
        }

        // An unknown item id leaves the transaction uncommitted and returns false, so the item is
        // not marked selected.
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build();
        // MoPub initialization finishes asynchronously; its callback only passes a message to
        // b_2.a.
        MoPub.initializeSdk(this, sdkConfiguration, () -> b_2.a("MoPub Initialized"));

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The listener runs only for selections made after this point; the first screen comes from
        // the transaction below.
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The initial fragment uses the same tag as the navigation listener, so a later cameras
        // selection finds it instead of creating another.
        fragmentTransaction.b(R.id.fragment_container, CamerasFragment.newInstance(), "camera_fragment");
        fragmentTransaction.a();
    }
}
