/*
 * Shows where a driver's registration review stands and sends the user on from there. On start or
 * on a new intent, requestAuditStatus asks the view model for one of two things: the audit
 * progress of a registration type passed in, or, if none was passed in, the type list. The
 * type-list observer picks an item and then fetches its progress. The progress observer fills the
 * card for in-review and rejected results and opens MainActivity on success. The action button
 * fetches the full registration info and opens CertificationInfoActivity with it. selectedType
 * links these steps, and the view model's live holders carry each reply back.
 */
package com.dravibex.driver.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravibex.driver.R;
import com.dravibex.driver.common.dialog.DriverDialogManager;
import com.dravibex.driver.data.entity.AuditProgressBean;
import com.dravibex.driver.data.entity.GetRegistedInfoBean;
import com.dravibex.driver.data.entity.RegistedTypeBean;
import com.dravibex.driver.data.entity.RegistedTypeItemBean;
import com.dravibex.driver.data.entity.RegisterInfoBean;
import com.dravibex.driver.databinding.SmartRefreshTextBaseBinding;
import com.dravibex.driver.module.login.InputPhoneActivity;
import com.dravibex.driver.module.main.MainActivity;
import com.dravibex.driver.util.AppResourceUtils;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.CommonDialog;
import com.zhouyou.http.model.ApiResult;
import com.zrq.spanbuilder.SpanBuilder;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * 注册审核页面
 *
 */
public class RegisterReviewDetailsActivity extends BaseActivity<SmartRefreshTextBaseBinding, RegisterReviewDetailsActivityVM> {

