/*
 * Builds, shows and tracks the driver-side dialogs, using the one Context given at construction.
 * Most show methods configure a CommonDialog (or a plain Dialog or CostDetailsDialog), register a
 * dismiss listener that calls untrackDialog, show it and then call trackDialog. This keeps
 * openDialogs in step with what is on screen, so release can close the tracked dialogs together.
 * Three dialogs are cached in fields and reused instead of being rebuilt: the dispatch-complete
 * notice and the two permission dialogs. Phone-call buttons first request CALL_PHONE through
 * AndPermission. A grant hands the number to PhoneUtils, and a permanent denial leads to the
 * permission settings dialog.
 */
package com.dravibex.driver.common.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dravibex.driver.R;
import com.dravibex.driver.data.entity.OrderCostDetailBean;
import com.dravibex.driver.util.AppResourceUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.i.f_2;
import com.yanzhenjie.permission.i.g_2;
import com.fenvatia.dialog.CommonDialog;
import com.fenvatia.permission.PermissionRationale;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾驶端弹窗统一管理类
 */
public class DriverDialogManager {
    /**
     * Used to build the dialogs, inflate the loading layout and start the AndPermission requests.
     * It is held for the manager's whole lifetime.
     */
    Context context;
    /**
     * Dialogs shown through this manager that have not been dismissed yet. trackDialog creates it
     * lazily and dismissAllDialogs sets it back to null, so it is null until the first dialog
     * after creation or after a release.
     */
    private ArrayList<DialogInterface> openDialogs;
    /**
     * Cached dispatch-complete dialog. It is built on the first showDispatchCompleteDialog call
     * and reused by later calls.
     */
    private CommonDialog dispatchDoneDialog;
    /**
     * Cached rationale dialog reused by showPermissionRationale. Its buttons read
     * permissionRationaleExecutor when clicked, not when the dialog is built.
     */
    private CommonDialog permissionRationaleDialog;
    /**
     * Executor of the most recent rationale request. Confirm calls execute and cancel calls cancel
     * on it, which lets AndPermission continue or abort that pending request.
     */
    private RequestExecutor permissionRationaleExecutor;

    /**
     * Cached dialog for permissions that stay denied. showPermissionDeniedDialog builds it once
     * and reuses it afterwards.
     */
    private CommonDialog permissionSettingsDialog;

    public DriverDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 记录正在显示的Dialog
     *
     * @param dialog 需要记录的Dialog
     */
    public void trackDialog(DialogInterface dialog) {
        // Creating the list lazily lets dismissAllDialogs drop it to null while later dialogs are
        // still tracked in a fresh list.
        if (openDialogs == null) {
            openDialogs = new ArrayList<>();
        }
        // There is no duplicate check here. The cached dialogs avoid double entries by calling
        // this only after an isShowing check fails.
        openDialogs.add(dialog);
    }

    /**
     * 关闭全部正在显示的对话框
     */
    protected void dismissAllDialogs() {
        // A null list means nothing has been tracked since construction or the last call, so there
        // is nothing to close.
        if (openDialogs != null) {
            for (DialogInterface dialog : openDialogs) {
                dialog.dismiss();
            }
            // Clearing and nulling the list means the next trackDialog call starts a new list. The
            // cached dialog fields keep their instances, so those dialogs can be shown again.
            openDialogs.clear();
            openDialogs = null;
        }
    }

    /**
     * Only dialogs in openDialogs are closed. The cached dispatch and permission dialogs stay
     * referenced by their fields after this call.
     */
    public void release() {
        dismissAllDialogs();
    }

    /**
     * 关闭申请权限对话框
     */
    public void dismissPermissionDialogs() {
        // Either field may still be null if its dialog was never built, and dismissIfShowing skips
        // that case. Each dialog's own dismiss listener removes it from openDialogs, while the
        // field keeps it for reuse.
        dismissIfShowing(permissionRationaleDialog);
        dismissIfShowing(permissionSettingsDialog);
    }

    /**
     * 不再记录已经关闭的Dialog
     *
     * @param dialog 已关闭的Dialog
     */
    public void untrackDialog(DialogInterface dialog) {
        // Dismiss listeners can fire after dismissAllDialogs has nulled the list, so that case is
        // a no-op. List.remove drops only the first entry equal to the dialog.
        if (dialog != null && openDialogs != null) {
            openDialogs.remove(dialog);
        }
    }

