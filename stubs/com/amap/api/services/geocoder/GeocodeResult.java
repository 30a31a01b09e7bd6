// Stand-in for AMap search SDK: forward-geocode result type, only named by OnGeocodeSearchListener
// (forward geocoding is not offered here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