    /**
     * Created in initToolbar and released in onDestroy. The logout confirmation and the hotline
     * call both use it, so they rely on initToolbar having run first.
     */
    private DriverDialogManager dialog;
    /**
     * Set when a type item or the audit result has status 2; nothing in this class reads it back.
     */
    private boolean rejected;
    /**
     * The registration type whose progress is shown. It comes from the extras bundle or, failing
     * that, from the first eligible item of the type list, and it is forwarded to
     * CertificationInfoActivity.
     */
    private RegistedTypeItemBean selectedType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_register_act_register_review_details;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void b() {
        // Logout is requested only after the user confirms; cancelling does nothing. The screen
        // change itself happens later, in the logoutLive observer.
        dialog.showLogoutDialog(new CommonDialog.ButtonClickListener() {
            @Override
            public void onConfirmClick(CommonDialog dialog) {
                viewModel.logout5();
            }

            @Override
            public void onCancelClick(CommonDialog dialog) {

            }
        });
    }

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        // Stays null when the bundle lacks this key, which makes requestAuditStatus load the type
        // list instead of a single type's progress.
        selectedType = bundle.getParcelable("PARM_REGISTEDTYPE_ITEM_BEAN");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        dialog = new DriverDialogManager(this);
        binding.titleBar.titleBar.setTitle("审核详情");
        binding.titleBar.titleBar.setLeftIcon(R.drawable.back);
        binding.titleBar.titleBar.setRightIcon(R.drawable.call_white);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                dialog.callServiceHotline();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog.release();
    }

    @Override
    public void initData() {
        super.initData();
        requestAuditStatus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the same query so an instance brought back with a new intent shows fresh status;
        // this method itself does not read the new intent's extras.
        requestAuditStatus();
    }

    public void requestAuditStatus() {
        if (ObjectUtils.isNotEmpty(selectedType)) {
            viewModel.loadAuditProgress(selectedType.getType());
        } else {
            viewModel.loadRegistedType();
        }

        // Load-more is turned off, so the layout is used only for pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new d_2() {
            @Override
            public void d(j_2 refreshLayout) {
                // With a selected type, the refresh stays open until auditProgressLive delivers a
                // reply. Without one, it is closed at once and the type list is reloaded; that
                // list's observer may then fetch progress.
                if (ObjectUtils.isNotEmpty(selectedType)) {
                    viewModel.loadAuditProgress(selectedType.getType());
                } else {
                    binding.refreshLayout.finishRefresh();
                    viewModel.loadRegistedType();
                }
            }
        });
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button becomes visible only in the rejected branch below. It fetches the
                // submitted registration data and opens the certification screen with it.
                viewModel.loadRegistedInfo();
            }
        });
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        viewModel.registedInfoLive.observe(this, new Observer<ApiResult<GetRegistedInfoBean>>() {
            @Override
            public void onChanged(ApiResult<GetRegistedInfoBean> getRegistedInfoBeanApiResult) {
                RegisterInfoBean bean = getRegistedInfoBeanApiResult.getData().getRegistedInfo();
                // Builds the combined brand-model-colour string. For example, brand "A", model "B"
                // and colour "white" give "A-B-white"; a null part appears as "null".
                bean.setPpxh(bean.getCarBrand() + "-" + bean.getCarModel()+ "-" + bean.getCarColor());
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTERINFO_BEAN", bean);
                // Passes the current type along with the info; it is null if no type was ever
                // chosen.
                bundle.putParcelable("PARM_REGISTEDTYPE_ITEM_BEAN", selectedType);
                startActivity(CertificationInfoActivity.class, bundle);
            }
        });

        viewModel.registedTypeLive.observe(this, new Observer<ApiResult<RegistedTypeBean>>() {
            @Override
            public void onChanged(ApiResult<RegistedTypeBean> registedTypeBeanApiResult) {
                List<RegistedTypeItemBean> list = registedTypeBeanApiResult.getData().getTypeList();
                // Walks the list in order and stops at the first item whose status is neither 1
                // nor 3; for example, statuses [1, 2, 0] select the second item. selectedType is
                // set before the progress request so the progress observer can read its title. If
                // no item qualifies, no progress is requested and the card keeps its layout
                // content.
                for (RegistedTypeItemBean i : list) {
                    int status = i.getStatus();
                    if (status == 2) {
                        rejected = true;
                    }
                    if (status != 3 && status != 1) {
                        selectedType = i;
                        viewModel.loadAuditProgress(i.getType());
                        break;
                    }
                }
            }
        });

        viewModel.auditProgressLive.observe(this, new Observer<ApiResult<AuditProgressBean>>() {
            @Override
            public void onChanged(ApiResult<AuditProgressBean> progressBeanApiResult) {
                // Closes the pull-to-refresh for every reply, including status values that have no
                // branch below.
                binding.refreshLayout.finishRefresh();

                AuditProgressBean data = progressBeanApiResult.getData();
                int status = data.getStatus();
                switch (status) {
                    case 0://审核中
                        binding.imageView.setBackground(AppResourceUtils.getDrawable2(R.drawable.auditing));
                        // Falls back to an empty string so a missing title does not print "null"
                        // in the sentence. selectedType is non-null here because both callers of
                        // loadAuditProgress in this class check or set it first.
                        String typeTitle = ObjectUtils.isEmpty(selectedType.getTitle()) ? "" : selectedType.getTitle();
                        binding.tvNinth.setText("您提交的" + typeTitle + "申请正在审核中，请耐心等待");
                        SpanBuilder.Builder waitingBuilder = SpanBuilder.create();
                        waitingBuilder.text("审核中");
                        waitingBuilder.size(15);
                        waitingBuilder.color(AppResourceUtils.getColor2(R.color.color_8CB1FF));
                        binding.tvThird.setText(waitingBuilder.build());
                        // Places the epoch-millisecond register time in the device's default time
                        // zone and formats it as year-month-day hour:minute.
                        binding.tvSecond.setText(new DateTime().withMillis(data.getRegisterTime()).toString("yyyy-MM-dd HH:mm"));
                        binding.tvFourth.setText(data.getRealName());
                        binding.tvFirst.setText(data.getPhone());
                        // Hides the audit-time rows and the action button, which the rejected
                        // branch may have shown on an earlier refresh.
                        binding.tvSeventh.setVisibility(View.GONE);
                        binding.tvEighth.setVisibility(View.GONE);
                        binding.tvAction.setVisibility(View.GONE);
                        break;
                    case 1://成功
                        // An approved registration moves on to MainActivity; this screen is not
                        // finished here.
                        startActivity(MainActivity.class);
                        break;
                    case 2://失败
                        rejected = true;
                        binding.imageView.setBackground(AppResourceUtils.getDrawable2(R.drawable.schedule_error));
                        binding.tvNinth.setText("抱歉，您提交的车主申请审核未通过");
                        SpanBuilder.Builder rejectedBuilder = SpanBuilder.create();
                        rejectedBuilder.text("未通过");
                        rejectedBuilder.size(15);
                        rejectedBuilder.color(AppResourceUtils.getColor2(R.color.color_FF484A));
                        binding.tvThird.setText(rejectedBuilder.build());
                        // Shows the remark returned with the rejection, together with its row.
                        binding.tvFifth.setText(data.getAuditRemark());
                        binding.tvFifth.setVisibility(View.VISIBLE);
                        binding.tvSixth.setVisibility(View.VISIBLE);
                        binding.tvSecond.setText(new DateTime().withMillis(data.getRegisterTime()).toString("yyyy-MM-dd HH:mm"));
                        binding.tvFourth.setText(data.getRealName());
                        binding.tvFirst.setText(data.getPhone());
                        // The action button appears only for a rejected result and leads to
                        // loadRegistedInfo.
                        binding.tvAction.setVisibility(View.VISIBLE);
                        binding.tvSeventh.setVisibility(View.VISIBLE);
                        binding.tvEighth.setVisibility(View.VISIBLE);
                        // The audit time is formatted the same way as the register time above.
                        binding.tvSeventh.setText(new DateTime().withMillis(data.getAtditTime()).toString("yyyy-MM-dd HH:mm"));
                        break;
                }
            }
        });

        viewModel.logoutLive.observe(this, new Observer<ApiResult<Object>>() {
            @Override
            public void onChanged(ApiResult<Object> o) {
                Intent intent = new Intent(RegisterReviewDetailsActivity.this, InputPhoneActivity.class);
                // NEW_TASK together with CLEAR_TASK starts the phone input screen in a fresh task
                // and drops every activity of the old one, so Back cannot return into the
                // logged-out screens. finish() ends this one explicitly as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
