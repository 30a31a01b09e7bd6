/*
 * Lets the user pick a nearby place on an AMap map and returns it to the calling screen. A
 * location fix from the view model arrives through locationLiveData, which moves the map and runs
 * a 500 m POI search whose results fill a selectable list. When a finger lifts after a plain pan,
 * the map centre is searched again and stored in lastCenterLatLng, and the pin plays a bounce
 * chain that ends by moving the camera back to that point. Picking a row enables the send title;
 * sending takes a map screenshot, saves it to a file, and returns coordinates, scale, title and
 * file path as the activity result.
 */
package com.dravibex.driver.module.im.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dravibex.driver.R;
import com.dravibex.driver.common.flexibleadapter.FadeSlideAnimator;
import com.dravibex.driver.common.flexibleadapter.im.MapPickAddressItem;
import com.dravibex.driver.map.util.CompassHelper;
import com.dravibex.driver.map.util.LocationHelper;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.map.util.RouteSearchUtils;
import com.dravibex.driver.core.media.image.BitmapFileUtils;
import com.dravibex.driver.databinding.LocationBaseBinding;
import com.dravibex.driver.util.AppResourceUtils;
import com.hjq.toast.ToastUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.f.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 地图选点
 */
public class MapPickerActivity extends BaseActivity<LocationBaseBinding, MapPickerActivityVM> implements AMapLocationListener, eu.davidea.flexibleadapter.b_2.n {
    /**
     * Map controller, fetched once in initMap; it stays null until then, and initViewListeners and
     * the camera helpers dereference it.
     */
    private AMap aMap;

    /**
     * Adapter over poiItems; the activity is passed as its listener, so row clicks reach a(View,
     * int), which keeps a single row selected.
     */
    private eu.davidea.flexibleadapter.b_2 adapter;
    /**
     * Null until the first successful fix; each later fix passes it back into
     * MapUtils.addOrUpdateMarker and stores the marker that call returns.
     */
    private Marker locationMarker; // 地图定位标记
    /**
     * Taken from the first POI of the latest non-empty search result.
     */
    private String cityName;
    /**
     * Bearing and zoom recorded at the previous touch release; a release that leaves both
     * unchanged counts as a pan and starts a new search.
     */
    private float lastBearing;
    private float lastZoom;

    /**
     * Both rebuilt by searchAround on each search: a 500 m circle around searchPoint.
     */
    PoiSearch.SearchBound searchBound;
    LatLonPoint searchPoint;
    /**
     * Raw POIs of the latest search; cleared whenever a result arrives, even a failed one.
     */
    List<PoiItem> pois = new ArrayList<>();
    /**
     * One list item per POI; the same list object backs the adapter and is passed again to
     * updateDataSet after each search.
     */
    List<eu.davidea.flexibleadapter.f.a_2> poiItems = new ArrayList<>();
    /**
     * Point the camera returns to after the bounce animation; set on a pan release and on each
     * successful fix.
     */
    private LatLng lastCenterLatLng;

    /**
     * 更新定位蓝点
     */
    private void updateLocationMarker(LatLng latLng) {
        // The marker returned here replaces the field, so the field always holds the marker on the
        // map; z-index 1000 draws it above markers with lower z-index.
        locationMarker = MapUtils.addOrUpdateMarker(this, aMap, locationMarker, R.drawable.current, latLng);
        locationMarker.setZIndex(1000);

        // 启动方向监听
        CompassHelper.getInstance().startListening();

        // 设置定位蓝点
        CompassHelper.getInstance().setMarker(locationMarker);
    }


    /**
     * Runs only while aMap is null, so repeated calls keep the same controller and UI settings.
     */
    private void initMap() {
        // 初始化地图控制器对象
        if (aMap == null) {
            aMap = ((LocationBaseBinding) binding).textureMapView.getMap();

            UiSettings settings = aMap.getUiSettings();
            // 禁用缩放按钮
            settings.setZoomControlsEnabled(false);
            // 开启所有手势
            settings.setAllGesturesEnabled(true);
        }
    }

