// Stand-in for AMap maps SDK (com.amap.api.maps.AMap): the map controller of one map view. Draws
// nothing; keeps markers, camera, UI settings and the listeners.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f, 0f);
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;

    public AMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, markers);
        markers.add(m);
        return m;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
            b.include(o.getPosition());
        }
        if (moveToCenter && !added.isEmpty()) moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 0));
        return added;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker m : getMapScreenMarkers()) m.remove();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    /** Metres per pixel at the camera's latitude and zoom (256-px Web Mercator tiles). */
    public float getScalePerPixel() {
        return (float) (2 * Math.PI * 6378137d * Math.cos(Math.toRadians(camera.target.latitude)) / (256 * Math.pow(2, camera.zoom)));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public void setPointToCenter(int x, int y) {
    }

    /**
     * This stub shows no traffic layer, unlike AMap, which draws live traffic when this is true.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void showMapText(boolean show) {
    }

    /**
     * This stub drops the style, and setMyLocationEnabled below does nothing, while AMap shows the
     * location layer and starts locating when it is enabled.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Hands an empty bitmap of the view's size (1x1 before layout) to the listener; status 1 = rendered. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 1);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