    /**
     * Only the confirm button of permissionSettingsDialog calls this, passing the manager's own
     * Context.
     */
    private void openAppSettings(Context context) {
        AndPermission.with(context).runtime().c().a(1);
    }


    /**
     * 弹出费用异议弹窗
     *
     */
    public void showCostDisputeDialog() {
        // The cancel button is labelled for contacting service. It closes this dialog and then
        // opens the hotline call dialog, which is tracked on its own. Confirm only closes.
        CommonDialog dialog = new CommonDialog(context, 1, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog ccommonDialog) {
                ccommonDialog.dismiss();
                callServiceHotline();
            }

            @Override
            public void onConfirmClick(CommonDialog ccommonDialog) {
                ccommonDialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                untrackDialog(dialogInterface);
            }
        });
        // Touches outside do not close it. setCancelable is not called, so the back key still can,
        // and the dismiss listener untracks it either way.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent("若您对费用不认可，您可与乘客协商后联系客服修改，为您带来的不便我们深感抱歉");
        dialog.setConfirmText("我知道了");
        dialog.setCancelText("联系客服");

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.show();
        // Tracking happens only after show, and the listener set above removes the dialog again on
        // dismiss. Together they keep openDialogs limited to dialogs currently on screen.
        trackDialog(dialog);
    }


    /**
     * Shows the number itself as the content. Cancel only closes the dialog, while confirm runs
     * the CALL_PHONE request and dials the captured number once permission is granted.
     */
    public void showCallDialog(final String phoneNumber) {
        CommonDialog dialog = new CommonDialog(context, 1, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }

            @Override
            public void onConfirmClick(CommonDialog commonDialog) {
                // The dialog closes before the request starts, so any rationale or denied dialog
                // appears without this one underneath.
                commonDialog.dismiss();
                // 拨号
                g_2 requestCall = AndPermission.with(context).runtime().a(Manifest.permission.CALL_PHONE);
                requestCall.rationale(new PermissionRationale());
                requestCall.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PhoneUtils.toCallPhoneActivity(context, phoneNumber);
                    }
                });

                requestCall.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A plain refusal ends with no feedback. Only permissions that
                        // AndPermission reports as always denied bring up the settings dialog,
                        // listing their names.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showPermissionDeniedDialog(permissions);
                        }
                    }
                });

                // Nothing is requested until start. The rationale, granted and denied callbacks
                // registered above run later, after the user has answered.
                requestCall.start();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });

        dialog.setContent(phoneNumber);
        dialog.setCancelText("取消");
        dialog.setConfirmText("呼叫");

        dialog.setContentTextColor(R.color.app_color_text);
        dialog.setCancelTextColor(R.color.text_color_new);
        dialog.setConfirmTextColor(R.color.app_color_text);

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.show();
        trackDialog(dialog);
    }

    /**
     * Button handler for showPhoneCallConfirm. With showChoice true, both buttons dial:
     * showPhoneCallConfirm("A", "B", true) dials A on cancel and B on confirm. With showChoice
     * false, cancel only closes and confirm dials firstPhone, so ("A", "B", false) dials A on
     * confirm and never uses B.
     */
    private class CallDialogListener implements CommonDialog.ButtonClickListener {
        private final String firstPhone;
        private final String secondPhone;
        private final boolean showChoice;

        public CallDialogListener(boolean showChoice, String firstPhone, String secondPhone) {
            this.showChoice = showChoice;
            this.firstPhone = firstPhone;
            this.secondPhone = secondPhone;
        }

        @Override
        public void onCancelClick(CommonDialog commonDialog) {
            commonDialog.dismiss();
            // Outside choice mode this button is a plain cancel, so it only closes the dialog.
            if (showChoice) {
                // 拨号
                g_2 requestCall = AndPermission.with(context).runtime().a(Manifest.permission.CALL_PHONE);
                requestCall.rationale(new PermissionRationale());
                requestCall.onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PhoneUtils.toCallPhoneActivity(context, firstPhone);
                    }
                });

                requestCall.onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showPermissionDeniedDialog(permissions);
                        }
                    }
                });

                requestCall.start();
            }
        }

        @Override
        public void onConfirmClick(CommonDialog commonDialog) {
            commonDialog.dismiss();
            // 拨号
            g_2 requestCall = AndPermission.with(context).runtime().a(Manifest.permission.CALL_PHONE);
            requestCall.rationale(new PermissionRationale());
            requestCall.onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    // Picks the number from the final fields when permission is granted, repeating
                    // the showChoice split described for this class.
                    PhoneUtils.toCallPhoneActivity(context, showChoice ? secondPhone : firstPhone);
                }
            });

            requestCall.onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                        showPermissionDeniedDialog(permissions);
                    }
                }
            });

            requestCall.start();
        }
    }

    /**
     * The labels follow the same showChoice switch as CallDialogListener. In choice mode the
     * cancel button reads as the sender's phone and confirm as the recipient's; otherwise the
     * buttons are cancel and confirm for the sender's phone only.
     */
    public void showPhoneCallConfirm(final String firstPhone, final String secondPhone, final boolean showChoice) {
        CommonDialog dialog = new CommonDialog(context, 1, new CallDialogListener(showChoice, firstPhone, secondPhone));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                untrackDialog(dialogInterface);
            }
        });

        dialog.setContent(showChoice ? "请您选择要拨打的电话" : "是否确认拨打寄件人电话");
        dialog.setCancelText(showChoice ? "寄件人电话" : "取消");
        dialog.setConfirmText(showChoice ? "收件人电话" : "确认");

        dialog.setContentTextColor(R.color.color_333333);
        // In choice mode both buttons use the same accent colour, since both place a call.
        // Otherwise cancel is drawn in the plain text colour.
        dialog.setCancelTextColor(showChoice ? R.color.color_4D82FF : R.color.color_333333);
        dialog.setConfirmTextColor(R.color.color_4D82FF);

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.show();
        trackDialog(dialog);
    }

    public void callServiceHotline() {
        // Goes through showCallDialog, so dialing the hotline still shows the number for
        // confirmation and asks for CALL_PHONE first.
        showCallDialog("4000000000");
    }

    /**
     * The cancel button carries the cancel-order label and forwards to listener.onCancelClick
     * after dismissing. The confirm button carries the no-cancellation label and only dismisses,
     * so the caller's onConfirmClick is never called from here.
     */
    public void showCancelOrderDialog(String driverCancellationDescription, CommonDialog.ButtonClickListener listener) {
        CommonDialog dialog = new CommonDialog(context, 1, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
                // The caller receives a dialog that has already been dismissed and removed from
                // openDialogs, so it should not show it again expecting tracking.
                if (listener != null) {
                    listener.onCancelClick(commonDialog);
                }
            }

            @Override
            public void onConfirmClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });

        dialog.setContent(driverCancellationDescription);
        dialog.setCancelText(AppResourceUtils.getString(R.string.cancel_order));
        dialog.setConfirmText(AppResourceUtils.getString(R.string.no_cancellation));

        dialog.setContentTextColor(R.color.color_333333);
        dialog.setCancelTextColor(R.color.color_333333);
        dialog.setConfirmTextColor(R.color.color_5486EE);

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.show();
        trackDialog(dialog);
    }

    public void showCostDetailsDialog(OrderCostDetailBean orderCostDetailBean) {
        // CostDetailsDialog builds its own content from the bean. Here it only gets the same
        // untrack-on-dismiss and track-after-show handling as the other dialogs.
        CostDetailsDialog costDetailsDialog = new CostDetailsDialog(context, orderCostDetailBean);
        costDetailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });

        costDetailsDialog.show();
        trackDialog(costDetailsDialog);
    }

    public void showDispatchCompleteDialog(String content) {
        // The dialog is built once, so content passed on later calls is not applied and the text
        // from the first call stays.
        if (dispatchDoneDialog == null) {
            dispatchDoneDialog = new CommonDialog(context, 4, new CommonDialog.ButtonClickListener() {

                @Override
                public void onCancelClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                }

                @Override
                public void onConfirmClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                }
            });

            dispatchDoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    untrackDialog(dialog);
                }
            });

            dispatchDoneDialog.setCanceledOnTouchOutside(false);
            dispatchDoneDialog.setTitleText("调度完成");
            dispatchDoneDialog.setContent(content);
            dispatchDoneDialog.setConfirmText("我知道了");
        }

        // Repeated calls while the dialog is open neither show it again nor add a second
        // openDialogs entry.
        if (!dispatchDoneDialog.isShowing()) {
            dispatchDoneDialog.show();
            trackDialog(dispatchDoneDialog);
        }
    }

    /**
     * Cannot be cancelled, has no buttons and no reference is returned to the caller. Within this
     * manager only dismissAllDialogs, through release, closes it.
     */
    public void showGrabOrderLoading() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_grab_order, null);
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });

        dialog.show();
        trackDialog(dialog);
    }

    public void showOrderCancelledDialog(String cancellationRole, String cancellationReason,
                                         CommonDialog.ButtonClickListener listener) {

        // Worked example: with a null or empty reason the content is just the formatted sentence.
        // With reason "R" it becomes that sentence followed by "，原因是：R".
        String content = AppResourceUtils.getFormattedString(R.string.This_order_has_been_cancelled_by_X, cancellationRole);
        if (ObjectUtils.isNotEmpty(cancellationReason)) {
            content += "，原因是：" + cancellationReason;
        }

        CommonDialog dialog = new CommonDialog(context, 2, new CommonDialog.ButtonClickListener() {
            // Left empty on purpose of flow: back and outside touches are disabled below, so
            // confirm is the only way the user closes this dialog.
            @Override
            public void onCancelClick(CommonDialog commonDialog) {

            }

            @Override
            public void onConfirmClick(CommonDialog commonDialog) {
                // Dismissal comes first, so the caller's onConfirmClick sees the dialog already
                // closed and untracked.
                commonDialog.dismiss();
                if (listener != null) {
                    listener.onConfirmClick(commonDialog);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setTitleText("订单被取消");
        dialog.setContent(content);
        dialog.setConfirmText("我知道了");

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });
        dialog.show();
        trackDialog(dialog);
    }


    public void showOrderActionDialog(CommonDialog.ButtonClickListener listener,
                                      CommonDialog.PrivacyListener privacyListener) {
        // Both wrappers null-check the caller's listeners, so either argument may be null. A null
        // button listener makes both buttons just close the dialog, and a null privacy listener
        // makes the agreement and privacy links do nothing.
        CommonDialog dialog = new CommonDialog(context, 7, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onCancelClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        if (listener != null) {
                            listener.onCancelClick(commonDialog);
                        }
                    }

                    @Override
                    public void onConfirmClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick(commonDialog);
                        }
                    }
                },
                new CommonDialog.PrivacyListener() {
                    @Override
                    public void onAgreementClick() {
                        if (privacyListener != null) {
                            privacyListener.onAgreementClick();
                        }
                    }

                    @Override
                    public void onPrivacyClick() {
                        if (privacyListener != null) {
                            privacyListener.onPrivacyClick();
                        }
                    }
                });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });

        // With back and outside touches blocked, only the two buttons can close it, and each one
        // forwards its click to the caller after dismissing.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentTextColor(R.color.color_333333);
        dialog.setCancelTextColor(R.color.color_333333);
        dialog.setConfirmTextColor(R.color.color_5486EE);

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.show();
        trackDialog(dialog);
    }

    /**
     * Tolerates null and dialogs that are not on screen, so it can be called on cached fields that
     * were never built or are already closed.
     */
    private void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same check as dismissIfShowing, but static, so callers without a manager instance can use it
     * on any Dialog.
     */
    public static void dismissIfShowingStatic(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showPermissionRationale(List<String> permissions, RequestExecutor rationale) {
        // The message is bound when the dialog is first built. Later calls only re-show it, still
        // using the first call's permissions, while the buttons act on the latest call's executor.
        permissionRationaleExecutor = rationale;
        if (permissionRationaleDialog == null) {
            // Converts the permission list to display names with f_2.transformText, one per line,
            // and formats them into the rationale text.
            List<String> permissionNames = f_2.transformText(context, permissions);
            String permissionsText = TextUtils.join("\n", permissionNames);
            String message = AppResourceUtils.getFormattedString(R.string.message_permission_rationale, permissionsText);

            permissionRationaleDialog = new CommonDialog(context, new CommonDialog.ButtonClickListener() {
                @Override
                public void onCancelClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                    permissionRationaleExecutor.cancel();
                }

                @Override
                public void onConfirmClick(CommonDialog commonDialog) {
                    commonDialog.dismiss();
                    permissionRationaleExecutor.execute();
                }
            });

            permissionRationaleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    untrackDialog(dialog);
                }
            });
            // Back and outside touches are disabled, so the user must press a button. That
            // guarantees the pending request is either executed or cancelled.
            permissionRationaleDialog.setContentGravity(3);
            permissionRationaleDialog.setCancelable(false);
            permissionRationaleDialog.setCanceledOnTouchOutside(false);
            permissionRationaleDialog.setContent(message);
            permissionRationaleDialog.setConfirmText("授权");
        }

        // Only shows and tracks the dialog when it is not already visible, so a second request
        // while it is open just swaps the executor.
        if (!permissionRationaleDialog.isShowing()) {
            permissionRationaleDialog.show();
            trackDialog(permissionRationaleDialog);
        }
    }

    public void showPermissionDeniedDialog(List<String> permissions) {
        List<String> deniedPermissionNames = f_2.transformText(context, permissions);
        // The names here are joined with commas, unlike the newline-separated rationale list. The
        // message is recomputed on every call but only placed in the dialog when it is first built
        // below.
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join(",", deniedPermissionNames));

        if (permissionSettingsDialog == null) {
            permissionSettingsDialog = new CommonDialog(context,
                    new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onCancelClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onConfirmClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            // Closes this dialog before calling openAppSettings.
                            openAppSettings(context);
                        }
                    });
            permissionSettingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    untrackDialog(dialog);
                }
            });
            permissionSettingsDialog.setContentGravity(3);
            permissionSettingsDialog.setCancelable(false);
            permissionSettingsDialog.setCanceledOnTouchOutside(false);
            permissionSettingsDialog.setContent(message);
            permissionSettingsDialog.setConfirmText("去设置");
        }
        // A denial that arrives while the dialog is already open leaves it as is and does not add
        // a second tracking entry.
        if (!permissionSettingsDialog.isShowing()) {
            permissionSettingsDialog.show();
            trackDialog(permissionSettingsDialog);
        }
    }

    /**
     * 行程超出提示
     */
    public void showTripTimeoutDialog() {
        // Uses the same buttons as the cost dispute dialog, where cancel closes and opens the
        // hotline dialog. Unlike that one, this dialog also blocks the back key.
        CommonDialog dialog = new CommonDialog(context, 1, new CommonDialog.ButtonClickListener() {
            @Override
            public void onCancelClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
                callServiceHotline();
            }

            @Override
            public void onConfirmClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        });
        dialog.setContent("抱歉，行程已结束超过24小时，如需帮助请联系客服");
        dialog.setCancelText(AppResourceUtils.getString(R.string.contact_service));
        dialog.setConfirmText(AppResourceUtils.getString(R.string.i_know));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentTextColor(R.color.color_333333);
        dialog.setCancelTextColor(R.color.color_333333);
        dialog.setConfirmTextColor(R.color.color_4D82FF);

        dialog.setContentTextSize(15);
        dialog.setCancelTextSize(18);
        dialog.setConfirmTextSize(18);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });
        dialog.show();
        trackDialog(dialog);
    }

    /**
     * 退出注销弹窗
     */
    public void showLogoutDialog(final CommonDialog.ButtonClickListener listener) {

        // Only confirm reaches the caller, and only after dismissing. Cancel just closes the
        // dialog, so a caller cannot observe it through this listener.
        CommonDialog dialog = new CommonDialog(context, 1,
                new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onCancelClick(CommonDialog cDialog) {
                        cDialog.dismiss();
                    }

                    @Override
                    public void onConfirmClick(CommonDialog cDialog) {
                        cDialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick(cDialog);
                        }
                    }
                });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                untrackDialog(dialog);
            }
        });
        // Outside touches are ignored, but the back key can still close the dialog without any
        // callback to the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent("您是否要注销登录？");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.show();
        trackDialog(dialog);

    }
}
