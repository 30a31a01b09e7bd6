/*
 * Wraps each HttpDataSource operation in one backend call. Every method puts its arguments into an
 * org.json JSONObject under fixed key names and passes its endpoint path to
 * com.zhouyou.http.a_2.v. It then hands the serialized object to p on the returned request;
 * no-argument methods pass an empty string, and uploadPhoto passes a file. Each method returns
 * what d_2.v yields for an anonymous c_2 built from a Gson TypeToken of ApiResult over the
 * expected bean. The methods share no state, need no call order, and are reached through the
 * lazily built instance that getInstance returns and destroyInstance drops.
 */
package com.dravibex.driver.data.source.http;

import com.google.gson.reflect.TypeToken;
import com.dravibex.driver.data.entity.AcceptOrderTipBean;
import com.dravibex.driver.data.entity.AcceptedOrderBean;
import com.dravibex.driver.data.entity.AccountBalanceBean;
import com.dravibex.driver.data.entity.AdBean;
import com.dravibex.driver.data.entity.AssessmentBean;
import com.dravibex.driver.data.entity.AuditProgressBean;
import com.dravibex.driver.data.entity.BankListBean;
import com.dravibex.driver.data.entity.BankNameByCardNoBean;
import com.dravibex.driver.data.entity.BeforeCancelInfoBean;
import com.dravibex.driver.data.entity.CapitalDetailListBean;
import com.dravibex.driver.data.entity.CarListBean;
import com.dravibex.driver.data.entity.CarModelListBean;
import com.dravibex.driver.data.entity.ChatMessageBean;
import com.dravibex.driver.data.entity.CheckAppVersionBean;
import com.dravibex.driver.data.entity.CityListByRegisteTypeBean;
import com.dravibex.driver.data.entity.ComplainListBean;
import com.dravibex.driver.data.entity.ComplainLogInfoBean;
import com.dravibex.driver.data.entity.CreateDjOrderBean;
import com.dravibex.driver.data.entity.CreateZxOrderBean;
import com.dravibex.driver.data.entity.DriverMessagesBean;
import com.dravibex.driver.data.entity.EstimateAmountBean;
import com.dravibex.driver.data.entity.FeedbackLogInfoBean;
import com.dravibex.driver.data.entity.FeedbackLogListBean;
import com.dravibex.driver.data.entity.GetRegistedInfoBean;
import com.dravibex.driver.data.entity.IndexPageBean;
import com.dravibex.driver.data.entity.IsRegisterServiceBean;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.entity.LoginBean;
import com.dravibex.driver.data.entity.MyComplainLogListBean;
import com.dravibex.driver.data.entity.MyEvaluateInfoBean;
import com.dravibex.driver.data.entity.MyInfoBean;
import com.dravibex.driver.data.entity.NearDriverListBean;
import com.dravibex.driver.data.entity.OrderAllDetailBean;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.data.entity.OrderListBean;
import com.dravibex.driver.data.entity.PayBean;
import com.dravibex.driver.data.entity.QuestionBean;
import com.dravibex.driver.data.entity.RecentlyWithdrawBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.entity.UnfinishedOrderBean;
import com.dravibex.driver.data.entity.UploadPhotoBean;
import com.dravibex.driver.data.entity.WithdrawDetailBean;
import com.dravibex.driver.data.entity.WithdrawListBean;
import com.dravibex.driver.data.source.HttpDataSource;
import com.zhouyou.http.e.c_2;
import com.zhouyou.http.k.a_2;
import com.zhouyou.http.k.d_2;
import com.zhouyou.http.model.ApiResult;

