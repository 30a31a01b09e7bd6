/*
 * Routes the driver app's HTTP-backed operations through one shared repository object. Callers
 * obtain it through getInstance, which builds it once around a supplied HttpDataSource. Each
 * interface method then forwards its arguments unchanged, in the same order, to that source and
 * returns the source's l_2 result as is. No method adds caching, retries, validation or result
 * mapping, so request and error behaviour is whatever the wrapped source defines. The only shared
 * state is the static instance and the source it holds, and both are fixed after the first
 * getInstance call.
 */
package com.dravibex.driver.data;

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
import com.zhouyou.http.c.a_2;
import com.zhouyou.http.model.ApiResult;

import f.a.l_2;

import java.io.File;

import me.goldze.mvvmhabit.base.c_2;

/**
 * Implementing HttpDataSource itself lets code written against the interface accept either this
 * repository or a bare source interchangeably. Every interface method here is a one-line
 * pass-through with no extra logic.
 */
public class DataRepository extends c_2 implements HttpDataSource {

    /**
     * Declaring this volatile is what makes the double-checked locking in getInstance correct.
     * Without it, another thread could see a non-null reference before the constructor's write to
     * mHttpDataSource became visible, and then call through a null delegate.
     */
    private volatile static DataRepository INSTANCE = null;

    /**
     * Delegate for every method below. It is assigned once in the constructor and never
     * reassigned, so the whole app talks to whichever source was passed to the first getInstance
     * call. If that was null, every forwarding method throws NullPointerException when called.
     */
    private HttpDataSource mHttpDataSource;

    /**
     * Private, so the only way to obtain an instance is through getInstance, which keeps a single
     * instance per class loader.
     */
    private DataRepository(HttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * Lazily creates the shared instance. The argument matters only on the call that actually
     * builds it; later calls return the existing instance and ignore the source they pass. For
     * example, getInstance(a) followed by getInstance(b) returns the same repository both times,
     * still forwarding to a.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource) {
        // Unsynchronized fast path: once the instance exists, callers return it without taking the
        // lock.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // Re-checked under the lock because two threads may both have seen null at the
                // outer check. Only the first to enter builds the instance; the second finds it
                // set and reuses it.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Like every method here, this returns the source's result object directly. Subscribing,
     * threading and error handling belong to the caller and the source, not to this class.
     */
    @Override
    public l_2<ApiResult<Object>> acceptOrder(long zxOrderId) {
        return mHttpDataSource.acceptOrder(zxOrderId);
    }

    @Override
    public l_2<ApiResult<AcceptOrderTipBean>> acceptOrderTip() {
        return mHttpDataSource.acceptOrderTip();
    }

    /**
     * This two-argument form is one of two arrivedEnd overloads. Java picks between them at
     * compile time by argument count, and each forwards to the source overload with the same
     * parameters.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEnd(long zxOrderId) {
        return mHttpDataSource.arrivedEnd(zxOrderId);
    }

    /**
     * The three-argument form and the four-argument form taking an extra version String are
     * separate overloads. Callers pick one by argument count, and both pass zxDistance through
     * without rounding.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long zxOrderId, double zxDistance, long driverId) {
        return mHttpDataSource.arrivedEndUpdateZxDistance(zxOrderId, zxDistance, driverId);
    }

    @Override
    public l_2<ApiResult<Object>> arrivedStart(long zxOrderId) {
        return mHttpDataSource.arrivedStart(zxOrderId);
    }

    @Override
    public l_2<ApiResult<AuditProgressBean>> auditProgress(int type) {
        return mHttpDataSource.auditProgress(type);
    }

    @Override
    public l_2<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String type) {
        return mHttpDataSource.beforeCancelInfo(type);
    }

    @Override
    public l_2<ApiResult<Object>> cancelOrder(long id, String cancelReason) {
        return mHttpDataSource.cancelOrder(id, cancelReason);
    }

    @Override
    public l_2<ApiResult<Object>> changeOnlineType() {
        return mHttpDataSource.changeOnlineType();
    }

    @Override
    public l_2<ApiResult<Object>> changePassword(String smsCode, String oldPwd, String newPwd) {
        return mHttpDataSource.changePassword(smsCode, oldPwd, newPwd);
    }

    @Override
    public l_2<ApiResult<Object>> changePhone(String newPhone, String smsCode) {
        return mHttpDataSource.changePhone(newPhone, smsCode);
    }

    @Override
    public l_2<ApiResult<CheckAppVersionBean>> checkAppVersion() {
        return mHttpDataSource.checkAppVersion();
    }

    @Override
    public l_2<ApiResult<Object>> checkDriverStatus() {
        return mHttpDataSource.checkDriverStatus();
    }

    /**
     * The eighteen arguments are forwarded positionally in exactly the declared order. Several
     * neighbours share a type: slt, sln, elt and eln are all double, and ea, dt, bt and ct are all
     * String. Swapping two of them at a call site therefore compiles without error and silently
     * sends wrong values.
     */
    @Override
    public l_2<ApiResult<CreateDjOrderBean>> createDjOrder(String ss, double slt, double sln, double elt, double eln, String ea, String dt, String bt, String ct, int cit, int at, long ai, double al, double dc, double vc, String pn, String dn, String pt) {
        return mHttpDataSource.createDjOrder(ss, slt, sln, elt, eln, ea, dt, bt, ct, cit, at, ai, al, dc, vc, pn, dn, pt);
    }

    @Override
    public l_2<ApiResult<CreateZxOrderBean>> createZxOrder() {
        return mHttpDataSource.createZxOrder();
    }

    @Override
    public l_2<ApiResult<Object>> downLine() {
        return mHttpDataSource.downLine();
    }

    @Override
    public l_2<ApiResult<FeedbackLogListBean>> findDriverFeedbackLogList() {
        return mHttpDataSource.findDriverFeedbackLogList();
    }

    @Override
    public l_2<ApiResult<Object>> forgetPassword(String phone, String password, String smsCode) {
        return mHttpDataSource.forgetPassword(phone, password, smsCode);
    }

    @Override
    public l_2<ApiResult<AcceptedOrderBean>> getAcceptedOrder(int type, int status) {
        return mHttpDataSource.getAcceptedOrder(type, status);
    }

    @Override
    public l_2<ApiResult<AccountBalanceBean>> getAccountBalance() {
        return mHttpDataSource.getAccountBalance();
    }

    /**
     * All three values reach the source unchanged; no default is supplied here for a null c or
     * clientType.
     */
    @Override
    public l_2<ApiResult<AdBean>> getAd(String c, String clientType, int type) {
        return mHttpDataSource.getAd(c, clientType, type);
    }

    @Override
    public l_2<ApiResult<UnfinishedOrderBean>> getAppointmentOrder() {
        return mHttpDataSource.getAppointmentOrder();
    }

    @Override
    public l_2<ApiResult<AssessmentBean>> getAssessment(long zxOrderId, long driverId) {
        return mHttpDataSource.getAssessment(zxOrderId, driverId);
    }

    /**
     * Paging values cp and ps are not range-checked here, so zero or negative numbers reach the
     * source exactly as given. The same holds for the other paged lookups in this class.
     */
    @Override
    public l_2<ApiResult<BankListBean>> getBankList(int cp, int ps) {
        return mHttpDataSource.getBankList(cp, ps);
    }

    @Override
    public l_2<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String no) {
        return mHttpDataSource.getBankNameByCardNo(no);
    }

