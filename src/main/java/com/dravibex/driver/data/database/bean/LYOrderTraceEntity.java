/*
 * Keeps a start time and an end time per order number, stored through the LYOrderTraceEntityDao
 * from DBHelper's shared session. insertStartTime writes a row whose endTime is 0. updateEndTime
 * later loads that row by orderNo and writes it back with the new end time. An endTime of 0
 * therefore marks a trace that has started but has no end recorded yet. deleteAll removes every
 * row of the table.
 */
package com.dravibex.driver.data.database.bean;

import com.dravibex.driver.data.database.DBHelper;
import com.dravibex.driver.data.database.LYOrderTraceEntityDao;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import k.c.a.l.g_2;

public class LYOrderTraceEntity {
    private  long startTime;//开始时间
    private long endTime;//结束时间
    private String orderNo;//订单编号

    public LYOrderTraceEntity(long startTime, long endTime, String orderNo) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderNo = orderNo;
    }

    public static void deleteAll() {
        DBHelper.getInstance().getDaoSession().getLYOrderTraceEntityDao().deleteAll();
    }

    /**
     * Unlike the other entity lookups, this one has no empty check, so a null or empty orderNo
     * goes straight into the query condition. The result is null when the list is empty.
     */
    public static LYOrderTraceEntity getLYOrderTraceEntity(String orderNo) {
        g_2<LYOrderTraceEntity> builder = DBHelper.getInstance()
                .getDaoSession()
                .getLYOrderTraceEntityDao()
                .queryBuilder();
        builder.q(LYOrderTraceEntityDao.Properties.OrderNo.a(orderNo));
        builder.k(1);
        List<LYOrderTraceEntity> list = builder.list();
        if (ObjectUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public static void insertStartTime(String orderNo, long time) {
        // endTime is stored as 0 here and stays 0 until updateEndTime runs for the same orderNo.
        LYOrderTraceEntity entity = new LYOrderTraceEntity(time, 0, orderNo);
        DBHelper.getInstance().getDaoSession().getLYOrderTraceEntityDao().insertOrReplace(entity);
    }

    /**
     * Changes nothing when the lookup for orderNo finds no row. Otherwise, only endTime changes on
     * the first row found, and startTime and orderNo are written back as they were read.
     */
    public static void updateEndTime(String orderNo, long time) {
        g_2<LYOrderTraceEntity> builder = DBHelper.getInstance()
                .getDaoSession()
                .getLYOrderTraceEntityDao()
                .queryBuilder();
        builder.q(LYOrderTraceEntityDao.Properties.OrderNo.a(orderNo));
        builder.k(1);
        List<LYOrderTraceEntity> list = builder.list();
        if (ObjectUtils.isNotEmpty(list)) {
            LYOrderTraceEntity entity = list.get(0);
            entity.setEndTime(time);
            DBHelper.getInstance().getDaoSession().getLYOrderTraceEntityDao().insertOrReplace(entity);
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "{" +
                "起始时间=" + startTime +
                ", 结束时间=" + endTime +
                ", 订单编号='" + orderNo + '\'' +
                '}';
    }

    public LYOrderTraceEntity() {
    }
}