import f.a.l_2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields, so any two instances behave alike and each method's result depends
 * only on its arguments and the endpoint it names.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * The shared instance. The volatile write in getInstance is what the double-checked pattern
     * relies on: a thread that reads the field outside the lock sees either null or a fully
     * constructed object, never one still being built.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Private, so the only way to obtain an instance is through getInstance.
     */
    private HttpDataSourceImpl() {
    }

    /**
     * Returns the shared instance and creates it on first use. Once the field is set, the
     * unsynchronized outer check lets every later call return without taking the class lock.
     */
    public static HttpDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Second check inside the lock. Two threads can both pass the outer check while
                // the field is null; only the first to enter the block constructs the object, and
                // the other finds it set and returns the same reference.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference without taking the lock, so the next getInstance builds a fresh object.
     * Callers that still hold the old instance can keep using it because it carries no state.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Accepts an order by its numeric id: acceptOrder(42) sends {"orderId":42} to
     * driver/order/acceptOrder. The String overload below posts to the same path but under the key
     * orderBatch, so which overload is called decides which key the server receives.
     */
    @Override
    public l_2<ApiResult<Object>> acceptOrder(long orderId) {
        // The request body is assembled as an org.json object and turned into text before it
        // reaches the request. With a literal key and a long value, put has nothing to reject
        // here, so the try block only satisfies the checked JSONException.
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            // A JSONException is only printed. Execution falls through, and the request below is
            // still built from whatever keys were added before the failing put.
            e.printStackTrace();
        }
        // The endpoint path string is the only thing that differs between methods whose bodies
        // have the same shape. For example, acceptOrder, arrivedStart and goToEndLocation each
        // send just an orderId.
        a_2 request = com.zhouyou.http.a_2.v("driver/order/acceptOrder");
        // The serialized text, not the JSONObject itself, goes to p. For acceptOrder(42) that is
        // the string {"orderId":42}.
        request.p(top.toString());
        // The anonymous TypeToken subclass keeps the type argument of ApiResult<Object> available
        // at runtime, which a plain class literal cannot do under erasure. getType() passes that
        // full parameterized type to the c_2 constructor, and the trailing empty braces subclass
        // c_2 anonymously.
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends no values and expects an AcceptOrderTipBean as the typed data inside ApiResult.
     */
    @Override
    public l_2<ApiResult<AcceptOrderTipBean>> acceptOrderTip() {
        a_2 request = com.zhouyou.http.a_2.v("driver/order/acceptOrderTip");
        // With no arguments, an empty string goes to p instead of serialized JSON. Every
        // no-argument method in this class passes the same empty string.
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<AcceptOrderTipBean>>(new TypeToken<ApiResult<AcceptOrderTipBean>>() {
                }.getType()) {
                });
    }

    /**
     * Reports arrival at the end point with only the order id. The five-argument overload posts to
     * the same driver/order/arrivedEnd path and adds lat, lon and the two end-address keys.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEnd(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/arrivedEnd");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the order id with a total distance and a total consumed time under zx-prefixed keys.
     * The overload that also takes a remark builds the same three keys and adds remark.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long orderId, double zxTotalDistance, long zxTotalConsumeTime) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            // put with a double throws JSONException for NaN or infinite values. Tracing
            // arrivedEndUpdateZxDistance(5, NaN, 600): the throw happens here, the catch prints
            // it, and the body sent is {"orderId":5}, with zxTotalConsumeTime also missing.
            top.put("zxTotalDistance", zxTotalDistance);
            top.put("zxTotalConsumeTime", zxTotalConsumeTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/arrivedEndUpdateZxDistance");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Same body shape as acceptOrder(long), posted to driver/order/arrivedStart, with no typed
     * data expected back.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedStart(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/arrivedStart");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The path carries no driver/ or common/ segment. The int argument is sent under the key
     * spelled maxBigTyp, and the response is read as an AuditProgressBean.
     */
    @Override
    public l_2<ApiResult<AuditProgressBean>> auditProgress(int maxBigType) {
        JSONObject top = new JSONObject();
        try {
            top.put("maxBigTyp", maxBigType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("auditProgress");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<AuditProgressBean>>(new TypeToken<ApiResult<AuditProgressBean>>() {
                }.getType()) {
                });
    }

    /**
     * The id is a String here, so beforeCancelInfo("42") sends {"orderId":"42"} as a JSON string,
     * whereas cancelOrder(42, …) sends a number. A null id makes put remove the mapping, leaving
     * {}.
     */
    @Override
    public l_2<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/beforeCancelInfo");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<BeforeCancelInfoBean>>(new TypeToken<ApiResult<BeforeCancelInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the numeric order id together with a free-text reason to driver/order/cancelOrder.
     */
    @Override
    public l_2<ApiResult<Object>> cancelOrder(long orderId, String cancelReason) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            // org.json drops a key whose value is null, so cancelOrder(7, null) sends
            // {"orderId":7} with no cancelReason key at all, rather than a JSON null.
            top.put("cancelReason", cancelReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/cancelOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Takes no arguments. Whatever change the server makes is decided entirely on its side from
     * the session, since the body is the empty string.
     */
    @Override
    public l_2<ApiResult<Object>> changeOnlineType() {
        a_2 request = com.zhouyou.http.a_2.v("driver/changeOnlineType");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * All three values are strings. A null among them is left out of the body rather than sent as
     * null, so the server receives only the keys whose arguments were non-null.
     */
    @Override
    public l_2<ApiResult<Object>> changePassword(String oldPassword, String newPassword, String smsCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("oldPassword", oldPassword);
            top.put("newPassword", newPassword);
            top.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/changePassword");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the new phone value with its SMS code to driver/changePhone. Like changePassword, each
     * string key is omitted when its argument is null.
     */
    @Override
    public l_2<ApiResult<Object>> changePhone(String phone, String smsCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            top.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/changePhone");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the ApiResult data is read as a CheckAppVersionBean.
     */
    @Override
    public l_2<ApiResult<CheckAppVersionBean>> checkAppVersion() {
        a_2 request = com.zhouyou.http.a_2.v("common/checkAppVersion");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<CheckAppVersionBean>>(new TypeToken<ApiResult<CheckAppVersionBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments and untyped data back (ApiResult<Object>), so callers get only the generic
     * result wrapper.
     */
    @Override
    public l_2<ApiResult<Object>> checkDriverStatus() {
        a_2 request = com.zhouyou.http.a_2.v("common/checkDriverStatus");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Creates an order from eighteen values. The keys match the parameter names as written,
     * including the all-lowercase startlongitude-style coordinate keys. Because of the put order,
     * a NaN startlatitude stops the body after memberPhone and startlongitude, and every later key
     * is missing.
     */
    @Override
    public l_2<ApiResult<CreateDjOrderBean>> createDjOrder(String memberPhone, double startlongitude, double startlatitude, double endlongitude, double endlatitude, String startAddress, String endAddress, String startAddressDetail, String endAddressDetail, int smallTypeId, int bigTypeId, long departureTime, double estimateAmount, double estimateDistance, double estimateTime, String startPoiId, String endPoiId, String areaId) {
        JSONObject top = new JSONObject();
        try {
            top.put("memberPhone", memberPhone);
            top.put("startlongitude", startlongitude);
            top.put("startlatitude", startlatitude);
            top.put("endlongitude", endlongitude);
            top.put("endlatitude", endlatitude);
            top.put("startAddress", startAddress);
            top.put("endAddress", endAddress);
            top.put("startAddressDetail", startAddressDetail);
            top.put("endAddressDetail", endAddressDetail);
            top.put("smallTypeId", smallTypeId);
            top.put("bigTypeId", bigTypeId);
            top.put("departureTime", departureTime);
            top.put("estimateAmount", estimateAmount);
            top.put("estimateDistance", estimateDistance);
            top.put("estimateTime", estimateTime);
            top.put("startPoiId", startPoiId);
            top.put("endPoiId", endPoiId);
            top.put("areaId", areaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/createDjOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<CreateDjOrderBean>>(new TypeToken<ApiResult<CreateDjOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends nothing; the created order's details come back as a CreateZxOrderBean.
     */
    @Override
    public l_2<ApiResult<CreateZxOrderBean>> createZxOrder() {
        a_2 request = com.zhouyou.http.a_2.v("driver/order/createZxOrder");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<CreateZxOrderBean>>(new TypeToken<ApiResult<CreateZxOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the path sits under common/ rather than driver/.
     */
    @Override
    public l_2<ApiResult<Object>> downLine() {
        a_2 request = com.zhouyou.http.a_2.v("common/downLine");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the list is read as a FeedbackLogListBean and pairs with getFeedbackLogInfo,
     * which takes one id from it.
     */
    @Override
    public l_2<ApiResult<FeedbackLogListBean>> findDriverFeedbackLogList() {
        a_2 request = com.zhouyou.http.a_2.v("common/findDriverFeedbackLogList");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<FeedbackLogListBean>>(new TypeToken<ApiResult<FeedbackLogListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same three keys as register, posted to common/forgetPassword. smsCode is put before
     * password, the opposite of the parameter order, which matters only when reading the
     * serialized text.
     */
    @Override
    public l_2<ApiResult<Object>> forgetPassword(String phone, String password, String smsCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            top.put("smsCode", smsCode);
            top.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/forgetPassword");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Page request: getAcceptedOrder(1, 20) sends {"pageNum":1,"pageSize":20}. The values pass
     * through unchecked, so zero or negative numbers reach the server as given.
     */
    @Override
    public l_2<ApiResult<AcceptedOrderBean>> getAcceptedOrder(int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getAcceptedOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<AcceptedOrderBean>>(new TypeToken<ApiResult<AcceptedOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as an AccountBalanceBean.
     */
    @Override
    public l_2<ApiResult<AccountBalanceBean>> getAccountBalance() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getAccountBalance");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<AccountBalanceBean>>(new TypeToken<ApiResult<AccountBalanceBean>>() {
                }.getType()) {
                });
    }

    /**
     * Two string codes plus an int type. Either string can be null, in which case that key is
     * absent from the body.
     */
    @Override
    public l_2<ApiResult<AdBean>> getAd(String advertisementCode, String adCode, int bigType) {
        JSONObject top = new JSONObject();
        try {
            top.put("advertisementCode", advertisementCode);
            top.put("adCode", adCode);
            top.put("bigType", bigType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getAd");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<AdBean>>(new TypeToken<ApiResult<AdBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments. The data is read as an UnfinishedOrderBean, the same bean type getTripOrder
     * returns.
     */
    @Override
    public l_2<ApiResult<UnfinishedOrderBean>> getAppointmentOrder() {
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getAppointmentOrder");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<UnfinishedOrderBean>>(new TypeToken<ApiResult<UnfinishedOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Both times are longs sent exactly as passed. No unit conversion or range check happens here,
     * so a startTime greater than endTime is forwarded unchanged.
     */
    @Override
    public l_2<ApiResult<AssessmentBean>> getAssessment(long startTime, long endTime) {
        JSONObject top = new JSONObject();
        try {
            top.put("startTime", startTime);
            top.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getAssessment");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<AssessmentBean>>(new TypeToken<ApiResult<AssessmentBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged like getAcceptedOrder, posted to driver/getBankList, with the data read as a
     * BankListBean.
     */
    @Override
    public l_2<ApiResult<BankListBean>> getBankList(int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getBankList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<BankListBean>>(new TypeToken<ApiResult<BankListBean>>() {
                }.getType()) {
                });
    }

    /**
     * The card number goes as a JSON string, so leading zeros survive: "0012" arrives as "0012"
     * rather than as a number.
     */
    @Override
    public l_2<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String cardNo) {
        JSONObject top = new JSONObject();
        try {
            top.put("cardNo", cardNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getBankNameByCardNo");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<BankNameByCardNoBean>>(new TypeToken<ApiResult<BankNameByCardNoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Looks up orders by a batch string. The result uses AcceptedOrderBean, the same type
     * getAcceptedOrder returns.
     */
    @Override
    public l_2<ApiResult<AcceptedOrderBean>> getBatchOrderList(String batchNo) {
        JSONObject top = new JSONObject();
        try {
            top.put("batchNo", batchNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getBatchOrderList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<AcceptedOrderBean>>(new TypeToken<ApiResult<AcceptedOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same body shape as getComplainList and the same ComplainListBean result; the two methods
     * differ only by path.
     */
    @Override
    public l_2<ApiResult<ComplainListBean>> getCancelList(int bigTypeId) {
        JSONObject top = new JSONObject();
        try {
            top.put("bigTypeId", bigTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getCancelList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<ComplainListBean>>(new TypeToken<ApiResult<ComplainListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Four values. time is a long sent as given, and the paging pair follows the same
     * pageNum/pageSize keys as the other list calls.
     */
    @Override
    public l_2<ApiResult<CapitalDetailListBean>> getCapitalDetailList(int type, long time, int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("type", type);
            top.put("time", time);
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getCapitalDetailList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<CapitalDetailListBean>>(new TypeToken<ApiResult<CapitalDetailListBean>>() {
                }.getType()) {
                });
    }

    /**
     * A single filter string under carName. A null filter sends {}.
     */
    @Override
    public l_2<ApiResult<CarListBean>> getCarList(String carName) {
        JSONObject top = new JSONObject();
        try {
            top.put("carName", carName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getCarList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<CarListBean>>(new TypeToken<ApiResult<CarListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the brand string; the models come back as a CarModelListBean.
     */
    @Override
    public l_2<ApiResult<CarModelListBean>> getCarModelList(String brand) {
        JSONObject top = new JSONObject();
        try {
            top.put("brand", brand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getCarModelList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<CarModelListBean>>(new TypeToken<ApiResult<CarModelListBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments and untyped data (ApiResult<Object>); callers must interpret the generic result
     * themselves.
     */
    @Override
    public l_2<ApiResult<Object>> getChageTypeList() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getChageTypeList");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as a ChatMessageBean.
     */
    @Override
    public l_2<ApiResult<ChatMessageBean>> getChatMessage() {
        a_2 request = com.zhouyou.http.a_2.v("common/getChatMessage");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<ChatMessageBean>>(new TypeToken<ApiResult<ChatMessageBean>>() {
                }.getType()) {
                });
    }

    /**
     * One int under bigTypeId, posted to common/getComplainList.
     */
    @Override
    public l_2<ApiResult<ComplainListBean>> getComplainList(int bigTypeId) {
        JSONObject top = new JSONObject();
        try {
            top.put("bigTypeId", bigTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getComplainList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<ComplainListBean>>(new TypeToken<ApiResult<ComplainListBean>>() {
                }.getType()) {
                });
    }

    /**
     * The log id is a string, so it reaches the server as a JSON string value.
     */
    @Override
    public l_2<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String complainLogId) {
        JSONObject top = new JSONObject();
        try {
            top.put("complainLogId", complainLogId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getComplainLogInfo");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<ComplainLogInfoBean>>(new TypeToken<ApiResult<ComplainLogInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the list is read as a MyComplainLogListBean, whose entries getComplainLogInfo
     * can fetch one by one.
     */
    @Override
    public l_2<ApiResult<MyComplainLogListBean>> getComplainLogList() {
        a_2 request = com.zhouyou.http.a_2.v("common/getComplainLogList");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<MyComplainLogListBean>>(new TypeToken<ApiResult<MyComplainLogListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged request using the same pageNum/pageSize keys, posted to driver/getDriverMessage.
     */
    @Override
    public l_2<ApiResult<DriverMessagesBean>> getDriverMessage(int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getDriverMessage");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<DriverMessagesBean>>(new TypeToken<ApiResult<DriverMessagesBean>>() {
                }.getType()) {
                });
    }

    /**
     * Two ints and two doubles. A NaN duration leaves the body with only bigTypeId and
     * smallTypeId, because distance comes after it in the put order.
     */
    @Override
    public l_2<ApiResult<EstimateAmountBean>> getEstimateAmount(int bigTypeId, int smallTypeId, double duration, double distance) {
        JSONObject top = new JSONObject();
        try {
            top.put("bigTypeId", bigTypeId);
            top.put("smallTypeId", smallTypeId);
            top.put("duration", duration);
            top.put("distance", distance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getEstimateAmount");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<EstimateAmountBean>>(new TypeToken<ApiResult<EstimateAmountBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as a MyEvaluateInfoBean.
     */
    @Override
    public l_2<ApiResult<MyEvaluateInfoBean>> getEvaluate() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getEvaluate");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<MyEvaluateInfoBean>>(new TypeToken<ApiResult<MyEvaluateInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends one string id under feedbackLogId.
     */
    @Override
    public l_2<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String feedbackLogId) {
        JSONObject top = new JSONObject();
        try {
            top.put("feedbackLogId", feedbackLogId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getFeedbackLogInfo");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<FeedbackLogInfoBean>>(new TypeToken<ApiResult<FeedbackLogInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as an IndexPageBean.
     */
    @Override
    public l_2<ApiResult<IndexPageBean>> getIndexPageData() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getIndexPageData");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<IndexPageBean>>(new TypeToken<ApiResult<IndexPageBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends one int under the key type; the result is a CityListByRegisteTypeBean.
     */
    @Override
    public l_2<ApiResult<CityListByRegisteTypeBean>> getListByRegisteType(int type) {
        JSONObject top = new JSONObject();
        try {
            top.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getListByRegisteType");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<CityListByRegisteTypeBean>>(new TypeToken<ApiResult<CityListByRegisteTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments. Reads the setting that updateListenModel writes, as a ListenModelBean.
     */
    @Override
    public l_2<ApiResult<ListenModelBean>> getListenModel() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getListenModel");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<ListenModelBean>>(new TypeToken<ApiResult<ListenModelBean>>() {
                }.getType()) {
                });
    }

    /**
     * The parameters are named lat and lon, but the body keys are spelled out:
     * getNearbyDriver(30.5, 114.3) sends {"latitude":30.5,"longitude":114.3}, unlike onLine, which
     * uses the short keys.
     */
    @Override
    public l_2<ApiResult<NearDriverListBean>> getNearbyDriver(double lat, double lon) {
        JSONObject top = new JSONObject();
        try {
            top.put("latitude", lat);
            top.put("longitude", lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("location/getNearbyDriver");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<NearDriverListBean>>(new TypeToken<ApiResult<NearDriverListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Numeric order id, with the full detail read as an OrderAllDetailBean.
     */
    @Override
    public l_2<ApiResult<OrderAllDetailBean>> getOrderAllDetail(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getOrderAllDetail");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<OrderAllDetailBean>>(new TypeToken<ApiResult<OrderAllDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same body as getOrderAllDetail; the data is read as an OrderCostDetailBean, the type
     * updateOrderPrice also returns.
     */
    @Override
    public l_2<ApiResult<OrderCostDetailBean>> getOrderCostDetail(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getOrderCostDetail");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<OrderCostDetailBean>>(new TypeToken<ApiResult<OrderCostDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged like the other list calls, posted to driver/order/getOrderList.
     */
    @Override
    public l_2<ApiResult<OrderListBean>> getOrderList(int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getOrderList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<OrderListBean>>(new TypeToken<ApiResult<OrderListBean>>() {
                }.getType()) {
                });
    }

    /**
     * One int under firstType; the data is read as a QuestionBean.
     */
    @Override
    public l_2<ApiResult<QuestionBean>> getQuestion(int firstType) {
        JSONObject top = new JSONObject();
        try {
            top.put("firstType", firstType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getQuestion");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<QuestionBean>>(new TypeToken<ApiResult<QuestionBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as a RecentlyWithdrawBean.
     */
    @Override
    public l_2<ApiResult<RecentlyWithdrawBean>> getRecentlyWithdraw() {
        a_2 request = com.zhouyou.http.a_2.v("driver/getRecentlyWithdraw");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<RecentlyWithdrawBean>>(new TypeToken<ApiResult<RecentlyWithdrawBean>>() {
                }.getType()) {
                });
    }

    /**
     * The path has no prefix segment; no arguments are sent.
     */
    @Override
    public l_2<ApiResult<GetRegistedInfoBean>> getRegistedInfo() {
        a_2 request = com.zhouyou.http.a_2.v("getRegistedInfo");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<GetRegistedInfoBean>>(new TypeToken<ApiResult<GetRegistedInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Also a prefix-free path with no arguments; the data is read as a RegistedTypeBean.
     */
    @Override
    public l_2<ApiResult<RegistedTypeBean>> getRegistedType() {
        a_2 request = com.zhouyou.http.a_2.v("getRegistedType");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<RegistedTypeBean>>(new TypeToken<ApiResult<RegistedTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the phone, a device number and an int type. The same phone and type values go back
     * through validateSmsCode, which adds the received code.
     */
    @Override
    public l_2<ApiResult<Object>> getSmsCode(String phone, String deviceNo, int type) {
        JSONObject top = new JSONObject();
        try {
            top.put("deviceNo", deviceNo);
            top.put("phone", phone);
            top.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/getSmsCode");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Mixes an int type with two string ids. Either string may be null and is then left out, so
     * getTripOrder(1, null, "9") sends {"type":1,"orderId":"9"}.
     */
    @Override
    public l_2<ApiResult<UnfinishedOrderBean>> getTripOrder(int type, String batchNo, String orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("type", type);
            top.put("batchNo", batchNo);
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/getTripOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<UnfinishedOrderBean>>(new TypeToken<ApiResult<UnfinishedOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * The withdrawal id is a long, sent as a JSON number.
     */
    @Override
    public l_2<ApiResult<WithdrawDetailBean>> getWithdrawDetail(long withdrawId) {
        JSONObject top = new JSONObject();
        try {
            top.put("withdrawId", withdrawId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getWithdrawDetail");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<WithdrawDetailBean>>(new TypeToken<ApiResult<WithdrawDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged list of withdrawals using the shared pageNum/pageSize keys.
     */
    @Override
    public l_2<ApiResult<WithdrawListBean>> getWithdrawList(int pageNum, int pageSize) {
        JSONObject top = new JSONObject();
        try {
            top.put("pageNum", pageNum);
            top.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/getWithdrawList");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<WithdrawListBean>>(new TypeToken<ApiResult<WithdrawListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same single-id body as arrivedStart, posted to driver/order/goToEndLocation.
     */
    @Override
    public l_2<ApiResult<Object>> goToEndLocation(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/goToEndLocation");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the driver's data is read as a MyInfoBean.
     */
    @Override
    public l_2<ApiResult<MyInfoBean>> info() {
        a_2 request = com.zhouyou.http.a_2.v("driver/info");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<MyInfoBean>>(new TypeToken<ApiResult<MyInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Prefix-free path, no body values, untyped result.
     */
    @Override
    public l_2<ApiResult<Object>> isLogin() {
        a_2 request = com.zhouyou.http.a_2.v("isLogin");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends only the phone string; a null phone sends {}.
     */
    @Override
    public l_2<ApiResult<Object>> isRegister(String phone) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("isRegister");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; the data is read as an IsRegisterServiceBean.
     */
    @Override
    public l_2<ApiResult<IsRegisterServiceBean>> isRegisterService() {
        a_2 request = com.zhouyou.http.a_2.v("isRegisterService");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<IsRegisterServiceBean>>(new TypeToken<ApiResult<IsRegisterServiceBean>>() {
                }.getType()) {
                });
    }

    /**
     * Although the method is named login, it posts to smsCodeLogin and sends both password and
     * smsCode. The two push ids go as pushIdGT and pushIdJG, and a NaN longitude or latitude cuts
     * off the keys that follow it.
     */
    @Override
    public l_2<ApiResult<LoginBean>> login(String phone, String password, String deviceNo, String deviceName, String pushIdGT, String pushIdJG, double landingLongitude, double landingLatitude, int loginType, String smsCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            top.put("password", password);
            top.put("deviceNo", deviceNo);
            top.put("deviceName", deviceName);
            top.put("pushIdGT", pushIdGT);
            top.put("pushIdJG", pushIdJG);
            top.put("landingLongitude", landingLongitude);
            top.put("landingLatitude", landingLatitude);
            top.put("loginType", loginType);
            top.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("smsCodeLogin");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<LoginBean>>(new TypeToken<ApiResult<LoginBean>>() {
                }.getType()) {
                });
    }

    /**
     * No arguments; untyped result.
     */
    @Override
    public l_2<ApiResult<Object>> logout() {
        a_2 request = com.zhouyou.http.a_2.v("logout");
        request.p("");
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The float rotate is widened to double before put, so 0.1f reaches the JSON as
     * 0.10000000149011612. A NaN lat stops the body before lon and rotate are added.
     */
    @Override
    public l_2<ApiResult<Object>> onLine(double lat, double lon, float rotate) {
        JSONObject top = new JSONObject();
        try {
            top.put("lat", lat);
            top.put("lon", lon);
            top.put("rotate", rotate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/onLine");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Same keys as login up to loginType, but the last key is accessCode instead of smsCode, and
     * it posts to mobileOneKeyLogin. Its response is read into the same LoginBean.
     */
    @Override
    public l_2<ApiResult<LoginBean>> oneKeylogin(String phone, String password, String deviceNo, String deviceName, String pushIdGT, String pushIdJG, double landingLongitude, double landingLatitude, int loginType, String accessCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            // the password argument is not sent; sign-in goes by access code
            top.put("password", "");
            top.put("deviceNo", deviceNo);
            top.put("deviceName", deviceName);
            top.put("pushIdGT", pushIdGT);
            top.put("pushIdJG", pushIdJG);
            top.put("landingLongitude", landingLongitude);
            top.put("landingLatitude", landingLatitude);
            top.put("loginType", loginType);
            top.put("accessCode", accessCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("mobileOneKeyLogin");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<LoginBean>>(new TypeToken<ApiResult<LoginBean>>() {
                }.getType()) {
                });
    }

    /**
     * Numeric-id form; the String overload further down sends orderBatch to the same
     * driver/order/pickUpPassengers path.
     */
    @Override
    public l_2<ApiResult<Object>> pickUpPassengers(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/pickUpPassengers");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Single numeric order id, posted to driver/order/pressForMoney.
     */
    @Override
    public l_2<ApiResult<Object>> pressForMoney(long orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/pressForMoney");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Prefix-free path with phone, smsCode and password strings. Null strings are omitted from the
     * body.
     */
    @Override
    public l_2<ApiResult<Object>> register(String phone, String password, String smsCode) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            top.put("smsCode", smsCode);
            top.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("register");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends twenty-one values, mostly image URLs and text fields as strings, with drivingDate and
     * driverDate as longs and maxBigType as an int. Any null string drops its key, so the server
     * receives only the fields that were actually filled in.
     */
    @Override
    public l_2<ApiResult<Object>> registerService(String headPortrait, String driverLicenseUrl, String drivingLicenseUrl, String frontOfIdCardPicUrl, String handHeldIdCarPicUrl, String qualificationUrl, String carPicUrl, String platePicUrl, String carBrand, String carModel, String plateNo, String carColor, long drivingDate, String idCardNo, String areaId, String companyId, String realName, String driverType, long driverDate, int maxBigType, String ownerName) {
        JSONObject top = new JSONObject();
        try {
            top.put("headPortrait", headPortrait);
            top.put("driverLicenseUrl", driverLicenseUrl);
            top.put("drivingLicenseUrl", drivingLicenseUrl);
            top.put("frontOfIdCardPicUrl", frontOfIdCardPicUrl);
            top.put("handHeldIdCarPicUrl", handHeldIdCarPicUrl);
            top.put("qualificationUrl", qualificationUrl);
            top.put("carPicUrl", carPicUrl);
            top.put("platePicUrl", platePicUrl);
            top.put("carBrand", carBrand);
            top.put("carModel", carModel);
            top.put("plateNo", plateNo);
            top.put("carColor", carColor);
            top.put("drivingDate", drivingDate);
            top.put("idCardNo", idCardNo);
            top.put("areaId", areaId);
            top.put("companyId", companyId);
            top.put("realName", realName);
            top.put("driverType", driverType);
            top.put("driverDate", driverDate);
            top.put("maxBigType", maxBigType);
            top.put("ownerName", ownerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("registerService");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Takes the order id as a String, so it is serialized as a JSON string, as in
     * beforeCancelInfo.
     */
    @Override
    public l_2<ApiResult<Object>> returnInitStatus(String orderId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/returnInitStatus");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * locationContent is put as a plain string. If it already holds JSON text, that text arrives
     * quoted and escaped inside the body rather than as a nested object.
     */
    @Override
    public l_2<ApiResult<Object>> saveOrderLocation(long orderId, String orderNo, String locationContent) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("orderNo", orderNo);
            top.put("locationContent", locationContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("location/saveOrderLocation");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the order id, an int pay type and three doubles. The response is read as a PayBean,
     * and a NaN charge stops the body at the key before it.
     */
    @Override
    public l_2<ApiResult<PayBean>> settlingOrder(long orderId, int payType, double otherCharges, double taxiAmount, double roadToll) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("payType", payType);
            top.put("otherCharges", otherCharges);
            top.put("taxiAmount", taxiAmount);
            top.put("roadToll", roadToll);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/settlingOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<PayBean>>(new TypeToken<ApiResult<PayBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends a numeric order id and the complaint text to common/submitComplainInfo.
     */
    @Override
    public l_2<ApiResult<Object>> submitComplainInfo(long orderId, String content) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/submitComplainInfo");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The pictureList argument is sent under the key picList, as one string rather than a JSON
     * array.
     */
    @Override
    public l_2<ApiResult<Object>> submitFeedback(String content, String pictureList) {
        JSONObject top = new JSONObject();
        try {
            top.put("content", content);
            top.put("picList", pictureList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/submitFeedback");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * withdrawAmount is a String, so "12.50" stays the JSON string "12.50" and no number
     * formatting happens here.
     */
    @Override
    public l_2<ApiResult<Object>> submitWithdraw(String cardNo, String bankName, String openingBank, String withdrawAmount) {
        JSONObject top = new JSONObject();
        try {
            top.put("cardNo", cardNo);
            top.put("bankName", bankName);
            top.put("openingBank", openingBank);
            top.put("withdrawAmount", withdrawAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/submitWithdraw");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Six values, three of them longs under the keys sid, tid and trid. None is validated before
     * sending.
     */
    @Override
    public l_2<ApiResult<Object>> updateDispatchStatus(String driverDispatchId, int type, long sid, long tid, long trid, String key) {
        JSONObject top = new JSONObject();
        try {
            top.put("driverDispatchId", driverDispatchId);
            top.put("type", type);
            top.put("sid", sid);
            top.put("tid", tid);
            top.put("trid", trid);
            top.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/updateDispatchStatus");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the message detail id as a long and an int type.
     */
    @Override
    public l_2<ApiResult<Object>> updateDriverMessage(long driverMessageDetailId, int type) {
        JSONObject top = new JSONObject();
        try {
            top.put("driverMessageDetailId", driverMessageDetailId);
            top.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/updateDriverMessage");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Writes the setting that getListenModel reads. Coordinates come first, so a NaN longitude
     * leaves only an empty body, and the two advance times are sent as longs, as given.
     */
    @Override
    public l_2<ApiResult<Object>> updateListenModel(double listenAddressLon, double listenAddressLat, String listenAddress, int listenModelType, long advanceStartTime, long advanceEndTime) {
        JSONObject top = new JSONObject();
        try {
            top.put("listenAddressLon", listenAddressLon);
            top.put("listenAddressLat", listenAddressLat);
            top.put("listenAddress", listenAddress);
            top.put("listenModelType", listenModelType);
            top.put("advanceStartTime", advanceStartTime);
            top.put("advanceEndTime", advanceEndTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/updateListenModel");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Ten values in the order shown. A NaN accuracy, the first put, throws at once and sends {},
     * while a NaN speed keeps the keys up to orientation.
     */
    @Override
    public l_2<ApiResult<Object>> updateLocation(double accuracy, int status, int type, double distance, int appStatus, int orientation, double speed, double longitude, double latitude, String orderNo) {
        JSONObject top = new JSONObject();
        try {
            top.put("accuracy", accuracy);
            top.put("status", status);
            top.put("type", type);
            top.put("distance", distance);
            top.put("appStatus", appStatus);
            top.put("orientation", orientation);
            top.put("speed", speed);
            top.put("longitude", longitude);
            top.put("latitude", latitude);
            top.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("location/updateLocation");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The end coordinates go as endLat and endLon, unlike the arrivedEnd overload's lat and lon.
     */
    @Override
    public l_2<ApiResult<Object>> updateOrderEndLocation(long orderId, String endAddress, String endAddressDetail, double endLat, double endLon, String endPoiId) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("endAddress", endAddress);
            top.put("endAddressDetail", endAddressDetail);
            top.put("endLat", endLat);
            top.put("endLon", endLon);
            top.put("endPoiId", endPoiId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/updateOrderEndLocation");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends the order id, a distance, a long wait time and a remark. The recomputed cost comes
     * back as an OrderCostDetailBean.
     */
    @Override
    public l_2<ApiResult<OrderCostDetailBean>> updateOrderPrice(long orderId, double distance, long waitTimeAfter, String appRemark) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("distance", distance);
            top.put("waitTimeAfter", waitTimeAfter);
            top.put("appRemark", appRemark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/updateOrderPrice");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<OrderCostDetailBean>>(new TypeToken<ApiResult<OrderCostDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Key names here are jgPushId and gtPushId, reversed in form from login's pushIdGT and
     * pushIdJG.
     */
    @Override
    public l_2<ApiResult<Object>> updatePushId(String jgPushId, String gtPushId) {
        JSONObject top = new JSONObject();
        try {
            top.put("jgPushId", jgPushId);
            top.put("gtPushId", gtPushId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/updatePushId");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends a long id and an int type to common/updatePushLog.
     */
    @Override
    public l_2<ApiResult<Object>> updatePushLog(long uniquelyId, int type) {
        JSONObject top = new JSONObject();
        try {
            top.put("uniquelyId", uniquelyId);
            top.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("common/updatePushLog");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The only method with no JSON body: the file and the progress callback go through o instead
     * of p.
     */
    @Override
    public l_2<ApiResult<UploadPhotoBean>> uploadPhoto(File file, com.zhouyou.http.c.a_2 uploadProgressCallBack) {
        a_2 request = com.zhouyou.http.a_2.v("upload/uploadPhoto");
        // The file is registered under the part name "file", together with the callback that
        // receives upload progress.
        request.o("file", file, uploadProgressCallBack);
        return ((d_2) request)
                .v(new c_2<ApiResult<UploadPhotoBean>>(new TypeToken<ApiResult<UploadPhotoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Prefix-free path. It sends the phone, the code received and the same int type that
     * getSmsCode used.
     */
    @Override
    public l_2<ApiResult<Object>> validateSmsCode(String phone, String smsCode, int type) {
        JSONObject top = new JSONObject();
        try {
            top.put("phone", phone);
            top.put("smsCode", smsCode);
            top.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("validateSmsCode");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Batch form of acceptOrder. acceptOrder("b1") sends {"orderBatch":"b1"} to the same path as
     * the numeric overload.
     */
    @Override
    public l_2<ApiResult<Object>> acceptOrder(String orderBatch) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderBatch", orderBatch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/acceptOrder");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Adds the arrival position and address to the single-id arrivedEnd body. A NaN lat stops the
     * body at {"orderId":…}, dropping lon and both address keys.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEnd(long orderId, double lat, double lon, String endAddress, String endAddressDetail) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("lat", lat);
            top.put("lon", lon);
            top.put("endAddress", endAddress);
            top.put("endAddressDetail", endAddressDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/arrivedEnd");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Batch form of pickUpPassengers, keyed orderBatch instead of orderId.
     */
    @Override
    public l_2<ApiResult<Object>> pickUpPassengers(String orderBatch) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderBatch", orderBatch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/pickUpPassengers");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Builds the same three keys as the three-argument overload and appends remark. A null remark
     * makes both overloads send identical bodies.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long orderId, double zxTotalDistance, long zxTotalConsumeTime, String remark) {
        JSONObject top = new JSONObject();
        try {
            top.put("orderId", orderId);
            top.put("zxTotalDistance", zxTotalDistance);
            top.put("zxTotalConsumeTime", zxTotalConsumeTime);
            top.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        a_2 request = com.zhouyou.http.a_2.v("driver/order/arrivedEndUpdateZxDistance");
        request.p(top.toString());
        return ((d_2) request)
                .v(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }
}
