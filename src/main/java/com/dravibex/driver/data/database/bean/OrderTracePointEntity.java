/*
 * Stores GPS trace points for an order through greenDAO and keeps a running mileage on each row.
 * insertOrderTracePoint drops fixes with a zero coordinate, exact repeats of the previous
 * position, and jumps over 90 m whose average speed exceeds 120 km/h. Hops up to 200 m add their
 * straight-line distance directly. Longer jumps are stored with the straight-line figure first;
 * after an AMap driving-route search, its listener rewrites that row with the route distance.
 * Static fields shared by insertion and that callback track the pending row, so only one long jump
 * is searched at a time, while query helpers read an order's points newest-first, oldest-first or
 * just the latest.
 */
package com.dravibex.driver.data.database.bean;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.dravibex.driver.app.AppApplication;
import com.dravibex.driver.map.util.EmptyRouteListener;
import com.dravibex.driver.map.util.MapUtils;
import com.dravibex.driver.map.util.RouteHelper;
import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.data.database.OrderTracePointEntityDao;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class OrderTracePointEntity {

    /**
     * Created on the first jump over 200 m and reused afterwards, so the listener it is built with
     * serves every later search.
     */
    private static RouteHelper mRouteSearchHelper;

    public static void deleteAllOrderTracePoint() {

        // Each delete is queued on its own async session, so this returns before the rows are
        // gone; order info rows are cleared along with the trace points.
        DBHelper.getInstance().getDaoSession().startAsyncSession().deleteAll(OrderTracePointEntity.class);
        DBHelper.getInstance().getDaoSession().startAsyncSession().deleteAll(OrderInfoEntity.class);
    }

    /**
     * Returns the order's points newest first (descending Id), logging each one, or null rather
     * than an empty list when the order has none.
     */
    public static List<OrderTracePointEntity> getAllOrderTracePointByOrderIdAndType(String orderId) {

        QueryBuilder<OrderTracePointEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().queryBuilder();
        queryBuilder.where(OrderTracePointEntityDao.Properties.OrderFlag.a(orderId));
        queryBuilder.orderDesc(OrderTracePointEntityDao.Properties.Id);
        List<OrderTracePointEntity> orderTracePointEntityList = queryBuilder.list();

        if (ObjectUtils.isNotEmpty(orderTracePointEntityList)) {
            for (int i = 0; i < orderTracePointEntityList.size(); i++) {
                LogUtils.i(orderTracePointEntityList.get(i).toString());
            }
            return orderTracePointEntityList;
        }
        return null;
    }

    /**
     * Same query as above but in ascending Id order, and likewise null when nothing matches.
     */
    public static List<OrderTracePointEntity> getAllOrderTracePointByOrderIdAndTypeByAsc(String orderId) {

        QueryBuilder<OrderTracePointEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().queryBuilder();
        queryBuilder.where(OrderTracePointEntityDao.Properties.OrderFlag.a(orderId));
        queryBuilder.orderAsc(OrderTracePointEntityDao.Properties.Id);
        List<OrderTracePointEntity> orderTracePointEntityList = queryBuilder.list();

        if (ObjectUtils.isNotEmpty(orderTracePointEntityList)) {
            for (int i = 0; i < orderTracePointEntityList.size(); i++) {
                LogUtils.i(orderTracePointEntityList.get(i).toString());
            }
            return orderTracePointEntityList;
        }
        return null;
    }

    /**
     * Takes only the highest-Id row of the order; null means the order has no points yet, which
     * insertOrderTracePoint treats as a first fix with nothing to measure from.
     */
    public static OrderTracePointEntity getLatestOrderTracePointByOrderIdAndType(String orderId) {
        LogUtils.e("查询最新轨迹点..");
        QueryBuilder<OrderTracePointEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().queryBuilder();
        queryBuilder.where(OrderTracePointEntityDao.Properties.OrderFlag.a(orderId));
        queryBuilder.orderDesc(OrderTracePointEntityDao.Properties.Id);
        queryBuilder.limit(1);
        List<OrderTracePointEntity> orderTracePointEntityList = queryBuilder.list();

        if (ObjectUtils.isNotEmpty(orderTracePointEntityList)) {
            LogUtils.e("查询最新轨迹点ok");
            return orderTracePointEntityList.get(0);
        }
        return null;
    }

    /**
     * Latest stored point of the order whose fix is being processed.
     */
    private static OrderTracePointEntity lastPoint;

    /**
     * State of the single pending route search: the inserted row's id (0 means none pending), plus
     * the order, service type and previous point needed to find and re-check that row when the
     * callback arrives.
     */
    private static long longDistanceEntityId;
    private static String longDistanceEntityOrderId;
    private static int longDistanceEntityOrderServiceType;
    private static OrderTracePointEntity longDistanceLastPoint;

    /**
     * Overwrites any row with the same key or inserts a new one, and returns the row id; the route
     * callback saves its corrected distances through this.
     */
    public static long insertOrReplaceOrderTracePoint(OrderTracePointEntity orderTracePointEntity) {
        LogUtils.e("替换： " + orderTracePointEntity.toString());
        return DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().insertOrReplace(orderTracePointEntity);
    }

    /**
     * lastTotalDistanceKilometers seeds the total in metres and only wins when it beats the
     * previous point's total, because setTotalDistance keeps the larger value; e.g. 1.5 km seeds
     * 1500 m, and a previous total of 1800 m raises it to 1800 m.
     */
    public static void insertOrderTracePoint(String orderId, int bigType, int smallType, final double lastTotalDistanceKilometers, double latitude,
                                              double longitude, long locationTime, int tracePointType) {
        // 过滤掉位置缺失的
        if (0.0 == latitude || 0.0 == longitude) {
            return;
        }

        // Reading the latest point and inserting the next one happen under one lock, so two
        // concurrent fixes cannot both measure from the same previous point and count its hop
        // twice.
        synchronized (OrderTracePointEntity.class) {

            lastPoint = getLatestOrderTracePointByOrderIdAndType(orderId);

            // Distance starts at 0, so a first point for the order is stored with just the seeded
            // total.
            OrderTracePointEntity orderTracePointEntity = new OrderTracePointEntity(orderId,
                    bigType,
                    smallType,
                    latitude,
                    longitude,
                    locationTime,
                    tracePointType,
                    lastTotalDistanceKilometers * 1000F, 0);

            if (null != lastPoint) {
                LogUtils.e("上一个轨迹点数据: " + lastPoint.toString());
                // Carries the running total forward, keeping whichever of the seed and the
                // previous total is larger.
                orderTracePointEntity.setTotalDistance(lastPoint.getTotalDistance());
                if (orderTracePointEntity.getLatitude() == lastPoint.getLatitude() && orderTracePointEntity.getLongitude() == lastPoint.getLongitude()) {
                    return;
                }
                LatLng startLatLng = new LatLng(lastPoint.getLatitude(), lastPoint.getLongitude());
                LatLng endLatLng = new LatLng(latitude, longitude);
                double distance = AMapUtils.calculateLineDistance(startLatLng, endLatLng);

                // 直线距离超过90米时，按平均时速过滤漂移点
                if (distance > 90) {
                    // Speed in km/h from the gap between fix times in milliseconds: 300 m over 30
                    // 000 ms is 0.3 km / 0.00833 h = 36 km/h and is kept, while 300 m over 5 000
                    // ms is 216 km/h and is dropped. Equal timestamps make the divisor zero and
                    // the speed infinite, so such a fix is dropped too.
                    double timeInterval = Math.abs(locationTime - lastPoint.getLocationTime());
                    double timePerHour = timeInterval / (1000d * 60 * 60);
                    double speed = (distance / 1000) / timePerHour;

                    LogUtils.e("处理漂移点,直线距离" + distance + ",用时：" + timeInterval + "," + timePerHour
                            + ",平均时速：" + speed);

                    // 平均时速超过120KM/H视为漂移点
                    if (speed > 120) {
                        return;
                    }
                }

                // Jumps over 200 m are stored at once with the straight-line distance added to the
                // total, then sent for a driving-route search whose result may replace that
                // distance.
                if (distance > 200) {
                    orderTracePointEntity.setDistance(distance);
                    final double straightDistance = distance + orderTracePointEntity.getTotalDistance();
                    orderTracePointEntity.setTotalDistance(straightDistance);

                    LogUtils.e("distance > 200:" + orderTracePointEntity.toString());

                    // This row becomes the tracked one only when no search is pending; the
                    // previous point is copied because lastPoint is overwritten by the next fix.
                    if (0L == longDistanceEntityId) {
                        // 记录，并记住订单号等信息，以便路径规划回调时能够再取到数据
                        longDistanceEntityId = insertOrderTracePoint(orderTracePointEntity);
                        longDistanceEntityOrderId = orderTracePointEntity.getOrderFlag();
                        longDistanceEntityOrderServiceType = orderTracePointEntity.getBigTypeId();
                        longDistanceLastPoint = lastPoint;
                    } else {
                        // While a search is pending, no new search starts. The pending id stays on
                        // the earlier row, so the callback updates the jump it was searched for.
                        insertOrderTracePoint(orderTracePointEntity);
                        return;
                    }

                    if (null == mRouteSearchHelper) {
                        mRouteSearchHelper = new RouteHelper();
                        // The listener is registered once and reads the static pending fields when
                        // it fires, so it always works on whichever row is tracked at that moment.
                        mRouteSearchHelper.init(AppApplication.getInstance(), new EmptyRouteListener() {
                            @Override
                            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                                super.onDriveRouteSearched(result, errorCode);

                                // A reset id means no row awaits correction, so the result is
                                // ignored.
                                if (0L == longDistanceEntityId) {
                                    return;
                                }

                                // Only the first path's distance is used.
                                if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && ObjectUtils.isNotEmpty(result.getPaths())) {
                                    double drivingDistance = result.getPaths().get(0).getDistance();
                                    LogUtils.e("轨迹点路径规划...");

                                    // Looks the row up by id, order and service type together;
                                    // unique() yields null when no such row exists, and then
                                    // nothing is rewritten.
                                    QueryBuilder<OrderTracePointEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().queryBuilder();
                                    queryBuilder.where(OrderTracePointEntityDao.Properties.Id.a(longDistanceEntityId),
                                            OrderTracePointEntityDao.Properties.OrderFlag.a(longDistanceEntityOrderId),
                                            OrderTracePointEntityDao.Properties.BigTypeId.a(longDistanceEntityOrderServiceType));

                                    OrderTracePointEntity currentEntity = queryBuilder.unique();
                                    // 正常查询出来不为null
                                    if (null != currentEntity) {

                                        LogUtils.e("上一个轨迹点数据：" + longDistanceLastPoint.toString());

                                        // 一级过滤
                                        double timeInterval = Math.abs(currentEntity.getLocationTime() - longDistanceLastPoint.getLocationTime());
                                        double timePerHour = timeInterval / (1000d * 60 * 60);
                                        double speed = (drivingDistance / 1000) / timePerHour;

                                        LogUtils.e("一级过滤,直线距离" + straightDistance + "," + "路径规划距离：" + drivingDistance + ",用时：" + timeInterval
                                                + "、" + timePerHour + ",平均时速：" + speed);

                                        if (speed > 120) {
                                            // 已经存了，但无效了
                                            longDistanceEntityId = 0L;
                                            return;
                                        }

                                        // 用路径规划距离替换直线距离
                                        currentEntity.setTotalDistanceAnyway(currentEntity.getTotalDistance() - currentEntity.getDistance() + drivingDistance);
                                        currentEntity.setDistance(drivingDistance);
                                        insertOrReplaceOrderTracePoint(currentEntity);
                                    }
                                } else {
                                    LogUtils.e("未获取到搜索路径：" + "errorCode");
                                }

                                // 恢复到未记录的状态
                                longDistanceEntityId = 0L;
                            }
                        });
                    }

                    // Searches from the previous point to this fix; the method returns here
                    // because the row was already inserted above.
                    mRouteSearchHelper.searchDriveRoute(MapUtils.toLatLonPoint(startLatLng), MapUtils.toLatLonPoint(endLatLng), null);
                    return;
                } else {
                    // Hops of 200 m or less, including those over 90 m that passed the speed
                    // check, add their straight-line distance directly, e.g. 150 m on a 1800 m
                    // total gives 1950 m.
                    orderTracePointEntity.setDistance(distance);
                    orderTracePointEntity.setTotalDistance(distance + orderTracePointEntity.getTotalDistance());
                }
            }

            insertOrderTracePoint(orderTracePointEntity);
        }
    }

    /**
     * Plain insert returning the new row id, which the long-jump path keeps as the pending id.
     */
    private static long insertOrderTracePoint(OrderTracePointEntity orderTracePointEntity) {
        long trackPointId;
        LogUtils.e("插入： " + orderTracePointEntity.toString());
        trackPointId = DBHelper.getInstance().getDaoSession().getOrderTracePointEntityDao().insert(orderTracePointEntity);
        return trackPointId;
    }

    private Long id;
    /**
     * 所属订单编号
     */
    private String orderFlag;
    /**
     * 订单大类型
     */
    private int bigTypeId;
    /**
     * 订单小类型
     */
    private int smallTypeId;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * GPS时间戳
     */
    private long locationTime;
    /**
     * Holds the tracePointType passed to insertOrderTracePoint.
     */
    private int recordType;
    /**
     * 到这个点为止的总里程数(单位米)
     */
    private double totalDistance;
    /**
     * 最后一个距离这个点的距离(单位米)
     */
    private double distance;

    public long getLocationTime() {
        return this.locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public int getRecordType() {
        return this.recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getBigTypeId() {
        return this.bigTypeId;
    }

    public void setBigTypeId(int bigTypeId) {
        this.bigTypeId = bigTypeId;
    }

    public String getOrderFlag() {
        return this.orderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 请用setTotalDistance
     */
    public void setTotalDistanceAnyway(double totalDistance) {
        // Assigns unconditionally, which the route callback needs when it replaces a straight-line
        // segment with a shorter road distance.
        this.totalDistance = totalDistance;
    }

    /**
     * A value not above the current total is ignored, so totals only grow through this setter; the
     * constructors and setTotalDistanceAnyway bypass the rule.
     */
    public void setTotalDistance(double totalDistance) {
        // 只保留较大的总里程
        if (totalDistance > this.totalDistance) {
            this.totalDistance = totalDistance;
        }
    }

    public double getTotalDistance() {
        return this.totalDistance;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "OrderTracePointEntity{" +
                "orderFlag='" + orderFlag + '\'' +
                ", bigTypeId=" + bigTypeId +
                ", smallTypeId=" + smallTypeId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", locationTime=" + locationTime +
                ", recordType=" + recordType +
                ", totalDistance=" + totalDistance +
                ", distance=" + distance +
                ", id=" + id +
                '}';
    }

    /**
     * Full constructor including the row id; the nine-argument one below leaves id null.
     */
    public OrderTracePointEntity(String orderFlag, int bigTypeId, int smallTypeId, double latitude,
                                 double longitude, long locationTime, int recordType, double totalDistance, double distance,
                                 Long id) {
        this.orderFlag = orderFlag;
        this.bigTypeId = bigTypeId;
        this.smallTypeId = smallTypeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationTime = locationTime;
        this.recordType = recordType;
        this.totalDistance = totalDistance;
        this.distance = distance;
        this.id = id;
    }

    public OrderTracePointEntity(String orderFlag, int bigTypeId, int smallTypeId, double latitude,
                                 double longitude, long locationTime, int recordType, double totalDistance, double distance) {
        this.orderFlag = orderFlag;
        this.bigTypeId = bigTypeId;
        this.smallTypeId = smallTypeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationTime = locationTime;
        this.recordType = recordType;
        this.totalDistance = totalDistance;
        this.distance = distance;
    }

    public OrderTracePointEntity() {
    }

    public int getSmallTypeId() {
        return this.smallTypeId;
    }

    public void setSmallTypeId(int smallTypeId) {
        this.smallTypeId = smallTypeId;
    }

}
