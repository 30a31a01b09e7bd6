/*
 * Lets the user choose a start and an end time of day on four wheel pickers and submits them as
 * listen mode 3. A ListenModelHolder event fills the hour and minute lists, seeds the wheels from
 * the stored start and end millis when the mode type is 3, builds the wheels and reveals their
 * container. Moving a start wheel snaps both end wheels to the start time, while an end wheel that
 * lands before the start is rolled back with a toast. A StatusHolder event with code 3 turns the
 * selected strings into times on the current day and sends their millis to the view model, whose
 * success result opens a confirm dialog. The fragment is registered on the EventBus from onCreate
 * until onDestroy.
 */
package com.dravibex.driver.module.order.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravibex.driver.R;
import com.dravibex.driver.databinding.AbstractTimePickerBinding;
import com.dravibex.driver.data.entity.ListenModelBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.model.listen.ListenModelHolder;
import com.dravibex.driver.model.listen.StatusHolder;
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

public class AcceptOrderModeAppointmentFragment extends BaseFragment<AbstractTimePickerBinding, AcceptOrderModeAppointmentFragmentVM> {

    /**
     * Option lists shared by all four wheels; they are filled in ascending order, so comparing two
     * wheel indices gives the same answer as comparing the times they show.
     */
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();
    /**
     * Selected values are kept as the zero-padded list strings and are parsed back to ints only
     * when the time is submitted.
     */
    private String selectedStartHour = "0";
    private String selectedStartMinute = "0";
    private String selectedEndHour = "23";
    private String selectedEndMinute = "55";
    /**
     * Indices mirror the wheel positions; the end defaults 23 and 4 point at "23" and "55" in the
     * lists built by initTimeData.
     */
    private int startHourIndex = 0;
    private int startMinuteIndex = 0;
    private int endHourIndex = 23;
    private int endMinuteIndex = 4;
    private DateTime startDateTime;
    private DateTime endDateTime;