    /**
     * Builds the adapter over the shared poiItems list and attaches it to the RecyclerView with a
     * smooth-scrolling layout and a fade-slide item animator.
     */
    private void initAdapter() {
        adapter = new eu.davidea.flexibleadapter.b_2(poiItems, this);
        adapter.expandItemsAtStartUp();
        adapter.J1(Integer.MAX_VALUE);
        adapter.M1(true);
        adapter.J(true);
        adapter.K(true);

        adapter.setMode(1);
        // Set recycler
        ((LocationBaseBinding) binding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((LocationBaseBinding) binding).recyclerView.setAdapter(adapter);
        ((LocationBaseBinding) binding).recyclerView.setHasFixedSize(true);
        ((LocationBaseBinding) binding).recyclerView.setItemAnimator(new FadeSlideAnimator(new OvershootInterpolator(1f)));

        adapter.L1(false);
        adapter.K1(false);
        adapter.N1(true);

    }

    /**
     * Moves the camera to location at zoom 17, then, if the layout is shown, re-anchors the map
     * centre to the pin image so camera targets appear under the pin rather than at the view
     * centre.
     */
    private void moveCameraToCenter(LatLng location, boolean selectFirst) {
        // 地图移动到指定位置（缩放位置）
        MapUtils.moveCamera(aMap, location, selectFirst, 17f);

        // With the root GONE the pin is not shown, so only the camera move is done.
        if (((LocationBaseBinding) binding).root.getVisibility() == View.GONE) return;

        // 掉落的坐标使移动点下移
        ((LocationBaseBinding) binding).ivBody.post(new Runnable() {
            @Override
            public void run() {
                // Posted to ivBody so it runs after layout, when getLocationOnScreen returns the
                // laid-out position; this local array shadows the LatLng parameter.
                int[] location = new int[2];
                ((LocationBaseBinding) binding).ivBody.getLocationOnScreen(location);
                // The centre point is the pin's screen position shifted right by 6 dp and up by
                // the helper's value plus 11 + 33 = 44 dp.
                aMap.setPointToCenter(location[0] + ConvertUtils.dp2px(6), location[1] - com.flyco.dialog.a.b_2.a(MapPickerActivity.this) - ConvertUtils.dp2px(11 + 33));
            }
        });
    }

    /**
     * Only changes the right title's text and colour; clicks are not blocked, and
     * sendSelectedLocation itself does nothing without a selection.
     */
    private void updateRightButton(boolean enable) {
        if (enable) {
            ((LocationBaseBinding) binding).titleBar.titleBar.setRightTitle(
                    "发送");
            ((LocationBaseBinding) binding).titleBar.titleBar.setRightColor(getResources().getColor(R.color.app_color)
            );
        } else {
            ((LocationBaseBinding) binding).titleBar.titleBar.setRightTitle(
                    "请选择");
            ((LocationBaseBinding) binding).titleBar.titleBar.setRightColor(getResources().getColor(R.color.color_AAADBB));
        }
    }

    /**
     * 搜索poi
     *
     * @param keyword 关键字
     * @param location 中心位置
     * @param searchBound 搜索范围
     */
    private void searchPois(String keyword, LatLonPoint location, PoiSearch.SearchBound searchBound) {
        // Only onPoiResult is used; the reverse-geocode callback is left empty.
        RouteSearchUtils.searchPoi(this, 0L, keyword, false, 1, 20, location, searchBound, new RouteSearchUtils.PoiSearchCallback() {
            @Override
            public void onRegeocodeResult(RegeocodeResult result, PoiItem poiItem, int rCode, long errorCode) {

            }

            @Override
            public void onPoiResult(PoiResult result, int rCode, long errorCode) {
                // Clearing before the result code is checked means a failed or empty search leaves
                // an empty list instead of stale places.
                pois.clear();
                poiItems.clear();

                // The inner if has no braces and belongs to this one, so items are built only on
                // success with a non-empty POI list.
                if (rCode == AMapException.CODE_AMAP_SUCCESS)
                    if (result != null && ObjectUtils.isNotEmpty(result.getPois())) {
                        pois.addAll(result.getPois());

                        if (pois.size() > 0)
                            cityName = pois.get(0).getCityName();

                        for (PoiItem poi : pois) {
                            // Each item also gets the search centre, passed in as location.
                            MapPickAddressItem poiItem = new MapPickAddressItem(poi, location);
                            poiItems.add(poiItem);
                        }
                    }

                // Every new result drops the previous selection and greys out the send title
                // before the adapter is given the rebuilt list.
                updateRightButton(false);
                adapter.clearSelection();
                adapter.updateDataSet(poiItems);
            }
        });

    }

    /**
     * Plays five AnimatorSets in sequence, each started from the previous one's end listener: rise
     * 250 ms, fall 250 ms, squash 100 ms, restore 100 ms, ripple 1000 ms, then the camera moves
     * back to lastCenterLatLng. Running sets are cancelled first, so a new pan restarts the chain
     * instead of two chains driving the same views.
     */
    private void startBounceAnimation() {
        // 取消其他动画（如果有）
        cancelAllAnimators();

        // 向上弹跳动画
        bounceUpAnimator = new AnimatorSet();
        // Rise: foot up 10 dp, head up 13 dp and squashed to half height, foot to 0.9 height and
        // 1.1 width.
        bounceUpAnimator.playTogether(
                // 锚点
                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "translationY", 0f, -ConvertUtils.dp2px(10)),
                // 头部
                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "translationY", 0f, -ConvertUtils.dp2px(13)),
                // 压缩头部
                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "scaleY", 1f, 0.5f),
                // 拉伸锚点
                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleY", 1f, 0.9f),
                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleX", 1f, 1.1f)
        );
        bounceUpAnimator.setInterpolator(new DecelerateInterpolator());
        bounceUpAnimator.setDuration(250);

        // 监听向上弹跳动画结束事件
        bounceUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 创建下落动画
                bounceDownAnimator = new AnimatorSet();
                // Fall uses exactly the reverse values, so both views end at their rest
                // transforms.
                bounceDownAnimator.playTogether(
                        // 锚点
                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "translationY", -ConvertUtils.dp2px(10), 0f),
                        // 头部
                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "translationY", -ConvertUtils.dp2px(13), 0f),
                        // 复原头部
                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "scaleY", 0.5f, 1f),
                        // 恢复锚点
                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleY", 0.9f, 1f),
                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleX", 1.1f, 1f)
                );
                bounceDownAnimator.setInterpolator(new AccelerateInterpolator());
                bounceDownAnimator.setDuration(250);
                // 监听下落动画结束事件
                bounceDownAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 创建水滴微微反弹动画
                        bounceSettleAnimator = new AnimatorSet();
                        // Squash: foot dips 2 dp below rest, head to 0.8 height, foot to 0.9
                        // height and 1.1 width.
                        bounceSettleAnimator.playTogether(
                                // 水滴微微反弹
                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "translationY", 0f, ConvertUtils.dp2px(2)),
                                // 水滴压缩
                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "scaleY", 1f, 0.8f),
                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleY", 1f, 0.9f),
                                // 拉伸水滴
                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleX", 1f, 1.1f)
                        );
                        bounceSettleAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // 复原水滴动画
                                settleAnimator = new AnimatorSet();
                                // Mirrors the squash values, returning every property to rest.
                                settleAnimator.playTogether(
                                        // 复原微微反弹
                                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "translationY", ConvertUtils.dp2px(2), 0f),
                                        // 复原压缩
                                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivHead, "scaleY", 0.8f, 1f),
                                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleY", 0.9f, 1f),
                                        // 复原拉伸
                                        ObjectAnimator.ofFloat(((LocationBaseBinding) binding).ivFoot, "scaleX", 1.1f, 1f)
                                );
                                settleAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // 创建水波动画
                                        rippleAnimator = new AnimatorSet();
                                        // The ripple fades from 0.5 to 0 alpha while scaling from
                                        // 1x to 4x.
                                        rippleAnimator.playTogether(
                                                // 水波动画
                                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).vWaterRipple, "alpha", 0.5f, 0f),
                                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).vWaterRipple, "scaleX", 1f, 4f),
                                                ObjectAnimator.ofFloat(((LocationBaseBinding) binding).vWaterRipple, "scaleY", 1f, 4f)
                                        );
                                        rippleAnimator.setDuration(1000);
                                        rippleAnimator.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                // By now the pan that started the chain set
                                                // lastCenterLatLng, so the camera recentres on the
                                                // searched point and the pin alignment is applied
                                                // again.
                                                super.onAnimationEnd(animation);

                                                // 动画结束后，地图移回选中的位置
                                                moveCameraToCenter(lastCenterLatLng, true);
                                            }
                                        });
                                        rippleAnimator.start();
                                    }
                                });
                                settleAnimator.setDuration(100);
                                settleAnimator.start();
                            }
                        });
                        bounceSettleAnimator.setDuration(100);
                        bounceSettleAnimator.start();
                    }
                });
                bounceDownAnimator.start();
            }
        });
        bounceUpAnimator.start();
    }

    /**
     * The current set of each phase, kept so cancelAllAnimators can stop whichever one is running.
     */
    AnimatorSet bounceUpAnimator;
    AnimatorSet bounceDownAnimator;
    AnimatorSet bounceSettleAnimator;
    AnimatorSet settleAnimator;
    AnimatorSet rippleAnimator;

    /**
     * Listeners are removed before cancel because cancelling an AnimatorSet also fires
     * onAnimationEnd, which would start the next phase. Sets that are not running are left alone.
     */
    private void cancelAnimator(AnimatorSet animatorSet) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    private void cancelAllAnimators() {
        cancelAnimator(bounceUpAnimator);
        cancelAnimator(bounceDownAnimator);
        cancelAnimator(bounceSettleAnimator);
        cancelAnimator(settleAnimator);
        cancelAnimator(rippleAnimator);
    }


    /**
     * Only place rows react: clearing then toggling keeps exactly one row selected, a full refresh
     * redraws the check state, and the send title turns active. Returns false.
     */
    @Override
    public boolean a(View view, int position) {
        d_2 abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof MapPickAddressItem) {
            adapter.clearSelection();
            adapter.toggleSelection(position);
            adapter.notifyDataSetChanged();
            updateRightButton(true);
        }

        return false;
    }


    /**
     * startLocating requests a single fix whose result comes back through locationLiveData,
     * observed in initViewObservable.
     */
    @Override
    public void initData() {
        super.initData();
        initMap();
        initAdapter();
        initViewListeners();
        // initMap must run before initViewListeners, which sets the touch listener on aMap. The
        // adapter must exist before any search result arrives, because the callback refreshes it.
        viewModel.startLocating();
    }

    /**
     * The locate button requests a fresh fix; the map touch listener turns pan releases into
     * searches.
     */
    @Override
    protected void initViewListeners() {
        ((LocationBaseBinding) binding).ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.startLocating();
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // When the flag is set, one release is ignored and the flag cleared, so
                        // the following release is handled normally.
                        if (skipNextTouch.get()) {
                            skipNextTouch.set(false);  // 重置标志
                            return;  // 直接返回，不做任何操作
                        }
                        CameraPosition cameraPosition = aMap.getCameraPosition(); // 获取当前相机位置
                        // Exact float comparison: a pinch or rotate changes zoom or bearing, so
                        // that release does not search, but the new values are stored below and
                        // the next plain pan matches. Example: zoom 17, pinch to 18 and release,
                        // 18 != 17, no search, lastZoom = 18; pan and release, 18 == 18, search.
                        // Both fields start at 0.
                        if (cameraPosition.bearing == lastBearing && cameraPosition.zoom == lastZoom) {
                            searchAround(cameraPosition.target);
                            lastCenterLatLng = cameraPosition.target;
                            startBounceAnimation();
                        }
                        lastBearing = cameraPosition.bearing;
                        lastZoom = cameraPosition.zoom;

                        break;
                }
            }
        });
    }

    /**
     * The right title starts grey until a row is picked; left finishes without a result.
     */
    @Override
    protected void initToolbar() {
        ((LocationBaseBinding) binding).titleBar.titleBar.setTitle(R.string.location);

        ((LocationBaseBinding) binding).titleBar.titleBar.setRightTitle(R.string.Please_select);
        ((LocationBaseBinding) binding).titleBar.titleBar.setRightColor(AppResourceUtils.getColor(R.color.color_AAADBB));

        ((LocationBaseBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(View view) {
                sendSelectedLocation();
            }

            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });

    }

    /**
     * Cancelling the chain stops its listeners from moving the camera after the map view is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAllAnimators();
        // 销毁地图
        ((LocationBaseBinding) binding).textureMapView.onDestroy();
    }

    /**
     * Swallows a single touch release while true; starts false.
     */
    private AtomicBoolean skipNextTouch = new AtomicBoolean(false);  // 标志位，默认不跳过

    /**
     * Successful fixes are stored in LocationHelper, move the location marker, become the return
     * point and recentre the camera; failed fixes are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (LocationHelper.isLocationSuccessful(aMapLocation)) {
            // 更新定位
            LocationHelper.getInstance().updateLocation(aMapLocation);

            // 更新界面显示
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            // 更新蓝点位置
            updateLocationMarker(latLng);

            lastCenterLatLng = latLng;
            moveCameraToCenter(latLng, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        ((LocationBaseBinding) binding).textureMapView.onResume();

        // Searches around LocationHelper's stored location on each resume; searchAround returns
        // early when its latitude is exactly 0.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        searchAround(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    /**
     * Each successful fix from the view model moves the map there and searches around it.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationLiveData.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng latLng) {
                MapUtils.moveToLocation(aMap, latLng);
                searchAround(latLng);
            }
        });
    }

    /**
     * Null points or a latitude of exactly 0 are skipped. Otherwise a 500 m bound is built around
     * the point and POIs are searched.
     */
    public void searchAround(LatLng latLng) {
        if (latLng == null || 0D == latLng.latitude) return;

        searchPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        searchBound = new PoiSearch.SearchBound(searchPoint,
                500, // 搜索半径（米）
                true
        );

        // Pipe-separated list of POI category keywords.
        searchPois("餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所",
                searchPoint,
                searchBound);

    }

    /**
     * Uses the first selected position; without an adapter or a selection it does nothing. The
     * result is set inside the asynchronous screenshot callback, so the activity closes only after
     * the screenshot arrives.
     */
    public void sendSelectedLocation() {
        if (adapter == null) return;

        if (adapter.getSelectedItemCount() > 0) {
            d_2 abstractFlexibleItem = adapter.getItem((Integer) adapter.getSelectedPositions().get(0));
            if (abstractFlexibleItem instanceof MapPickAddressItem) {
                MapPickAddressItem poiDeniedItem = (MapPickAddressItem) abstractFlexibleItem;
                PoiItem poiItem = poiDeniedItem.getPoiItem();

                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    // Left empty; the two-argument overload handles the screenshot.
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {

                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int status) {
                        // A null bitmap shows an error toast and leaves the screen open; the
                        // status argument is not checked.
                        if (null != bitmap) {
                            // A random UUID names the file, so repeated sends do not overwrite
                            // earlier screenshots.
                            String path = BitmapFileUtils.saveBitmap(bitmap, UUID.randomUUID().toString());
                            Intent intent = new Intent();
                            intent.putExtra("latitude", poiItem.getLatLonPoint().getLatitude());
                            intent.putExtra("longitude", poiItem.getLatLonPoint().getLongitude());
                            // The "mapview" extra carries the map's scale per pixel as a float,
                            // not a view.
                            intent.putExtra("mapview", ((LocationBaseBinding) binding).textureMapView.getMap().getScalePerPixel());
                            intent.putExtra("street", poiItem.getTitle());
                            intent.putExtra("path", path);
                            setResult(RESULT_OK, intent);
                            finish();

                        } else {
                            ToastUtils.show(R.string.send_location_error);

                        }

                    }
                });

            }


        }
    }

    @Override
    protected void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        ((LocationBaseBinding) binding).textureMapView.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_im_map_act_map_picker;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
