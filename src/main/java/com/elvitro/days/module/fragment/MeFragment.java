/*
 * Shows the "me" screen: the user's login and VIP status, an event-sort setting, and entries for
 * reminders, the user agreement, the privacy policy, about, customer service, the desktop widget
 * hint and the user group. init finds the views and attaches every click listener. onResume
 * re-reads the sort label and the login and VIP state on every resume. A new sort choice is stored
 * in EventOrder, then announced with an EventBus SortBean post, and the desktop cards are
 * refreshed. The group entry first tries a deep link and copies the group number to the clipboard
 * when no app takes it.
 */
package com.elvitro.days.module.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.card.DeskCardUpdater;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.ArticleBrowserActivity;
import com.elvitro.days.module.BackupRestoreActivity;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.module.ReminderActivity;
import com.elvitro.days.module.about.AboutMeActivity;
import com.elvitro.days.utils.EventOrder;
import com.elvitro.days.utils.SystemCallUtils;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.CustomerServiceDialog;
import com.elvitro.days.widget.EventSortDialog;
import com.elvitro.days.widget.PrivacyDialog;
import com.elvitro.userlibrary.LoginActivity;
import com.elvitro.userlibrary.PersonageActivity;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends BaseFragment {


    /**
     * Assigned in init and read in onResume; they stay null until init has run, which is why
     * onResume checks them first.
     */
    TextView tvUserName;
    TextView tvUserSub;
    LinearLayout llMe;
    LinearLayout llVip;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_me;
    }

    /**
     * Runs on every resume, not only once, so the header and banner always match what UserManager
     * reports at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindEventSort();
        if (tvUserName == null || tvUserSub == null) {
            return;
        }
        // The badge and banner views are looked up fresh each time and may be absent, so each
        // later use is null-checked.
        View vipBadge = null;
        TextView vipBannerTitle = null;
        TextView vipBannerSub = null;
        TextView vipBannerAction = null;
        if (getView() != null) {
            vipBadge = getView().findViewById(R.id.tv_vip_badge);
        }
        if (getView() != null) {
            vipBannerTitle = getView().findViewById(R.id.tv_vip_banner_title);
        }
        if (getView() != null) {
            vipBannerSub = getView().findViewById(R.id.tv_vip_banner_sub);
        }
        if (getView() != null) {
            vipBannerAction = getView().findViewById(R.id.tv_vip_banner_action);
        }
        // Depends only on isVip, so the VIP entry is hidden for a VIP user whether or not they are
        // logged in.
        llVip.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        // Three outcomes: not logged in, logged in without VIP, logged in with VIP. Only the last
        // shows the badge. Only the first two set the open-VIP banner text. Traced: isLogin false
        // with isVip true hides the VIP entry, yet the header still shows the not-logged-in text.
        if (UserManager.getInstance().isLogin()) {
            if (!UserManager.getInstance().isVip()) {
                tvUserName.setText("普通用户");
                tvUserSub.setText("登录开通后，会员权益随账号同步");
                if (vipBadge != null) {
                    vipBadge.setVisibility(View.GONE);
                }
                bindOpenVipBanner(vipBannerTitle, vipBannerSub, vipBannerAction);
            } else {
                tvUserName.setText("VIP用户");
                tvUserSub.setText("会员权益随账号同步");
                if (vipBadge != null) {
                    vipBadge.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvUserName.setText("未登录");
            tvUserSub.setText("登录开通后，会员权益随账号同步");
            if (vipBadge != null) {
                vipBadge.setVisibility(View.GONE);
            }
            bindOpenVipBanner(vipBannerTitle, vipBannerSub, vipBannerAction);
        }
    }

    /**
     * Writes fixed banner texts and skips any view that was not found.
     */
    private void bindOpenVipBanner(TextView title, TextView sub, TextView action) {
        if (title != null) {
            title.setText("开通 VIP 会员");
        }
        if (sub != null) {
            sub.setText("低至1元/月，解锁更多权益");
        }
        if (action != null) {
            action.setText("立即开通");
        }
    }

    @Override
    protected void init(View rootView) {

        // The menu button and the title both open the drawer through openDrawer.
        rootView.findViewById(R.id.fl_me_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        rootView.findViewById(R.id.tv_me_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });

        // The dialog opens with the current order preselected. setDesc must run before the label
        // refresh, the SortBean post and the desktop-card update, because each of these reads the
        // new order.
        rootView.findViewById(R.id.ll_event_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A detached fragment has no activity to build the dialog with, so the click is
                // ignored.
                if (getActivity() == null) {
                    return;
                }
                new EventSortDialog(getActivity(), EventOrder.isDesc(), new EventSortDialog.OnPick() {
                    @Override
                    public void onPick(boolean desc) {
                        EventOrder.setDesc(desc);
                        bindEventSort();
                        EventBus.getDefault().post(new SortBean());
                        DeskCardUpdater.updateAll(getActivity());
                    }
                }).show();
            }
        });
        rootView.findViewById(R.id.ll_event_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ReminderActivity.class));
            }
        });
        // Does nothing while getView() is still null; onResume sets the label again in that case.
        bindEventSort();

        // These must be set here before onResume uses them; a missing id makes the cast result
        // null and the setOnClickListener calls below throw.
        llMe = (LinearLayout) rootView.findViewById(R.id.ll_user_card);
        llVip = (LinearLayout) rootView.findViewById(R.id.ll_vip);
        tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
        tvUserSub = (TextView) rootView.findViewById(R.id.tv_user_sub);

        // Login state is checked at click time: signed-out users go to LoginActivity, signed-in
        // users to PersonageActivity.
        llMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), PersonageActivity.class);
                startActivity(intent);
            }
        });

        llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VipActivity.class);
                startActivity(intent);
            }
        });

        TextView tvVersionName = (TextView) findViewById(R.id.tv_version_name);
        // Combines the localized label text with the version name that SystemCallUtils reports.
        tvVersionName.setText(SortBeanManager.getKeyString(getActivity(), R.string.current_version) + "：" + SystemCallUtils.getVersionName(getActivity()));

        rootView.findViewById(R.id.ll_user_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleBrowserActivity.openBrowserActicity(getActivity(), PrivacyDialog.USER_AGREEMENT, SortBeanManager.getKeyString(getActivity(), R.string.user_agreement));
            }
        });

        rootView.findViewById(R.id.ll_yinsi_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleBrowserActivity.openBrowserActicity(getActivity(), PrivacyDialog.PRIVACY_AGREEMENT, SortBeanManager.getKeyString(getActivity(), R.string.privacy_policy));
            }
        });

        rootView.findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutMeActivity.class));
            }
        });

        // Hidden in every case here, but its listener is still attached.
        View llBackup = rootView.findViewById(R.id.ll_backup);
        llBackup.setVisibility(View.GONE);
        llBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BackupRestoreActivity.class));
            }
        });

        // In isGoogle builds, ll_me, llGoogleView and the backup entry are hidden, and the comment
        // and group listeners are never attached.
        if (AdConstants.isGoogle) {
            rootView.findViewById(R.id.ll_me).setVisibility(View.GONE);
            rootView.findViewById(R.id.llGoogleView).setVisibility(View.GONE);
            llBackup.setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.commentApp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemCallUtils.commentApp(getActivity());
                }
            });
            rootView.findViewById(R.id.group_of).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // joinQQGroup returns false when no activity could take the link; only then is
                    // the group number copied instead.
                    if (!joinQQGroup("YOUR_QQ_GROUP_KEY")) {
                        copyGroupNumber();
                    }
                }
            });
        }

        rootView.findViewById(R.id.customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on the first click and then reused for later clicks.
                if (customerServiceDialog == null) {
                    customerServiceDialog = new CustomerServiceDialog(getActivity());
                }
                customerServiceDialog.show();
            }
        });

        findViewById(R.id.add_desktop_widget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPhoneHomeShow();
            }
        });
    }

    /**
     * Does nothing unless the fragment is hosted by MainActivity.
     */
    private void openDrawer() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDraw(getString(R.string.home_page));
        }
    }

    CustomerServiceDialog customerServiceDialog;

    /**
     * The message is hint1, then the app name, then hint2. The OK button has no action of its own,
     * so tapping it or cancelling only closes the dialog.
     */
    private void showAddPhoneHomeShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(SortBeanManager.getKeyString(getActivity(), R.string.add_mobile_desktop_hint1) + getResources().getString(R.string.app_names) + SortBeanManager.getKeyString(getActivity(), R.string.add_mobile_desktop_hint2));
        builder.setTitle(SortBeanManager.getKeyString(getActivity(), R.string.prompt));
        builder.setPositiveButton(SortBeanManager.getKeyString(getActivity(), R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Appends key to a fixed deep-link URL. Returns true once startActivity succeeds and false if
     * it throws, for example ActivityNotFoundException when no app handles the scheme.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns without a toast if the fragment is detached or the clipboard service is unavailable;
     * the success toast follows the setPrimaryClip call.
     */
    private void copyGroupNumber() {
        if (getActivity() == null) {
            return;
        }
        String qqNumber = getString(R.string.qq_group_number);
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb == null) {
            return;
        }
        cmb.setPrimaryClip(ClipData.newPlainText("qq", qqNumber));
        ToastUtil.showToast(getString(R.string.successfully_copied));
    }

    /**
     * Shared by onResume, init and the sort dialog. It shows EventOrder's label for the current
     * direction and does nothing before the view exists.
     */
    private void bindEventSort() {
        if (getView() == null) {
            return;
        }
        TextView tvSortValue = getView().findViewById(R.id.tv_event_sort_value);
        if (tvSortValue != null) {
            tvSortValue.setText(EventOrder.label(EventOrder.isDesc()));
        }
    }

}
