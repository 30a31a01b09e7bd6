/*
 * Shows one complaint or feedback record: its content, status, update time, an optional service
 * reply and, for feedback only, a grid of attached photos. n0 reads the form type and record id
 * from the bundle, and initData chooses which log to load from the form type. The matching
 * LiveData observer then fills the views. llExpand toggles the content between three ellipsized
 * lines and its full height, and is shown or hidden depending on whether the text is cut off.
 * Photo taps request runtime permissions, then open a preview of picList.
 */
package com.dravibex.driver.module.my.advice;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.databinding.CustomerServiceReplayBaseBinding;
import com.dravibex.driver.data.entity.ComplainLogInfoBean;
import com.dravibex.driver.data.entity.FeedbackLogInfoBean;
import com.dravibex.driver.data.source.http.service.CYBaseLiveData;
import com.dravibex.driver.data.source.http.service.CYBaseObserver;
import com.dravibex.driver.module.my.advice.photo.PhotoGridAdapter;
import com.dravibex.driver.module.my.advice.photo.RecyclerItemClickListener;
import com.yanzhenjie.permission.i.f_2;
import com.yanzhenjie.permission.i.g_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.permission.PermissionRationale;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

public class ComplaintsDetailsActivity extends BaseActivity<CustomerServiceReplayBaseBinding, ComplaintsDetailsActivityVM> {

    /**
     * Starts false, so the first tap on llExpand takes the expand branch.
     */
    private boolean expanded;

    private int formType; // 1,投诉 2，意见反馈

    private String complaintsId;

    /**
     * Created in initData; used only by the deny callback in pickPhoto.
     */
    private DriverDialogManager permissionDialog;

    private PhotoGridAdapter picAdapter;

