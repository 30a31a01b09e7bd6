/*
 * Turns Android layout resource ids into data-binding objects for this app's own layouts. A static
 * table maps each R.layout id to a private index from 1 to 80. getDataBinder looks up that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * binding class chosen for that layout. It throws when the tag is missing or wrong, and returns
 * null for ids outside the table. getLayoutId goes the other way, turning a root tag back into an
 * R.layout id through reflection and the same table, while collectDependencies lists four library
 * mappers that sit alongside this one. Adding a layout means adding a constant, a put in the
 * static block and a case in the switch, all three together.
 */
package com.dravibex.driver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.ActivityAcceptOrderModeBinding;
import com.dravibex.driver.databinding.ActivityAdviceFeedBackBinding;
import com.dravibex.driver.databinding.ActivityNaviMenuBinding;
import com.dravibex.driver.databinding.ActivityRecordDetailBinding;
import com.dravibex.driver.databinding.ActivityWalletBinding;
import com.dravibex.driver.databinding.AdvertisingBannerBinding;
import com.dravibex.driver.databinding.ApplyDetailBindingImpl;
import com.dravibex.driver.databinding.AssessmentActivityBinding;
import com.dravibex.driver.databinding.BankListBinding;
import com.dravibex.driver.databinding.BillActivityBinding;
import com.dravibex.driver.databinding.ChangePhoneActivityBindingImpl;
import com.dravibex.driver.databinding.ChangePwdBinding;
import com.dravibex.driver.databinding.ChatActivityBinding;
import com.dravibex.driver.databinding.CitySelectBinding;
import com.dravibex.driver.databinding.ComplaintActivityBindingImpl;
import com.dravibex.driver.databinding.ComplaintsHistoryBinding;
import com.dravibex.driver.databinding.ContactUsBinding;
import com.dravibex.driver.databinding.CreateDjOrderActivityBindingImpl;
import com.dravibex.driver.databinding.CreateDjOrderBinding;
import com.dravibex.driver.databinding.CustomerServiceReplayBinding;
import com.dravibex.driver.databinding.DetectionBinding;
import com.dravibex.driver.databinding.DriverCertUploadBinding;
import com.dravibex.driver.databinding.DriverCertificationBinding;
import com.dravibex.driver.databinding.DriverInfoBinding;
import com.dravibex.driver.databinding.EndAddressBinding;
import com.dravibex.driver.databinding.EvaluateBinding;
import com.dravibex.driver.databinding.ExpandableOrderItemBinding;
import com.dravibex.driver.databinding.FragmentLocationBinding;
import com.dravibex.driver.databinding.FragmentScanQrcodeBinding;
import com.dravibex.driver.databinding.GuideBinding;
import com.dravibex.driver.databinding.HelpActivityBindingImpl;
import com.dravibex.driver.databinding.HomeBindingImpl;
import com.dravibex.driver.databinding.IndexableCityBindingImpl;
import com.dravibex.driver.databinding.InputPhoneBindingImpl;
import com.dravibex.driver.databinding.InputPwdActivityBinding;
import com.dravibex.driver.databinding.JourneyNaviBinding;
import com.dravibex.driver.databinding.JourneyPanelHeaderBinding;
import com.dravibex.driver.databinding.LaunchActivityBinding;
import com.dravibex.driver.databinding.MainActivityBinding;
import com.dravibex.driver.databinding.MainFragmentBinding;
import com.dravibex.driver.databinding.MapAddressBinding;
import com.dravibex.driver.databinding.MapLocationBinding;
import com.dravibex.driver.databinding.MyFragmentBindingImpl;
import com.dravibex.driver.databinding.MyInfoActivityBinding;
import com.dravibex.driver.databinding.NaviMapBinding;
import com.dravibex.driver.databinding.NaviSetActivityBinding;
import com.dravibex.driver.databinding.NaviStepBinding;
import com.dravibex.driver.databinding.NaviStepItemBinding;
import com.dravibex.driver.databinding.NearByDriverListFragmentBindingImpl;
import com.dravibex.driver.databinding.NearByDriversActivityBinding;
import com.dravibex.driver.databinding.NearByMapBinding;
import com.dravibex.driver.databinding.NearbyItemBinding;
import com.dravibex.driver.databinding.OrderCostDetailsBinding;
import com.dravibex.driver.databinding.OrderDetailBinding3;
import com.dravibex.driver.databinding.OrderDetailsActivityBinding;
import com.dravibex.driver.databinding.OrderItemBindingImpl;
import com.dravibex.driver.databinding.OrderJourneyActivityBindingImpl;
import com.dravibex.driver.databinding.OrderListBinding;
import com.dravibex.driver.databinding.OrderSettlementBinding;
import com.dravibex.driver.databinding.PickAddressActivityBindingImpl;
import com.dravibex.driver.databinding.PickCitySearchResultBinding;
import com.dravibex.driver.databinding.RefreshListBinding2;
import com.dravibex.driver.databinding.RefreshListBinding;
import com.dravibex.driver.databinding.RefreshRecyclerTitleAltBinding;
import com.dravibex.driver.databinding.RefreshRecyclerTitleBinding;
import com.dravibex.driver.databinding.RouteTimePickerBinding;
import com.dravibex.driver.databinding.SetActivityBinding;
import com.dravibex.driver.databinding.SetPwdActivityBindingImpl;
import com.dravibex.driver.databinding.SlideMapBinding;
import com.dravibex.driver.databinding.StationInfoBindingImpl;
import com.dravibex.driver.databinding.StatusBarSpaceBinding;
import com.dravibex.driver.databinding.StatusLineBinding;
import com.dravibex.driver.databinding.SysMessageBinding;
import com.dravibex.driver.databinding.SysMessageItemBindingImpl;
import com.dravibex.driver.databinding.SystemMsgDetailBinding;
import com.dravibex.driver.databinding.TakeOrderActivityBinding;
import com.dravibex.driver.databinding.TimePickerBinding;
import com.dravibex.driver.databinding.TitleBarLayoutBinding;
import com.dravibex.driver.databinding.VerificationCodeBindingImpl;
import com.dravibex.driver.databinding.WithDrawActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps no instance state, so every instance answers the
 * same way and every lookup goes through the one static table. The int fields below are private
 * indexes, not resource ids; only INTERNAL_LAYOUT_ID_LOOKUP ties them to R.layout values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes run from 1 to 80 with no gaps and follow the alphabetical order of the layout
   * names they are paired with in the table. None is 0, because SparseIntArray.get returns 0 for
   * an absent key and both getDataBinder and getLayoutId treat only a value above 0 as registered.
   * A new index must be positive and unused, or a lookup would land in another layout's case.
   */
  private static final int LAYOUT_APPSMARTREFRESHOFRECYCLERVIEW = 1;

  private static final int LAYOUT_APPTITLEBAR = 2;

  private static final int LAYOUT_CARPOOLINGPANELHEADERLISTITEM = 3;

  private static final int LAYOUT_ITEMCREATEZXORDERNEWCHOOSELINE = 4;

  private static final int LAYOUT_ITEMMAINCYDISPATCH = 5;

  private static final int LAYOUT_ITEMMAINCYORDER = 6;

  private static final int LAYOUT_ITEMMAINCYSYS = 7;

  private static final int LAYOUT_ITEMMYSYS = 8;

  private static final int LAYOUT_ITEMPICKADDRESSS = 9;

  private static final int LAYOUT_ITEMTAKEORDERDATA = 10;

  private static final int LAYOUT_ITEMTAKEORDERMAP = 11;

  private static final int LAYOUT_LAYOUTCARDVIEWMAPVIEW = 12;

  private static final int LAYOUT_LAYOUTORDERJOURNEYLISTTOPMENU = 13;

  private static final int LAYOUT_MAINCYREGISTEREDRECYCLERVIEWHEADERITEM = 14;

  private static final int LAYOUT_MODULEBILLACTBILL = 15;

  private static final int LAYOUT_MODULECOMPLAINTACTCOMPLAINT = 16;

  private static final int LAYOUT_MODULECOMPLAINTACTCOMPLAINTDETAILS = 17;

  private static final int LAYOUT_MODULEDRIVERACTNEARBYDRIVERS = 18;

  private static final int LAYOUT_MODULEDRIVERDISPATCHACTDRIVERDISPATCH = 19;

  private static final int LAYOUT_MODULEDRIVERFRAGLIST = 20;

  private static final int LAYOUT_MODULEDRIVERFRAGMAP = 21;

  private static final int LAYOUT_MODULEGUIDEACTGUIDE = 22;

  private static final int LAYOUT_MODULEGUIDEACTLAUNCH = 23;

  private static final int LAYOUT_MODULEIMACTCHAT = 24;

  private static final int LAYOUT_MODULEIMMAPACTMAPBROWSE = 25;

  private static final int LAYOUT_MODULEIMMAPACTMAPPICKER = 26;

  private static final int LAYOUT_MODULELOGINACTINPUTPHONE = 27;

  private static final int LAYOUT_MODULELOGINACTINPUTPWD = 28;

  private static final int LAYOUT_MODULELOGINACTSETPWD = 29;

  private static final int LAYOUT_MODULELOGINACTVERIFICATIONCODE = 30;

  private static final int LAYOUT_MODULEMAINACTMAIN = 31;

  private static final int LAYOUT_MODULEMAINFRAGMAIN = 32;

  private static final int LAYOUT_MODULEMAINFRAGMY = 33;

  private static final int LAYOUT_MODULEMAINFRAGORDER = 34;

  private static final int LAYOUT_MODULEMYACTEVALUATE = 35;

  private static final int LAYOUT_MODULEMYACTMYINFO = 36;

  private static final int LAYOUT_MODULEMYACTORDERDETECTION = 37;

  private static final int LAYOUT_MODULEMYACTWALLET = 38;

  private static final int LAYOUT_MODULEMYADVICEACTADVICEFEEDBACK = 39;

  private static final int LAYOUT_MODULEMYADVICEACTCOMPLAINTSDETAILS = 40;

  private static final int LAYOUT_MODULEMYADVICEACTCOMPLAINTSHISTORY = 41;

  private static final int LAYOUT_MODULEMYASSESSMENTACTASSESSMENT = 42;

  private static final int LAYOUT_MODULEMYHELPACTHELP = 43;

  private static final int LAYOUT_MODULEMYMSGACTSYSTEMMSG = 44;

  private static final int LAYOUT_MODULEMYMSGACTSYSTEMMSGDETAILS = 45;

  private static final int LAYOUT_MODULEMYSETACTCHANGEPHONE = 46;

  private static final int LAYOUT_MODULEMYSETACTCHANGEPWD = 47;

  private static final int LAYOUT_MODULEMYSETACTCONTACTUS = 48;

  private static final int LAYOUT_MODULEMYSETACTNAVISET = 49;

  private static final int LAYOUT_MODULEMYSETACTSET = 50;

  private static final int LAYOUT_MODULEORDERACTACCEPTORDERMODE = 51;

  private static final int LAYOUT_MODULEORDERACTCREATEDJORDER = 52;

  private static final int LAYOUT_MODULEORDERACTJOURNEYNAVI = 53;

  private static final int LAYOUT_MODULEORDERACTORDERCOSTDETIALS = 54;

  private static final int LAYOUT_MODULEORDERACTORDERDETAILS = 55;

  private static final int LAYOUT_MODULEORDERACTORDERJOURNEY = 56;

  private static final int LAYOUT_MODULEORDERACTORDERLIST = 57;

  private static final int LAYOUT_MODULEORDERACTORDERSETTLEMENT = 58;

  private static final int LAYOUT_MODULEORDERACTTAKEORDER = 59;

  private static final int LAYOUT_MODULEORDERFRAGACCEPTORDERMODEALL = 60;

  private static final int LAYOUT_MODULEORDERFRAGACCEPTORDERMODEAPPOINTMENT = 61;

  private static final int LAYOUT_MODULEORDERFRAGACCEPTORDERMODEOPTIONAL = 62;

  private static final int LAYOUT_MODULEORDERFRAGDJINPUTINFO = 63;

  private static final int LAYOUT_MODULEORDERFRAGDJSCANQRCODE = 64;

  private static final int LAYOUT_MODULEPICKADDRESSACTPICKADDRESS = 65;

  private static final int LAYOUT_MODULEPICKADDRESSACTPICKCITY = 66;

  private static final int LAYOUT_MODULEPICKADDRESSFRAGSEARCHRESULT = 67;

  private static final int LAYOUT_MODULEREGISTERACTDRIVERSREGISTER = 68;

  private static final int LAYOUT_MODULEREGISTERACTREGISTERCAR = 69;

  private static final int LAYOUT_MODULEREGISTERACTREGISTERINFO = 70;

  private static final int LAYOUT_MODULEREGISTERACTREGISTERREVIEWDETAILS = 71;

  private static final int LAYOUT_MODULEREGISTERFRAGCARINFO = 72;

  private static final int LAYOUT_MODULEREGISTERFRAGPERSONINFO = 73;

  private static final int LAYOUT_MODULEREGISTERFRAGSUBMITREVIEW = 74;

  private static final int LAYOUT_MODULEWALLETACTCHOOSEBANK = 75;

  private static final int LAYOUT_MODULEWALLETACTPRESENTRECORD = 76;

  private static final int LAYOUT_MODULEWALLETACTRECORDDETAIL = 77;

  private static final int LAYOUT_MODULEWALLETACTWITHDRAW = 78;

  private static final int LAYOUT_ORDERJOURNEYLISTPANELHEADERITEM = 79;

  /**
   * 80 is the highest index and equals the capacity given to the table below; a layout added at
   * the end would take 81.
   */
  private static final int LAYOUT_ORDERJOURNEYLISTPANELHEADERNAVIITEM = 80;

  /**
   * Keys are R.layout ids and values are the indexes above. The initial capacity of 80 matches the
   * 80 put calls in the static block, so filling the table does not make it grow. SparseIntArray
   * keeps its keys sorted and searches them by bisection, so each get costs a logarithmic lookup
   * rather than a scan. The table is shared by all instances and is only read after the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Keys come from com.dravibex.driver.R, not from this class's own package. The layout ids
    // passed to getDataBinder must be values from that same R class, or the lookup misses and
    // returns null. The static block runs once, when the class is first loaded, so the table is
    // full before either getDataBinder overload can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_smartrefresh_of_recyclerview, LAYOUT_APPSMARTREFRESHOFRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_titlebar, LAYOUT_APPTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carpooling_panel_header_list_item, LAYOUT_CARPOOLINGPANELHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_createzxordernew_chooseline, LAYOUT_ITEMCREATEZXORDERNEWCHOOSELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_cy_dispatch, LAYOUT_ITEMMAINCYDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_cy_order, LAYOUT_ITEMMAINCYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_cy_sys, LAYOUT_ITEMMAINCYSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_sys, LAYOUT_ITEMMYSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_addresss, LAYOUT_ITEMPICKADDRESSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_order_data, LAYOUT_ITEMTAKEORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_order_map, LAYOUT_ITEMTAKEORDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cardview_mapview, LAYOUT_LAYOUTCARDVIEWMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_journeylist_top_menu, LAYOUT_LAYOUTORDERJOURNEYLISTTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maincy_registered_recyclerview_header_item, LAYOUT_MAINCYREGISTEREDRECYCLERVIEWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_bill_act_bill, LAYOUT_MODULEBILLACTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_complaint_act_complaint, LAYOUT_MODULECOMPLAINTACTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_complaint_act_complaintdetails, LAYOUT_MODULECOMPLAINTACTCOMPLAINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_driver_act_nearbydrivers, LAYOUT_MODULEDRIVERACTNEARBYDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_driver_dispatch_act_driver_dispatch, LAYOUT_MODULEDRIVERDISPATCHACTDRIVERDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_driver_frag_list, LAYOUT_MODULEDRIVERFRAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_driver_frag_map, LAYOUT_MODULEDRIVERFRAGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_guide_act_guide, LAYOUT_MODULEGUIDEACTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_guide_act_launch, LAYOUT_MODULEGUIDEACTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_im_act_chat, LAYOUT_MODULEIMACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_im_map_act_map_browse, LAYOUT_MODULEIMMAPACTMAPBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_im_map_act_map_picker, LAYOUT_MODULEIMMAPACTMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_input_phone, LAYOUT_MODULELOGINACTINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_input_pwd, LAYOUT_MODULELOGINACTINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_set_pwd, LAYOUT_MODULELOGINACTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_verificationcode, LAYOUT_MODULELOGINACTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_act_main, LAYOUT_MODULEMAINACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_frag_main, LAYOUT_MODULEMAINFRAGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_frag_my, LAYOUT_MODULEMAINFRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_frag_order, LAYOUT_MODULEMAINFRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_act_evaluate, LAYOUT_MODULEMYACTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_act_myinfo, LAYOUT_MODULEMYACTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_act_orderdetection, LAYOUT_MODULEMYACTORDERDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_act_wallet, LAYOUT_MODULEMYACTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_advice_act_advicefeedback, LAYOUT_MODULEMYADVICEACTADVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_advice_act_complaintsdetails, LAYOUT_MODULEMYADVICEACTCOMPLAINTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_advice_act_complaintshistory, LAYOUT_MODULEMYADVICEACTCOMPLAINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_assessment_act_assessment, LAYOUT_MODULEMYASSESSMENTACTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_help_act_help, LAYOUT_MODULEMYHELPACTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_msg_act_systemmsg, LAYOUT_MODULEMYMSGACTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_msg_act_systemmsgdetails, LAYOUT_MODULEMYMSGACTSYSTEMMSGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_set_act_changephone, LAYOUT_MODULEMYSETACTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_set_act_changepwd, LAYOUT_MODULEMYSETACTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_set_act_contactus, LAYOUT_MODULEMYSETACTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_set_act_naviset, LAYOUT_MODULEMYSETACTNAVISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_my_set_act_set, LAYOUT_MODULEMYSETACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_acceptordermode, LAYOUT_MODULEORDERACTACCEPTORDERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_createdjorder, LAYOUT_MODULEORDERACTCREATEDJORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_journeynavi, LAYOUT_MODULEORDERACTJOURNEYNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_ordercostdetials, LAYOUT_MODULEORDERACTORDERCOSTDETIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_orderdetails, LAYOUT_MODULEORDERACTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_orderjourney, LAYOUT_MODULEORDERACTORDERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_orderlist, LAYOUT_MODULEORDERACTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_ordersettlement, LAYOUT_MODULEORDERACTORDERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_act_takeorder, LAYOUT_MODULEORDERACTTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_frag_accept_order_mode_all, LAYOUT_MODULEORDERFRAGACCEPTORDERMODEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_frag_accept_order_mode_appointment, LAYOUT_MODULEORDERFRAGACCEPTORDERMODEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_frag_accept_order_mode_optional, LAYOUT_MODULEORDERFRAGACCEPTORDERMODEOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_frag_dj_inputinfo, LAYOUT_MODULEORDERFRAGDJINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_order_frag_dj_scanqrcode, LAYOUT_MODULEORDERFRAGDJSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pickaddress_act_pickaddress, LAYOUT_MODULEPICKADDRESSACTPICKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pickaddress_act_pickcity, LAYOUT_MODULEPICKADDRESSACTPICKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_pickaddress_frag_searchresult, LAYOUT_MODULEPICKADDRESSFRAGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_act_drivers_register, LAYOUT_MODULEREGISTERACTDRIVERSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_act_register_car, LAYOUT_MODULEREGISTERACTREGISTERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_act_register_info, LAYOUT_MODULEREGISTERACTREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_act_register_review_details, LAYOUT_MODULEREGISTERACTREGISTERREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_frag_carinfo, LAYOUT_MODULEREGISTERFRAGCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_frag_person_info, LAYOUT_MODULEREGISTERFRAGPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_register_frag_submit_review, LAYOUT_MODULEREGISTERFRAGSUBMITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_act_choosebank, LAYOUT_MODULEWALLETACTCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_act_presentrecord, LAYOUT_MODULEWALLETACTPRESENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_act_recorddetail, LAYOUT_MODULEWALLETACTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_act_withdraw, LAYOUT_MODULEWALLETACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderjourneylist_panel_header_item, LAYOUT_ORDERJOURNEYLISTPANELHEADERITEM);
    // This is the last of the 80 puts. Each R.layout value registered here needs a matching case
    // in getDataBinder, and each case's index needs a put here; otherwise the layout never reaches
    // its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orderjourneylist_panel_header_navi_item, LAYOUT_ORDERJOURNEYLISTPANELHEADERNAVIITEM);
  }

  /**
   * Names the mappers from the libraries whose packages appear below (androidx base adapters,
   * eu.davidea.flexibleadapter, me.goldze.mvvmhabit and me.tatarka.bindingcollectionadapter2).
   * Their layouts are then bound by their own mappers rather than by this class's table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for exactly the four entries added below. The
    // entries keep the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new eu.davidea.flexibleadapter.databinding.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList typed as List; changing it has no effect on later calls,
    // since each call constructs a new list and new mapper instances.
    return result;
  }

  /**
   * Handles a layout with a single root view. A null result means this mapper has no binding for
   * layoutId. An exception means the layout is registered here but the view does not carry that
   * layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id missing from the table, such as one from another module's R or an arbitrary int,
    // comes back as 0. For example, R.layout.app_titlebar gives 2, which selects the
    // LAYOUT_APPTITLEBAR case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered layout reads the view at all. An unregistered id falls straight to the
    // final return without calling view.getTag(), so a null view causes no exception on that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It is typed Object, so a value of
      // any type may be stored there.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before the switch, so no case ever
      // receives null. Each case's check then only has to tell the right string from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next one.
      // There are 80 cases for the 80 indexes, so every registered index has its own case.
      switch(localizedLayoutId) {
        // The expected tag is "layout/" followed by the layout name and "_0". The string literal
        // is the receiver of equals, so a tag that is not a String never matches, even when its
        // text is identical. The exception message below shows the received tag through its
        // toString.
        case  LAYOUT_APPSMARTREFRESHOFRECYCLERVIEW: {
          if("layout/app_smartrefresh_of_recyclerview_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls with
            // the same view return two distinct instances.
            return new RefreshListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_smartrefresh_of_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTITLEBAR: {
          if("layout/app_titlebar_0".equals(tag)) {
            return new TitleBarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_titlebar is invalid. Received: " + tag);
        }
        // The binding class for each layout is fixed in this switch and is not derived from the
        // layout name; here carpooling_panel_header_list_item is served by StatusBarSpaceBinding.
        // Swapping the class for a layout means editing only its case.
        case  LAYOUT_CARPOOLINGPANELHEADERLISTITEM: {
          if("layout/carpooling_panel_header_list_item_0".equals(tag)) {
            return new StatusBarSpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carpooling_panel_header_list_item is invalid. Received: " + tag);
        }
        // Classes with and without an Impl suffix are called the same way, with the component and
        // the root view. A class lacking that two-argument constructor would fail at compile time,
        // not at run time.
        case  LAYOUT_ITEMCREATEZXORDERNEWCHOOSELINE: {
          if("layout/item_createzxordernew_chooseline_0".equals(tag)) {
            return new StationInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_createzxordernew_chooseline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCYDISPATCH: {
          if("layout/item_main_cy_dispatch_0".equals(tag)) {
            return new StatusLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cy_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCYORDER: {
          if("layout/item_main_cy_order_0".equals(tag)) {
            return new OrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCYSYS: {
          if("layout/item_main_cy_sys_0".equals(tag)) {
            return new SysMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_cy_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSYS: {
          if("layout/item_my_sys_0".equals(tag)) {
            return new SysMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKADDRESSS: {
          if("layout/item_pick_addresss_0".equals(tag)) {
            return new NearbyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_addresss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEORDERDATA: {
          if("layout/item_take_order_data_0".equals(tag)) {
            return new OrderDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_take_order_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEORDERMAP: {
          if("layout/item_take_order_map_0".equals(tag)) {
            return new SlideMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_take_order_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDVIEWMAPVIEW: {
          if("layout/layout_cardview_mapview_0".equals(tag)) {
            return new MapLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cardview_mapview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERJOURNEYLISTTOPMENU: {
          if("layout/layout_order_journeylist_top_menu_0".equals(tag)) {
            return new ActivityNaviMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_journeylist_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCYREGISTEREDRECYCLERVIEWHEADERITEM: {
          if("layout/maincy_registered_recyclerview_header_item_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for maincy_registered_recyclerview_header_item is invalid. Received: " + tag);
        }
        // The comparison is case-sensitive and exact: a tag such as
        // "Layout/module_bill_act_bill_0" or "layout/module_bill_act_bill_1" reaches the throw
        // below.
        case  LAYOUT_MODULEBILLACTBILL: {
          if("layout/module_bill_act_bill_0".equals(tag)) {
            return new BillActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_bill_act_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPLAINTACTCOMPLAINT: {
          if("layout/module_complaint_act_complaint_0".equals(tag)) {
            return new ComplaintActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_complaint_act_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMPLAINTACTCOMPLAINTDETAILS: {
          if("layout/module_complaint_act_complaintdetails_0".equals(tag)) {
            return new CustomerServiceReplayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_complaint_act_complaintdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDRIVERACTNEARBYDRIVERS: {
          if("layout/module_driver_act_nearbydrivers_0".equals(tag)) {
            return new NearByDriversActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_driver_act_nearbydrivers is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDRIVERDISPATCHACTDRIVERDISPATCH: {
          if("layout/module_driver_dispatch_act_driver_dispatch_0".equals(tag)) {
            return new NaviMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_driver_dispatch_act_driver_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDRIVERFRAGLIST: {
          if("layout/module_driver_frag_list_0".equals(tag)) {
            return new NearByDriverListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_driver_frag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDRIVERFRAGMAP: {
          if("layout/module_driver_frag_map_0".equals(tag)) {
            return new NearByMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_driver_frag_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEGUIDEACTGUIDE: {
          if("layout/module_guide_act_guide_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_guide_act_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEGUIDEACTLAUNCH: {
          if("layout/module_guide_act_launch_0".equals(tag)) {
            return new LaunchActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_guide_act_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEIMACTCHAT: {
          if("layout/module_im_act_chat_0".equals(tag)) {
            return new ChatActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_im_act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEIMMAPACTMAPBROWSE: {
          if("layout/module_im_map_act_map_browse_0".equals(tag)) {
            return new MapAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_im_map_act_map_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEIMMAPACTMAPPICKER: {
          if("layout/module_im_map_act_map_picker_0".equals(tag)) {
            return new FragmentLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_im_map_act_map_picker is invalid. Received: " + tag);
        }
        // Indexes 27 to 30 hold the four login layouts in a row. Inserting a new layout among them
        // to keep the alphabetical order would mean renumbering every index after it, in both the
        // constants and their cases; appending 81 at the end would not.
        case  LAYOUT_MODULELOGINACTINPUTPHONE: {
          if("layout/module_login_act_input_phone_0".equals(tag)) {
            return new InputPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELOGINACTINPUTPWD: {
          if("layout/module_login_act_input_pwd_0".equals(tag)) {
            return new InputPwdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELOGINACTSETPWD: {
          if("layout/module_login_act_set_pwd_0".equals(tag)) {
            return new SetPwdActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELOGINACTVERIFICATIONCODE: {
          if("layout/module_login_act_verificationcode_0".equals(tag)) {
            return new VerificationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_login_act_verificationcode is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINACTMAIN: {
          if("layout/module_main_act_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_main_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINFRAGMAIN: {
          if("layout/module_main_frag_main_0".equals(tag)) {
            return new MainFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_main_frag_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINFRAGMY: {
          if("layout/module_main_frag_my_0".equals(tag)) {
            return new MyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_main_frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINFRAGORDER: {
          if("layout/module_main_frag_order_0".equals(tag)) {
            return new OrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_main_frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYACTEVALUATE: {
          if("layout/module_my_act_evaluate_0".equals(tag)) {
            return new EvaluateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_act_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYACTMYINFO: {
          if("layout/module_my_act_myinfo_0".equals(tag)) {
            return new MyInfoActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_act_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYACTORDERDETECTION: {
          if("layout/module_my_act_orderdetection_0".equals(tag)) {
            return new DetectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_act_orderdetection is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYACTWALLET: {
          if("layout/module_my_act_wallet_0".equals(tag)) {
            return new ActivityWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_act_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYADVICEACTADVICEFEEDBACK: {
          if("layout/module_my_advice_act_advicefeedback_0".equals(tag)) {
            return new ActivityAdviceFeedBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_advice_act_advicefeedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYADVICEACTCOMPLAINTSDETAILS: {
          if("layout/module_my_advice_act_complaintsdetails_0".equals(tag)) {
            return new ExpandableOrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_advice_act_complaintsdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYADVICEACTCOMPLAINTSHISTORY: {
          if("layout/module_my_advice_act_complaintshistory_0".equals(tag)) {
            return new ComplaintsHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_advice_act_complaintshistory is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYASSESSMENTACTASSESSMENT: {
          if("layout/module_my_assessment_act_assessment_0".equals(tag)) {
            return new AssessmentActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_assessment_act_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYHELPACTHELP: {
          if("layout/module_my_help_act_help_0".equals(tag)) {
            return new HelpActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_help_act_help is invalid. Received: " + tag);
        }
        // module_my_msg_act_systemmsg uses RefreshRecyclerTitleBinding, while
        // module_order_act_orderlist at index 57 uses RefreshRecyclerTitleAltBinding. The two
        // layouts get separate classes, and each view must carry its own layout's tag.
        case  LAYOUT_MODULEMYMSGACTSYSTEMMSG: {
          if("layout/module_my_msg_act_systemmsg_0".equals(tag)) {
            return new RefreshRecyclerTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_msg_act_systemmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYMSGACTSYSTEMMSGDETAILS: {
          if("layout/module_my_msg_act_systemmsgdetails_0".equals(tag)) {
            return new SystemMsgDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_msg_act_systemmsgdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSETACTCHANGEPHONE: {
          if("layout/module_my_set_act_changephone_0".equals(tag)) {
            return new ChangePhoneActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_set_act_changephone is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSETACTCHANGEPWD: {
          if("layout/module_my_set_act_changepwd_0".equals(tag)) {
            return new ChangePwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_set_act_changepwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSETACTCONTACTUS: {
          if("layout/module_my_set_act_contactus_0".equals(tag)) {
            return new ContactUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_set_act_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSETACTNAVISET: {
          if("layout/module_my_set_act_naviset_0".equals(tag)) {
            return new NaviSetActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_set_act_naviset is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMYSETACTSET: {
          if("layout/module_my_set_act_set_0".equals(tag)) {
            return new SetActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_my_set_act_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTACCEPTORDERMODE: {
          if("layout/module_order_act_acceptordermode_0".equals(tag)) {
            return new ActivityAcceptOrderModeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_acceptordermode is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTCREATEDJORDER: {
          if("layout/module_order_act_createdjorder_0".equals(tag)) {
            return new CreateDjOrderActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_createdjorder is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTJOURNEYNAVI: {
          if("layout/module_order_act_journeynavi_0".equals(tag)) {
            return new JourneyNaviBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_journeynavi is invalid. Received: " + tag);
        }
        // The tag literal must repeat the layout name exactly as it is spelled in R.layout, here
        // ordercostdetials; a tag built from any other spelling reaches the throw.
        case  LAYOUT_MODULEORDERACTORDERCOSTDETIALS: {
          if("layout/module_order_act_ordercostdetials_0".equals(tag)) {
            return new OrderCostDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_ordercostdetials is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTORDERDETAILS: {
          if("layout/module_order_act_orderdetails_0".equals(tag)) {
            return new OrderDetailsActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_orderdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTORDERJOURNEY: {
          if("layout/module_order_act_orderjourney_0".equals(tag)) {
            return new OrderJourneyActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_orderjourney is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTORDERLIST: {
          if("layout/module_order_act_orderlist_0".equals(tag)) {
            return new RefreshRecyclerTitleAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_orderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTORDERSETTLEMENT: {
          if("layout/module_order_act_ordersettlement_0".equals(tag)) {
            return new OrderSettlementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_ordersettlement is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERACTTAKEORDER: {
          if("layout/module_order_act_takeorder_0".equals(tag)) {
            return new TakeOrderActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_act_takeorder is invalid. Received: " + tag);
        }
        // The three accept-order-mode fragment layouts at 60, 61 and 62 resolve to three different
        // binding classes. If the table paired an id with the wrong index, the tag check in that
        // case would compare against another layout's name and throw, rather than hand the view
        // the wrong class.
        case  LAYOUT_MODULEORDERFRAGACCEPTORDERMODEALL: {
          if("layout/module_order_frag_accept_order_mode_all_0".equals(tag)) {
            return new RouteTimePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_frag_accept_order_mode_all is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGACCEPTORDERMODEAPPOINTMENT: {
          if("layout/module_order_frag_accept_order_mode_appointment_0".equals(tag)) {
            return new TimePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_frag_accept_order_mode_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGACCEPTORDERMODEOPTIONAL: {
          if("layout/module_order_frag_accept_order_mode_optional_0".equals(tag)) {
            return new EndAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_frag_accept_order_mode_optional is invalid. Received: " + tag);
        }
        // The dj input and scan fragment layouts at 63 and 64 use CreateDjOrderBinding and
        // FragmentScanQrcodeBinding, while the activity layout at 52 uses
        // CreateDjOrderActivityBindingImpl. Each of these three classes is reached only through
        // its own tag.
        case  LAYOUT_MODULEORDERFRAGDJINPUTINFO: {
          if("layout/module_order_frag_dj_inputinfo_0".equals(tag)) {
            return new CreateDjOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_frag_dj_inputinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEORDERFRAGDJSCANQRCODE: {
          if("layout/module_order_frag_dj_scanqrcode_0".equals(tag)) {
            return new FragmentScanQrcodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_order_frag_dj_scanqrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPICKADDRESSACTPICKADDRESS: {
          if("layout/module_pickaddress_act_pickaddress_0".equals(tag)) {
            return new PickAddressActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_pickaddress_act_pickaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPICKADDRESSACTPICKCITY: {
          if("layout/module_pickaddress_act_pickcity_0".equals(tag)) {
            return new CitySelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_pickaddress_act_pickcity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPICKADDRESSFRAGSEARCHRESULT: {
          if("layout/module_pickaddress_frag_searchresult_0".equals(tag)) {
            return new PickCitySearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_pickaddress_frag_searchresult is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERACTDRIVERSREGISTER: {
          if("layout/module_register_act_drivers_register_0".equals(tag)) {
            return new AdvertisingBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_act_drivers_register is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERACTREGISTERCAR: {
          if("layout/module_register_act_register_car_0".equals(tag)) {
            return new IndexableCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_act_register_car is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERACTREGISTERINFO: {
          if("layout/module_register_act_register_info_0".equals(tag)) {
            return new NaviStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_act_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERACTREGISTERREVIEWDETAILS: {
          if("layout/module_register_act_register_review_details_0".equals(tag)) {
            return new ApplyDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_act_register_review_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERFRAGCARINFO: {
          if("layout/module_register_frag_carinfo_0".equals(tag)) {
            return new DriverCertUploadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_frag_carinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERFRAGPERSONINFO: {
          if("layout/module_register_frag_person_info_0".equals(tag)) {
            return new DriverCertificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_frag_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEREGISTERFRAGSUBMITREVIEW: {
          if("layout/module_register_frag_submit_review_0".equals(tag)) {
            return new DriverInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_register_frag_submit_review is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWALLETACTCHOOSEBANK: {
          if("layout/module_wallet_act_choosebank_0".equals(tag)) {
            return new BankListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_wallet_act_choosebank is invalid. Received: " + tag);
        }
        // RefreshListBinding2 is a separate class from RefreshListBinding, which index 1
        // constructs. Each is tied to its own layout and tag.
        case  LAYOUT_MODULEWALLETACTPRESENTRECORD: {
          if("layout/module_wallet_act_presentrecord_0".equals(tag)) {
            return new RefreshListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_wallet_act_presentrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWALLETACTRECORDDETAIL: {
          if("layout/module_wallet_act_recorddetail_0".equals(tag)) {
            return new ActivityRecordDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_wallet_act_recorddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWALLETACTWITHDRAW: {
          if("layout/module_wallet_act_withdraw_0".equals(tag)) {
            return new WithDrawActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_wallet_act_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERJOURNEYLISTPANELHEADERITEM: {
          if("layout/orderjourneylist_panel_header_item_0".equals(tag)) {
            return new JourneyPanelHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for orderjourneylist_panel_header_item is invalid. Received: " + tag);
        }
        // This is the case for the highest index, 80. A case for a new layout would follow it with
        // the same return-or-throw shape.
        case  LAYOUT_ORDERJOURNEYLISTPANELHEADERNAVIITEM: {
          if("layout/orderjourneylist_panel_header_navi_item_0".equals(tag)) {
            return new NaviStepItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for orderjourneylist_panel_header_navi_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case in the switch returns or throws. Null
    // tells the caller that layoutId is not one of this mapper's layouts.
    return null;
  }

  /** The layout id for a root tag "layout/<name>_0" of a layout registered here, else 0. */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null, and any string without the "layout/" prefix or the "_0" suffix, before any
    // reflection; "app_titlebar_0" and "layout/app_titlebar_1" both return 0 here. Because
    // "layout/" ends in a slash, a string that passes both checks is at least 9 characters long,
    // so the substring below never ends before it starts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The name is looked up as a public field of the R.layout class. A missing field and an
    // inaccessible one both end in the catch.
    try {
      // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0". For
      // "layout/app_titlebar_0", which is 21 characters long, it keeps indexes 7 to 18, giving
      // "app_titlebar". getInt(null) reads a static field, so no R.layout instance is needed.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but has no entry in the table still returns 0. This method
      // therefore answers only for the layouts getDataBinder handles, because the same table
      // decides both.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException both extend ReflectiveOperationException,
      // so an unknown or unreadable name yields 0 instead of propagating.
      return 0;
    }
  }

  /** Variable names by id, for the binding library's messages; the layouts bind only id 0 by name. */
  @Override
  public String convertBrIdToString(int localId) {
    // The result depends on no table; every nonzero id, negative ones included, maps to null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Overload for a layout whose bindings arrive as an array of root views. It applies the same
   * registration test as the single-view overload but reads the tag only from the first view, so
   * the order of the array matters.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before the table is consulted, which also keeps views[0] below
    // from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; an unregistered id skips the tag check and never
    // reads the array's elements.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and it must be non-null once the id is registered; the tags of
      // later views are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same exception type and message as the single-view overload, so a missing tag
        // fails the same way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