    public static AcceptOrderModeAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        AcceptOrderModeAppointmentFragment fragment = new AcceptOrderModeAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after initTimeData, because the index lookups scan the hours and minutes lists and
     * the wheels take those lists as items.
     */
    private void initWheelViews() {
        //分割线
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(AppResourceUtils.getColor2(R.color.color_B2B2B2));
        config.setAlpha(255);


        // Seeding only happens when both stored times exist; otherwise the wheels open on the
        // field defaults 00:00 to 23:55.
        if (ObjectUtils.isNotEmpty(startDateTime) && ObjectUtils.isNotEmpty(endDateTime)) {
            try {
                selectedStartHour = startDateTime.toString("HH");
                selectedStartMinute = startDateTime.toString("mm");
                selectedEndHour = endDateTime.toString("HH");
                selectedEndMinute = endDateTime.toString("mm");

                // Maps the stored times to wheel positions by string match, e.g. a start of 08:30
                // gives "08" and "30", so startHourIndex 8 and startMinuteIndex 2; a stored minute
                // not in the list leaves that index at its earlier value.
                for (int i = 0; i < hours.size(); i++) {
                    if (hours.get(i).equals(selectedStartHour)) {
                        startHourIndex = i;
                    }
                    if (hours.get(i).equals(selectedEndHour)) {
                        endHourIndex = i;
                    }
                }
                for (int i = 0; i < minutes.size(); i++) {
                    if (minutes.get(i).equals(selectedStartMinute)) {
                        startMinuteIndex = i;
                    }
                    if (minutes.get(i).equals(selectedEndMinute)) {
                        endMinuteIndex = i;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //开始小时
        binding.wheelviewHour.setItems(hours, 0);
        binding.wheelviewHour.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelviewHour.setTextSize(18);
        binding.wheelviewHour.setVisibleItemCount(5);
        binding.wheelviewHour.setDividerConfig(config);
        binding.wheelviewHour.setSelectedIndex(startHourIndex);
        binding.wheelviewHour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Picking a start hour resets the end to equal the start, e.g. start 10:30 makes
                // the end 10:30, so the end can never trail the start after this listener runs.
                startHourIndex = position;
                /**
                 * 结束时间默认跟随开始时间选择
                 */
                selectedEndHour = selectedStartHour = hours.get(position);
                selectedEndMinute = selectedStartMinute;
                binding.wheelviewHour2.setSelectedIndex(endHourIndex = startHourIndex);
                binding.wheelviewMinute2.setSelectedIndex(endMinuteIndex = startMinuteIndex);
            }
        });
        //结束小时
        binding.wheelviewHour2.setItems(hours, 0);
        binding.wheelviewHour2.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelviewHour2.setTextSize(18);
        binding.wheelviewHour2.setSelectedIndex(endHourIndex);
        binding.wheelviewHour2.setVisibleItemCount(5);
        binding.wheelviewHour2.setDividerConfig(config);
        binding.wheelviewHour2.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                int tmpIndex = endHourIndex;
                endHourIndex = position;
                // Rejects an end hour before the start hour, or the same hour with an earlier
                // minute; e.g. start 09:30 (indices 9, 2) and end 09:15 (index 1) fails and the
                // wheel jumps back to its previous hour.
                if (startHourIndex > endHourIndex) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endHourIndex = tmpIndex;
                    binding.wheelviewHour2.setSelectedIndex(tmpIndex);
                } else if ((startHourIndex == endHourIndex) && (startMinuteIndex > endMinuteIndex)) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endHourIndex = tmpIndex;
                    binding.wheelviewHour2.setSelectedIndex(tmpIndex);
                }
                // Read after any rollback, so the stored end hour always matches the wheel's
                // accepted position.
                selectedEndHour = hours.get(endHourIndex);
            }
        });

        //开始分钟
        binding.wheelviewMinute.setVisibleItemCount(5);
        binding.wheelviewMinute.setItems(minutes, 0);
        binding.wheelviewMinute.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelviewMinute.setTextSize(18);
        binding.wheelviewMinute.setDividerConfig(config);
        binding.wheelviewMinute.setSelectedIndex(startMinuteIndex);//对于list中的位置
        binding.wheelviewMinute.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Same snapping as the start-hour listener, keyed on the newly chosen minute.
                startMinuteIndex = position;
                /**
                 * 结束时间默认跟随开始时间选择
                 */
                selectedEndMinute = selectedStartMinute = minutes.get(position);
                selectedEndHour = selectedStartHour;
                binding.wheelviewHour2.setSelectedIndex(endHourIndex = startHourIndex);
                //结束时间跟随变化
                binding.wheelviewMinute2.setSelectedIndex(endMinuteIndex = startMinuteIndex);
            }
        });
        //结束分钟
        binding.wheelviewMinute2.setVisibleItemCount(5);
        binding.wheelviewMinute2.setItems(minutes, 0);
        binding.wheelviewMinute2.setTextColor(AppResourceUtils.getColor2(R.color.accept_order_mode_wheelview_colorNormal), AppResourceUtils.getColor2(R.color.black));
        binding.wheelviewMinute2.setTextSize(18);
        binding.wheelviewMinute2.setSelectedIndex(endMinuteIndex);//对于list中的位置
        binding.wheelviewMinute2.setDividerConfig(config);
        binding.wheelviewMinute2.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                int tmpIndex = endMinuteIndex;
                endMinuteIndex = position;
                // Same ordering rule as the end-hour listener, but the minute index is the one
                // restored when the choice is rejected.
                if (startHourIndex > endHourIndex) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endMinuteIndex = tmpIndex;
                    binding.wheelviewMinute2.setSelectedIndex(tmpIndex);
                } else if ((startHourIndex == endHourIndex) && (startMinuteIndex > endMinuteIndex)) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    endMinuteIndex = tmpIndex;
                    binding.wheelviewMinute2.setSelectedIndex(tmpIndex);
                }
                selectedEndMinute = minutes.get(endMinuteIndex);
            }
        });
    }


    /**
     * Hours are padded to two digits so they match Joda's "HH" output used in the lookups, e.g. 7
     * becomes "07".
     */
    private void initTimeData() {
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        minutes.add("00");
        minutes.add("15");
        minutes.add("30");
        minutes.add("45");
        minutes.add("55");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_order_frag_accept_order_mode_appointment;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateListenModelResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                onSetSuccess();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread, since it touches the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetListenModelEvent(ListenModelHolder holder) {
        ListenModelBean model = holder.getModel();
        if (model.getListenModelType() == 3) {
            // Stored times are epoch millis converted into DateTimes; for any other mode type the
            // start and end fields are left as they were.
            startDateTime = new DateTime().withMillis(model.getAdvanceStartTime());
            endDateTime = new DateTime().withMillis(model.getAdvanceEndTime());
        }

        //初始化时间
        initTimeData();

        //滚轮控件
        initWheelViews();


        // The picker container is shown only after the wheels have their items and positions.
        binding.clWheelview.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListenModelEvent(StatusHolder statusHolder) {
        if (statusHolder.getCode() == 3) {
            // Starts from the current moment and replaces only the hour and minute, so the date is
            // today and the seconds and millis are those of the moment of submission.
            startDateTime = new DateTime().withHourOfDay(Integer.parseInt(selectedStartHour)).withMinuteOfHour(Integer.parseInt(selectedStartMinute));
            endDateTime = new DateTime().withHourOfDay(Integer.parseInt(selectedEndHour)).withMinuteOfHour(Integer.parseInt(selectedEndMinute));
            // The start and end are sent as epoch millis, with mode 3 as the fourth argument.
            viewModel.updateListenModel3(0, 0, "", 3, startDateTime.toDate().getTime() , endDateTime.toDate().getTime());
        }
    }


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 设置成功
     */
    private void onSetSuccess(){
        // Runs only from the observer's onSuccess.
        viewModel.showConfirmDialog("完成设置");
    }

}