    @Override
    public l_2<ApiResult<AcceptedOrderBean>> getBatchOrderList(String str) {
        return mHttpDataSource.getBatchOrderList(str);
    }

    @Override
    public l_2<ApiResult<ComplainListBean>> getCancelList(int prePageNum) {
        return mHttpDataSource.getCancelList(prePageNum);
    }

    /**
     * df, bt, prePageNum and pageSize are passed straight through. The bt here is a long, unlike
     * the String bt taken by getCarList and registerService.
     */
    @Override
    public l_2<ApiResult<CapitalDetailListBean>> getCapitalDetailList(int df, long bt, int prePageNum, int pageSize) {
        return mHttpDataSource.getCapitalDetailList(df, bt, prePageNum, pageSize);
    }

    @Override
    public l_2<ApiResult<CarListBean>> getCarList(String bt) {
        return mHttpDataSource.getCarList(bt);
    }

    @Override
    public l_2<ApiResult<CarModelListBean>> getCarModelList(String ca) {
        return mHttpDataSource.getCarModelList(ca);
    }

    @Override
    public l_2<ApiResult<Object>> getChageTypeList() {
        return mHttpDataSource.getChageTypeList();
    }

    @Override
    public l_2<ApiResult<ChatMessageBean>> getChatMessage() {
        return mHttpDataSource.getChatMessage();
    }

    @Override
    public l_2<ApiResult<ComplainListBean>> getComplainList(int prePageNum) {
        return mHttpDataSource.getComplainList(prePageNum);
    }

