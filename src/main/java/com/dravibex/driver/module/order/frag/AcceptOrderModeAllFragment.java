/*
 * Lets the driver set a listen-mode address and a daily start and end time on four wheel pickers,
 * then sends them to the view model. Input arrives through EventBus: a listen-model event fills
 * the option lists, seeds the wheels from stored times and shows the layout. An address event
 * replaces the chosen city, and a status event with code 1 builds the times and calls
 * updateListenModel2. The wheel listeners share the hour and minute indices and labels, and keep
 * the end from falling before the start. A successful update result leads to a spoken
 * confirmation.
 */
package com.dravibex.driver.module.order.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravibex.driver.R;
import com.dravibex.driver.model.listen.ListenModelHolder;
import com.dravibex.driver.model.listen.StatusHolder;
import com.dravibex.driver.model.location.RouteSummary;
import com.dravibex.driver.databinding.AbstractWheelPickerBinding;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.pickaddress.PickAddressActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.dravibex.driver.widget.picker.wheelpicker.widget.WheelView;
import com.hjq.toast.ToastUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class AcceptOrderModeAllFragment extends BaseFragment<AbstractWheelPickerBinding, AcceptOrderModeAllFragmentVM> {

    /**
     * Listen address and its coordinates. They are filled from a type-1 listen model or a level-1
     * address event, reset to an empty string and 0 by the arrow, and sent as they stand in the
     * update.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Label lists shared by all four wheels. The listeners compare positions in these lists, which
     * matches comparing times because both lists are in ascending order.
     */
    ArrayList<String> hourOptions = new ArrayList<>();
    ArrayList<String> minuteOptions = new ArrayList<>();
    /**
     * Null until a type-1 listen model arrives, which leaves the wheels on the defaults below.
     * Rebuilt from the chosen labels when a code-1 status event saves.
     */
    private DateTime startTime;
    private DateTime endTime;

    /**
     * Labels read when saving; if nothing was loaded or picked, these defaults still parse to
     * 00:00 and 23:55.
     */
    private String startHour = "0";
    private String startMinute = "0";
    private String endHour = "23";
    private String endMinute = "55";

    /**
     * Wheel positions; index 4 of minuteOptions holds 55, so the default end position matches the
     * 23:55 labels above.
     */
    private int startHourIndex = 0;
    private int startMinuteIndex = 0;
    private int endHourIndex = 23;
    private int endMinuteIndex = 4;

    private void initWheelViews() {
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(AppResourceUtils.getColor2(R.color.color_B2B2B2));
        config.setAlpha(255);
        // Both stored times are needed; with either one missing, the wheels keep the default
        // indices.
        if (ObjectUtils.isNotEmpty(startTime) && ObjectUtils.isNotEmpty(endTime)) {
            try {
                startHour = startTime.toString("HH");
                startMinute = startTime.toString("mm");
                endHour = endTime.toString("HH");
                endMinute = endTime.toString("mm");
                // Looks up each label's position by exact text match. For example, an end time of
                // 18:30 gives endHourIndex 18 and endMinuteIndex 2; a minute not in the list, such
                // as 20, matches nothing, and the index keeps its earlier value.
                for (int i = 0; i < hourOptions.size(); i++) {
                    if (hourOptions.get(i).equals(startHour)) {
                        startHourIndex = i;
                    }
                    if (hourOptions.get(i).equals(endHour)) {
                        endHourIndex = i;
                    }
                }

                for (int i = 0; i < minuteOptions.size(); i++) {
                    if (minuteOptions.get(i).equals(startMinute)) {
                        startMinuteIndex = i;
                    }
                    if (minuteOptions.get(i).equals(endMinute)) {
                        endMinuteIndex = i;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Start-hour wheel. The four wheels are wheelView1 start hour, wheelView2 end hour,
        // wheelView3 start minute and wheelView4 end minute.
        binding.wheelView1.setData(hourOptions, 0);
        binding.wheelView1.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelView1.setTextSize(18f);
        binding.wheelView1.setVisibleItemCount(5);
        binding.wheelView1.setDividerConfig(config);
        binding.wheelView1.setSelectedIndex(startHourIndex);
        binding.wheelView1.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // A new start hour copies the whole start time into the end and moves both end
                // wheels, so the end can't sit before the new start.
                startHourIndex = index;
                endHour = hourOptions.get(index);
                startHour = endHour;
                endMinute = startMinute;
                binding.wheelView2.setSelectedIndex(endHourIndex = startHourIndex);
                binding.wheelView4.setSelectedIndex(endMinuteIndex = startMinuteIndex);
            }
        });


        binding.wheelView2.setData(hourOptions, 0);
        binding.wheelView2.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelView2.setTextSize(18f);
        binding.wheelView2.setSelectedIndex(endHourIndex);
        binding.wheelView2.setVisibleItemCount(5);
        binding.wheelView2.setDividerConfig(config);
        binding.wheelView2.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Keeps the previous end hour so that a refused choice can be rolled back in both
                // the field and the wheel.
                int temp = endHourIndex;
                endHourIndex = index;
                // Positions stand for times. For example, with a start of 10:30 (hour 10, minute
                // position 2) and an end minute of 15 (position 1), picking end hour 09 fails here
                // and picking 10 fails the minute check below; both snap back.
                if (startHourIndex > endHourIndex) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endHourIndex = temp;
                    binding.wheelView2.setSelectedIndex(temp);
                } else if (startHourIndex == endHourIndex) {
                    if (startMinuteIndex > endMinuteIndex) {
                        ToastUtils.show("结束时间不能小于开始时间");
                        endHourIndex = temp;
                        binding.wheelView2.setSelectedIndex(temp);
                    }
                }

                // Read after any rollback so the saved label matches what the wheel shows.
                endHour = hourOptions.get(endHourIndex);
            }
        });

        binding.wheelView3.setVisibleItemCount(5);
        binding.wheelView3.setData(minuteOptions, 0);
        binding.wheelView3.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelView3.setTextSize(18f);
        binding.wheelView3.setDividerConfig(config);
        binding.wheelView3.setSelectedIndex(startMinuteIndex);
        binding.wheelView3.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Same reset as the start-hour wheel: a new start minute makes the end equal to
                // the start.
                startMinuteIndex = index;
                endMinute = minuteOptions.get(index);
                startMinute = endMinute;
                endHour = startHour;
                binding.wheelView2.setSelectedIndex(endHourIndex = startHourIndex);
                binding.wheelView4.setSelectedIndex(endMinuteIndex = startMinuteIndex);
            }
        });


        binding.wheelView4.setVisibleItemCount(5);
        binding.wheelView4.setData(minuteOptions, 0);
        binding.wheelView4.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelView4.setTextSize(18f);
        binding.wheelView4.setSelectedIndex(endMinuteIndex);
        binding.wheelView4.setDividerConfig(config);
        binding.wheelView4.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                int temp = endMinuteIndex;
                endMinuteIndex = index;
                // Rolls back the same way as the end-hour wheel; when the hours are equal, only an
                // end minute before the start minute is refused.
                if (startHourIndex > endHourIndex) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endMinuteIndex = temp;
                    binding.wheelView4.setSelectedIndex(temp);
                } else if (startHourIndex == endHourIndex) {
                    if (startMinuteIndex > endMinuteIndex) {
                        ToastUtils.show("结束时间不能小于开始时间");
                        endMinuteIndex = temp;
                        binding.wheelView4.setSelectedIndex(temp);
                    }
                }

                endMinute = minuteOptions.get(endMinuteIndex);
            }
        });
    }

    /**
     * Labels are two-digit so that they equal the HH and mm text DateTime gives in initWheelViews;
     * minutes are limited to five fixed steps.
     */
    private void initTimeOptions() {
        // 生成 00H ~ 23H的数组
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hourOptions.add("0" + i);
            } else {
                hourOptions.add("" + i);
            }
        }

        // 生成 00, 15, 30, 45, 55 的分钟数组
        minuteOptions.add("00");
        minuteOptions.add("15");
        minuteOptions.add("30");
        minuteOptions.add("45");

        minuteOptions.add("55");
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads arguments.
     */
    public static AcceptOrderModeAllFragment newInstance() {
        Bundle args = new Bundle();
        AcceptOrderModeAllFragment fragment = new AcceptOrderModeAllFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void finishSetting() {
        viewModel.showConfirmDialog("完成设置");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置监听模式
        viewModel.updateListenModelResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {

                // Only a successful update result leads to the spoken confirmation; no other
                // outcome is handled here.
                finishSetting();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's lifetime so the three subscribers below receive events.
        // They are non-sticky subscriptions, so an event posted before this call is not delivered.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so that the bus drops its reference once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the binding. It builds the option lists and
     * wheels and then makes the root layout visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetListenModelEvent(ListenModelHolder holder) {
        ListenModelBean listenModelBean = holder.getModel();

        // Only listen-model type 1 supplies the address and time window. Other types leave the
        // fields unchanged and the times null, so the wheels use the defaults.
        if (listenModelBean.getListenModelType() == 1) {
            address = listenModelBean.getListenAddress();
            latitude = listenModelBean.getListenAddressLat();
            longitude = listenModelBean.getListenAddressLon();
            binding.tvTitle.setText(address);
            // Stored values are epoch milliseconds, read into DateTimes in the default zone; only
            // their hour and minute are used.
            startTime = new DateTime().withMillis(listenModelBean.getAdvanceStartTime());
            endTime = new DateTime().withMillis(listenModelBean.getAdvanceEndTime());
        }
        // The option lists must be filled before initWheelViews looks up indices and hands the
        // lists to the wheels.
        initTimeOptions();
        initWheelViews();
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAddressResponseEvent(RouteSummary routeSummary) {
        // Only level-1 results are taken, and the city name becomes both the title and the saved
        // address.
        if (routeSummary.getLevel() == 1) {
            binding.tvTitle.setText(routeSummary.getCity());
            address = routeSummary.getCity();
            latitude = routeSummary.getLatitude();
            longitude = routeSummary.getLongitude();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListenModelEvent(StatusHolder holder) {


        // Code 1 saves. Each time is today's date with the picked hour and minute, keeping the
        // current seconds; for example, saving at 14:07:33 with 08:15 to 20:55 sends today at
        // 08:15:33 and 20:55:33 as epoch milliseconds.
        if (holder.getCode() == 1) {
            startTime = new DateTime().withHourOfDay(Integer.parseInt(startHour)).withMinuteOfHour(Integer.parseInt(startMinute));
            endTime = new DateTime().withHourOfDay(Integer.parseInt(endHour)).withMinuteOfHour(Integer.parseInt(endMinute));
            // Passes 1 as listenAddressType; the result returns through updateListenModelResult,
            // which is observed in initViewObservable.
            viewModel.updateListenModel2(longitude, latitude, address, 1, startTime.toDate().getTime(), endTime.toDate().getTime());
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Sets up the click listeners through the overriding w() below.
        w();

    }

    @Override
    protected void w() {
        super.w();
        // Opens the address picker; a later level-1 RouteSummary event updates the title and
        // coordinates.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("PARM_PAGE_TITLE", AppResourceUtils.getString2(R.string.mdd));
                bundle.putInt("PARM_FORM_TYPE", 1);
                startActivity(PickAddressActivity.class, bundle);
            }
        });
        // Clears the chosen address, so a save after this sends an empty address with coordinates
        // of 0.
        binding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvTitle.setText("");
                address = "";
                latitude = 0;
                longitude = 0;
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_order_frag_accept_order_mode_all;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


}
