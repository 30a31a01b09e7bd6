/*
 * Holds one dispatch record: a string driverDispatchId, a start time, end latitude and longitude,
 * a float range, and terminal and track numbers. Static helpers read and write it through the
 * DriverDispatchEntityDao obtained from DBHelper.getInstance().getDaoSession(). Lookups build a
 * query on the DriverDispatchId property and return the first listed row. Inserts are handed to
 * startAsyncSession() rather than to the DAO directly.
 */
package com.dravibex.driver.data.database.bean;

import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.data.database.DriverDispatchEntityDao;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import k.c.a.l.g_2;

public class DriverDispatchEntity {
    private String driverDispatchId;
    private long startTime;//开始时间
    private double endLat;//结束纬度
    private double endLon;//结束经度
    private float driverDispatchRange;//司机派单里程
    private long terminalId;//终端编号
    private long trackId;//轨迹编号（终端）


    public DriverDispatchEntity(String driverDispatchId, long startTime, double endLat,
                                double endLon, float driverDispatchRange, long terminalId, long trackId) {
        this.driverDispatchId = driverDispatchId;
        this.startTime = startTime;
        this.endLat = endLat;
        this.endLon = endLon;
        this.driverDispatchRange = driverDispatchRange;
        this.terminalId = terminalId;
        this.trackId = trackId;
    }

    /**
     * A null or empty orderNo (per ObjectUtils.isEmpty) returns null before the database is
     * touched. The argument is applied to the DriverDispatchId property, not to an order-number
     * column.
     */
    public static DriverDispatchEntity getDriverDispatchEntity(String orderNo) {
        if (ObjectUtils.isEmpty(orderNo)) {
            return null;
        }
        g_2<DriverDispatchEntity> builder = DBHelper.getInstance()
                .getDaoSession()
                .getDriverDispatchEntityDao()
                .queryBuilder();
        builder.q(DriverDispatchEntityDao.Properties.DriverDispatchId.a(orderNo));
        builder.k(1);
        // The first element of the query result is returned, or null when ObjectUtils reports the
        // list empty.
        List<DriverDispatchEntity> list = builder.list();
        if (ObjectUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Copies the seven arguments into a new entity in constructor order and passes it to
     * startAsyncSession().insert; nothing is returned, so the caller gets no row id or result.
     */
    public static void insertDriverDispatchEntity(String driverDispatchId, long startTime, double endLat,
                                                  double endLon, float driverDispatchRange, long terminalId, long trackId) {
        DriverDispatchEntity entity = new DriverDispatchEntity(driverDispatchId, startTime, endLat, endLon, driverDispatchRange, terminalId, trackId);
        DBHelper.getInstance().getDaoSession().startAsyncSession().insert(entity);
    }

    public String getDriverDispatchId() {
        return driverDispatchId;
    }

    public float getDriverDispatchRange() {
        return driverDispatchRange;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setDriverDispatchId(String driverDispatchId) {
        this.driverDispatchId = driverDispatchId;
    }

    public void setDriverDispatchRange(float driverDispatchRange) {
        this.driverDispatchRange = driverDispatchRange;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    /**
     * Leaves driverDispatchId null and every numeric field zero until the setters fill them.
     */
    public DriverDispatchEntity() {
    }
}
