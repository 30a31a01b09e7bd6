/*
 * Shows one location, passed in the launching intent, on an embedded map. It places a marker
 * there, moves the camera to it and shows the address text. It then runs a nearby-service search
 * and fills in the title from the snippet of the item that comes back. The map view's lifecycle
 * follows the activity callbacks: u0 hands the saved state to the map view's onCreate, onResume
 * and onPause are passed on, and onDestroy runs after the base class's own teardown. initData
 * triggers the map setup, and initToolbar sets the title and closes the screen from the left
 * button.
 */
package com.dravibex.driver.module.im.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.dravibex.driver.R;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.map.util.RouteSearchUtils;
import com.dravibex.driver.databinding.MapTitleBaseBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MapBrowseActivity extends BaseActivity<MapTitleBaseBinding, MapBrowseActivityVM> {
    private AMap aMap;

    private void initMap() {
        // The map object is created and configured only once, so a repeated initMap call reuses it
        // and just adds another marker and search.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            UiSettings uiSettings=aMap.getUiSettings();
            // The built-in zoom buttons are hidden, while every gesture (pan, pinch, rotate, tilt)
            // stays on.
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(true);
        }

        // The marker position and the address both come from the extras "latLng" and "address",
        // which the launching code must supply under these keys.
        Intent intent = getIntent();
        if (intent != null) {
            LatLng latLng = intent.getParcelableExtra("latLng");
            String address = intent.getStringExtra("address");
            binding.tvAddress.setText(address);
            aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.red_loc))).
                    position(latLng).setFlat(false));

            // The camera moves only after the marker is added, so the view opens centred on it.
            MapUtils.moveToLocation(aMap, latLng);
            // The search is asynchronous. When the callback returns an empty item, tvTitle keeps
            // whatever text it had before.
            RouteSearchUtils.searchNearbyService(this, MapUtils.toLatLonPoint(latLng), new RouteSearchUtils.PoiItemCallback() {
                @Override
                public void onPoiItem(PoiItem item) {
                    if (ObjectUtils.isNotEmpty(item)) {
                        binding.tvTitle.setText(item.getSnippet());
                    }
                }
            });

        }

    }

    @Override
    public void initData() {
        super.initData();
        initMap();
    }

    @Override
    public void n0(Bundle savedInstanceState) {
        super.n0(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        binding.titlebar.titleBar.setTitle(R.string.address_information);
        binding.titlebar.titleBar.setOnTitleBarListener( new TitleBarListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                // The left title-bar button closes the screen, while clicks on the title and the
                // right button do nothing.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view's own onDestroy is called after the activity's teardown so the map releases
        // its resources.
        binding.mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }


    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        // The map view must receive the saved state here, before onResume, so it can restore
        // itself.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_im_map_act_map_browse;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