    @Override
    public l_2<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String complainId) {
        return mHttpDataSource.getComplainLogInfo(complainId);
    }

    @Override
    public l_2<ApiResult<MyComplainLogListBean>> getComplainLogList() {
        return mHttpDataSource.getComplainLogList();
    }

    @Override
    public l_2<ApiResult<DriverMessagesBean>> getDriverMessage(int cn, int sn) {
        return mHttpDataSource.getDriverMessage(cn, sn);
    }

    /**
     * The coordinate and level values are forwarded without conversion; any estimate arithmetic
     * happens in the source, not here.
     */
    @Override
    public l_2<ApiResult<EstimateAmountBean>> getEstimateAmount(int df, int carLevel, double sl, double eln) {
        return mHttpDataSource.getEstimateAmount(df, carLevel, sl, eln);
    }

    @Override
    public l_2<ApiResult<MyEvaluateInfoBean>> getEvaluate() {
        return mHttpDataSource.getEvaluate();
    }

    @Override
    public l_2<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String messageId) {
        return mHttpDataSource.getFeedbackLogInfo(messageId);
    }

    @Override
    public l_2<ApiResult<IndexPageBean>> getIndexPageData() {
        return mHttpDataSource.getIndexPageData();
    }

    @Override
    public l_2<ApiResult<CityListByRegisteTypeBean>> getListByRegisteType(int registeType) {
        return mHttpDataSource.getListByRegisteType(registeType);
    }

    @Override
    public l_2<ApiResult<ListenModelBean>> getListenModel() {
        return mHttpDataSource.getListenModel();
    }

    @Override
    public l_2<ApiResult<NearDriverListBean>> getNearbyDriver(double l, double eln) {
        return mHttpDataSource.getNearbyDriver(l, eln);
    }

    @Override
    public l_2<ApiResult<OrderAllDetailBean>> getOrderAllDetail(long zxOrderId) {
        return mHttpDataSource.getOrderAllDetail(zxOrderId);
    }

    @Override
    public l_2<ApiResult<OrderCostDetailBean>> getOrderCostDetail(long zxOrderId) {
        return mHttpDataSource.getOrderCostDetail(zxOrderId);
    }

    /**
     * type and pageNum go through unchanged, so page numbering starts wherever the source and its
     * caller agree.
     */
    @Override
    public l_2<ApiResult<OrderListBean>> getOrderList(int type, int pageNum) {
        return mHttpDataSource.getOrderList(type, pageNum);
    }

    @Override
    public l_2<ApiResult<QuestionBean>> getQuestion(int informationType) {
        return mHttpDataSource.getQuestion(informationType);
    }

    @Override
    public l_2<ApiResult<RecentlyWithdrawBean>> getRecentlyWithdraw() {
        return mHttpDataSource.getRecentlyWithdraw();
    }

    @Override
    public l_2<ApiResult<GetRegistedInfoBean>> getRegistedInfo() {
        return mHttpDataSource.getRegistedInfo();
    }

    @Override
    public l_2<ApiResult<RegistedTypeBean>> getRegistedType() {
        return mHttpDataSource.getRegistedType();
    }

    @Override
    public l_2<ApiResult<Object>> getSmsCode(String phone, String code, int type) {
        return mHttpDataSource.getSmsCode(phone, code, type);
    }

    /**
     * The three values pass through as given; the String parameters t and ip are not trimmed or
     * checked for null.
     */
    @Override
    public l_2<ApiResult<UnfinishedOrderBean>> getTripOrder(int df, String t, String ip) {
        return mHttpDataSource.getTripOrder(df, t, ip);
    }

    @Override
    public l_2<ApiResult<WithdrawDetailBean>> getWithdrawDetail(long id) {
        return mHttpDataSource.getWithdrawDetail(id);
    }

    @Override
    public l_2<ApiResult<WithdrawListBean>> getWithdrawList(int prePageNum, int pageSize) {
        return mHttpDataSource.getWithdrawList(prePageNum, pageSize);
    }

    @Override
    public l_2<ApiResult<Object>> goToEndLocation(long zxOrderId) {
        return mHttpDataSource.goToEndLocation(zxOrderId);
    }

    @Override
    public l_2<ApiResult<MyInfoBean>> info() {
        return mHttpDataSource.info();
    }

    @Override
    public l_2<ApiResult<Object>> isLogin() {
        return mHttpDataSource.isLogin();
    }

    @Override
    public l_2<ApiResult<Object>> isRegister(String p) {
        return mHttpDataSource.isRegister(p);
    }

    @Override
    public l_2<ApiResult<IsRegisterServiceBean>> isRegisterService() {
        return mHttpDataSource.isRegisterService();
    }

    /**
     * login and oneKeylogin take identical parameter lists but forward to different source
     * methods. The same ten arguments therefore reach different calls depending on which method
     * the caller picks.
     */
    @Override
    public l_2<ApiResult<LoginBean>> login(String cellphoneNo, String password, String dec, String ct, String version, String accurateVersion, double vc, double degree, int lt, String androidPushId) {
        return mHttpDataSource.login(cellphoneNo, password, dec, ct, version, accurateVersion, vc, degree, lt, androidPushId);
    }

    @Override
    public l_2<ApiResult<Object>> logout() {
        return mHttpDataSource.logout();
    }

    /**
     * The two doubles and the float sl are forwarded as received; the float is not widened or
     * rounded here.
     */
    @Override
    public l_2<ApiResult<Object>> onLine(double l, double eln, float sl) {
        return mHttpDataSource.onLine(l, eln, sl);
    }

    @Override
    public l_2<ApiResult<LoginBean>> oneKeylogin(String cellphoneNo, String password, String dec, String ct, String version, String accurateVersion, double vc, double degree, int lt, String androidPushId) {
        return mHttpDataSource.oneKeylogin(cellphoneNo, password, dec, ct, version, accurateVersion, vc, degree, lt, androidPushId);
    }

    /**
     * This overload takes a long order id. The pickUpPassengers(String) overload at the end of the
     * class is chosen instead whenever the caller passes a String.
     */
    @Override
    public l_2<ApiResult<Object>> pickUpPassengers(long zxOrderId) {
        return mHttpDataSource.pickUpPassengers(zxOrderId);
    }

    @Override
    public l_2<ApiResult<Object>> pressForMoney(long zxOrderId) {
        return mHttpDataSource.pressForMoney(zxOrderId);
    }

    @Override
    public l_2<ApiResult<Object>> register(String phone, String password, String code) {
        return mHttpDataSource.register(phone, password, code);
    }

    /**
     * Twenty-one arguments are forwarded positionally. Most are String, ci and si are long, and
     * type is an int. Because so many neighbours share the String type, the order at the call site
     * must match this signature exactly or values land in the wrong fields without a compile
     * error.
     */
    @Override
    public l_2<ApiResult<Object>> registerService(String n, String id, String cellphoneNo, String cl, String bt, String ca, String cc, String ct, String dl, String il, String bk, String bb, long ci, String cn, String p, String bn, String sni, String ba, long si, int type, String remark) {
        return mHttpDataSource.registerService(n, id, cellphoneNo, cl, bt, ca, cc, ct, dl, il, bk, bb, ci, cn, p, bn, sni, ba, si, type, remark);
    }

    @Override
    public l_2<ApiResult<Object>> returnInitStatus(String phone) {
        return mHttpDataSource.returnInitStatus(phone);
    }

    @Override
    public l_2<ApiResult<Object>> saveOrderLocation(long id, String verticalAccuracy, String horizontalAccuracy) {
        return mHttpDataSource.saveOrderLocation(id, verticalAccuracy, horizontalAccuracy);
    }

    /**
     * The three money values stay double and pass through without rounding, so any precision
     * handling is up to the caller or the source.
     */
    @Override
    public l_2<ApiResult<PayBean>> settlingOrder(long id, int orderStatus, double amountReceivable, double cashPrice, double actualPrice) {
        return mHttpDataSource.settlingOrder(id, orderStatus, amountReceivable, cashPrice, actualPrice);
    }

    @Override
    public l_2<ApiResult<Object>> submitComplainInfo(long orderNo, String informationContent) {
        return mHttpDataSource.submitComplainInfo(orderNo, informationContent);
    }

    @Override
    public l_2<ApiResult<Object>> submitFeedback(String someString, String userPhone) {
        return mHttpDataSource.submitFeedback(someString, userPhone);
    }

    /**
     * The amount travels as a String. Nothing here parses, formats or validates it, so the
     * caller's exact text reaches the source.
     */
    @Override
    public l_2<ApiResult<Object>> submitWithdraw(String withdrawAmount, String bankCardId, String bankPassword, String smsCode) {
        return mHttpDataSource.submitWithdraw(withdrawAmount, bankCardId, bankPassword, smsCode);
    }

    /**
     * notityType is an int while notityType2 is a long. Both are forwarded positionally with the
     * other four arguments, so the two must not be swapped at the call site.
     */
    @Override
    public l_2<ApiResult<Object>> updateDispatchStatus(String failReason, int notityType, long messId, long notityType2, long rowCount, String token) {
        return mHttpDataSource.updateDispatchStatus(failReason, notityType, messId, notityType2, rowCount, token);
    }

    @Override
    public l_2<ApiResult<Object>> updateDriverMessage(long zxOrderId, int pn) {
        return mHttpDataSource.updateDriverMessage(zxOrderId, pn);
    }

    /**
     * Forwards all six values unchanged. lt and pageNum are long here, unlike the int lt taken by
     * login and updateLocation.
     */
    @Override
    public l_2<ApiResult<Object>> updateListenModel(double l, double eln, String e, int vc, long lt, long pageNum) {
        return mHttpDataSource.updateListenModel(l, eln, e, vc, lt, pageNum);
    }

    /**
     * The ten arguments mix types: vc, lcLongitude, sl, l and hcLongitude are double, while lt,
     * count, eln and degree are int and hcLatitude is a String. Values pass through without any
     * conversion between these types.
     */
    @Override
    public l_2<ApiResult<Object>> updateLocation(double vc, int lt, int count, double lcLongitude, int eln, int degree, double sl, double l, double hcLongitude, String hcLatitude) {
        return mHttpDataSource.updateLocation(vc, lt, count, lcLongitude, eln, degree, sl, l, hcLongitude, hcLatitude);
    }

    /**
     * The three String and three numeric arguments reach the source as received; no version or
     * client-type value is filled in here.
     */
    @Override
    public l_2<ApiResult<Object>> updateOrderEndLocation(long id, String clientType, String version, double vc, double lcLongitude, String lcLatitude) {
        return mHttpDataSource.updateOrderEndLocation(id, clientType, version, vc, lcLongitude, lcLatitude);
    }

    /**
     * Unlike most updates here, this one yields an OrderCostDetailBean result, handed back exactly
     * as the source returns it.
     */
    @Override
    public l_2<ApiResult<OrderCostDetailBean>> updateOrderPrice(long zxOrderId, double zxChargeQuota, long oldStatus, String curStatus) {
        return mHttpDataSource.updateOrderPrice(zxOrderId, zxChargeQuota, oldStatus, curStatus);
    }

    @Override
    public l_2<ApiResult<Object>> updatePushId(String pushId, String androidPushId) {
        return mHttpDataSource.updatePushId(pushId, androidPushId);
    }

    @Override
    public l_2<ApiResult<Object>> updatePushLog(long messageId, int status) {
        return mHttpDataSource.updatePushLog(messageId, status);
    }

    /**
     * Both the file and the callback are passed straight through. This class neither checks that
     * the file exists nor calls the callback itself.
     */
    @Override
    public l_2<ApiResult<UploadPhotoBean>> uploadPhoto(File file, a_2 fileCallback) {
        return mHttpDataSource.uploadPhoto(file, fileCallback);
    }

    /**
     * phone, password and number are forwarded without validation, so formatting or empty-value
     * checks must happen before this call or in the source.
     */
    @Override
    public l_2<ApiResult<Object>> validateSmsCode(String phone, String password, int number) {
        return mHttpDataSource.validateSmsCode(phone, password, number);
    }

    /**
     * This overload takes a String instead of the long order id. Java picks it by the argument's
     * static type, so a String argument reaches this source method and a long reaches the other
     * acceptOrder.
     */
    @Override
    public l_2<ApiResult<Object>> acceptOrder(String md5Str) {
        return mHttpDataSource.acceptOrder(md5Str);
    }

    /**
     * This five-argument overload adds the two accuracy doubles and two version Strings. It is
     * chosen by argument count over arrivedEnd(long) and forwards all five values unchanged.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEnd(long zxOrderId, double verticalAccuracy, double horizontalAccuracy, String appVersion, String version) {
        return mHttpDataSource.arrivedEnd(zxOrderId, verticalAccuracy, horizontalAccuracy, appVersion, version);
    }

    /**
     * This overload adds a version String to the three-argument form and forwards it to the
     * matching source overload.
     */
    @Override
    public l_2<ApiResult<Object>> arrivedEndUpdateZxDistance(long zxOrderId, double zxDistance, long driverId, String version) {
        return mHttpDataSource.arrivedEndUpdateZxDistance(zxOrderId, zxDistance, driverId, version);
    }

    /**
     * This overload takes a String instead of a long order id; the compiler picks it by argument
     * type and it forwards that String unchanged.
     */
    @Override
    public l_2<ApiResult<Object>> pickUpPassengers(String verticalAccuracy) {
        return mHttpDataSource.pickUpPassengers(verticalAccuracy);
    }
}
