/*
 * Runs the two AMap searches behind the address picker and posts their results to fields the
 * activity observes. searchPois does a keyword search around a point within a bound and feeds
 * poiResults. searchTips asks for input tips for a keyword in a city and feeds tipResults. The
 * activity turns either result into its list rows.
 */
package com.dravibex.driver.module.pickaddress;

import android.app.Application;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dravibex.driver.app.base.CYBaseViewModel;
import com.dravibex.driver.map.util.RouteSearchUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.b.c.a_2;

public class PickAddressActivityVM extends CYBaseViewModel {


    /**
     * Observed by PickAddressActivity, which rebuilds its rows from getPois() on each post.
     */
    public a_2<PoiResult> poiResults = new a_2<>();
    /**
     * Observed by PickAddressActivity, which keeps only the tips that have a point.
     */
    public a_2<List<Tip>> tipResults = new a_2<>();

    public PickAddressActivityVM(Application application) {
        super(application);
    }

    /**
     * 根据关键字和当前位置查询位置列表
     */
    public void searchPois(String keywords,
                           LatLonPoint location_latlonPoint,
                           PoiSearch.SearchBound bound) {
        RouteSearchUtils.searchPoi(getApplication().getApplicationContext(), 0L,
                keywords, false,
                1, 20, location_latlonPoint, bound,
                new RouteSearchUtils.PoiSearchCallback() {
                    @Override
                    public void onPoiResult(PoiResult result, int rCode, long retCode) {
                        // Only the success code with a non-empty POI list is published. Failures and
                        // empty results post nothing, so the list already shown stays.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && ObjectUtils.isNotEmpty(result.getPois())) {
                            //设置地点列表
                            poiResults.setValue(result);
                        }
                    }

                    // Nothing here uses reverse-geocode results, so this callback does nothing.
                    @Override
                    public void onRegeocodeResult(RegeocodeResult result, PoiItem rItem, int rCode, long retCode) {

                    }
                }
        );
    }


    /**
     * Requests tips for keywords limited to city, which the activity passes as its current
     * cityCode.
     */
    public void searchTips(String keywords, String city) {
        RouteSearchUtils.requestInputTips(getApplication().getApplicationContext(),
                keywords,
                city,
                new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int rCode) {
                        // Only a success code with a non-empty list reaches tipResults; an error
                        // code or no matches posts nothing, so the rows already shown remain.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (ObjectUtils.isNotEmpty(list)) {
                                tipResults.setValue(list);
                            }
                        }
                    }
                });
    }

}