    /**
     * Filled from the feedback data and shared with the grid adapter and the preview.
     */
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle b) {
        return R.layout.module_complaint_act_complaintdetails;
    }

    @Override
    public void initData() {
        super.initData();
        permissionDialog = new DriverDialogManager(this);
        initViewListeners();
        // Depends on n0 having already set formType and complaintsId. A form type other than 1 or
        // 2, including the default 0, loads nothing.
        switch (formType) {
            case 1:
                viewModel.loadComplainLog(complaintsId);
                break;
            case 2:
                viewModel.loadFeedbackLog(complaintsId);
                break;
        }
    }

    @Override
    protected void initViewListeners() {
        super.initViewListeners();
        binding.llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapsed state has end ellipsis and exactly three lines. The expanded state
                // has no ellipsis and allows multiple lines. The flag is flipped after the views
                // are updated.
                if (expanded) {
                    binding.tvExpandContent.setEllipsize(TextUtils.TruncateAt.END);
                    binding.tvExpandContent.setLines(3);
                    binding.ivExpand.setBackgroundResource(R.drawable.drop_up);
                } else {
                    binding.tvExpandContent.setEllipsize(null);
                    binding.tvExpandContent.setSingleLine(false);
                    binding.ivExpand.setBackgroundResource(R.drawable.drop_down);
                }
                expanded = !expanded;
            }
        });
    }

    @Override
    public void n0(Bundle b) {
        super.n0(b);
        // Bundle.getInt returns 0 when the key is absent, which makes initData skip both loads.
        // getString returns null in that case.
        formType = b.getInt("PARM_FORM_TYPE");
        complaintsId = b.getString("PARM_COMPLAINTS_DETAILS_ID");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        binding.appTitlebar.titleBar.setTitle(R.string.details);
        binding.appTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on each focus gain. It only hides the toggle and never shows it. For example, two
        // lines of content leave nothing to expand, so the toggle is hidden.
        if (hasFocus) {
            if (binding.tvExpandContent.getLineCount() < 3) {
                binding.llExpand.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.complainLogLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ComplainLogInfoBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ComplainLogInfoBean> data) {
                ComplainLogInfoBean cl = data.getData();
                binding.tvExpandContent.setText(cl.getContent());
                updateEllipsisToggle();
                // Status 0 shows processing with the view selected, and 1 shows handled with it
                // unselected. Any other value leaves the status view as it was.
                switch (cl.getStatus()) {
                    case 0:
                        binding.tvStatus.setText("处理中...");
                        binding.tvStatus.setSelected(true);
                        break;
                    case 1:
                        binding.tvStatus.setText("已处理");
                        binding.tvStatus.setSelected(false);
                        break;
                }
                // Treats updatedTime as epoch milliseconds and formats it in the default time
                // zone.
                binding.tvDate.setText(new DateTime().withMillis(cl.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                // The reply block is made visible only when reply content is non-empty; otherwise
                // its visibility stays as the layout sets it.
                if (ObjectUtils.isNotEmpty(cl.getReplyContent())) {
                    binding.tvReplayDate.setText(new DateTime().withMillis(cl.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    binding.tvContent2.setText(cl.getReplyContent());
                    binding.llCustomerServiceReplay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fills the same views as the complaint observer, and also shows any attached photos.
        viewModel.feedbackLogLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<FeedbackLogInfoBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<FeedbackLogInfoBean> data) {
                FeedbackLogInfoBean fl = data.getData();
                binding.tvExpandContent.setText(fl.getContent());
                updateEllipsisToggle();
                switch (fl.getStatus()) {
                    case 0:
                        binding.tvStatus.setText("处理中...");
                        binding.tvStatus.setSelected(true);
                        break;
                    case 1:
                        binding.tvStatus.setText("已处理");
                        binding.tvStatus.setSelected(false);
                        break;
                }
                binding.tvDate.setText(new DateTime().withMillis(fl.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                if (ObjectUtils.isNotEmpty(fl.getReplyContent())) {
                    binding.tvReplayDate.setText(new DateTime().withMillis(fl.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    binding.tvContent2.setText(fl.getReplyContent());
                    binding.llCustomerServiceReplay.setVisibility(View.VISIBLE);
                }
                // The grid is set up only when at least one picture came back. The adapter, layout
                // manager and touch listener are all created here rather than at startup.
                if (fl.getPicList().size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    picList.addAll(fl.getPicList());
                    picAdapter = new PhotoGridAdapter(ComplaintsDetailsActivity.this, picList, true, false);
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                    binding.recyclerView.setAdapter(picAdapter);
                    binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(ComplaintsDetailsActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            pickPhoto(position);
                        }
                    }));
                }
            }
        });
    }

    // 内容被省略时显示展开按钮
    private void updateEllipsisToggle() {
        // Requires the content view to already have a layout. It reads the ellipsis count of the
        // last line: any count above zero means text was cut off, so the toggle is shown. For
        // example, five lines of content limited to three would leave the third line ellipsized.
        Layout l = binding.tvExpandContent.getLayout();
        int lineCount = binding.tvExpandContent.getLineCount();
        if (l.getEllipsisCount(lineCount - 1) > 0) {
            binding.llExpand.setVisibility(View.VISIBLE);
        } else {
            binding.llExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same permission flow as the feedback screen. On grant it opens a preview of picList
     * at the tapped position, and on deny it shows the denied-permissions dialog.
     */
    private void pickPhoto(final int position) {
        // 先申请权限，通过后预览图片
        g_2 executor = com.yanzhenjie.permission.b_2.f(this)
                .runtime()
                .b(f_2.a_2.d, f_2.a_2.a);

        executor.rationale(new PermissionRationale());
        executor.onGranted(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> permissions) {
                me.iwf.photopicker.b_2.a_2 photoPreviewIntent = me.iwf.photopicker.b_2.a();
                photoPreviewIntent.c(picList);
                photoPreviewIntent.b(position);
                photoPreviewIntent.d(false);
                photoPreviewIntent.e(ComplaintsDetailsActivity.this);
            }
        });
        executor.onDenied(new com.yanzhenjie.permission.a_2<List<String>>() {
            @Override
            public void a(List<String> permissions) {
                permissionDialog.showPermissionDeniedDialog(permissions);
            }
        });
        executor.start();
    }

}
