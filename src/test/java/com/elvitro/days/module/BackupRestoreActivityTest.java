package com.elvitro.days.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvitro.days.R;
import com.elvitro.days.bean.ConfigBean;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.YiYanBean;
import com.elvitro.server.AccountState;
import com.elvitro.userlibrary.UserManager;
import com.elvitro.userlibrary.VipActivity;
import com.elvitro.userlibrary.http.ApiClient;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreActivityTest {

    @Test
    public void vipBacksUpAndRestoresTheTables() throws Exception {
        String phone = "13800138006";
        AccountState.signIn(phone);
        AccountState.setPaid(phone, 30);
        AccountState.call(cb -> ApiClient.get().refreshUser(cb));
        assertTrue(UserManager.getInstance().isVip());
        SortBean sort = new SortBean();
        sort.setName("结婚纪念日");
        sort.setMaleDate("2020-05-20");
        sort.save();
        SmallRecordBean record = new SmallRecordBean();
        record.setSortId(sort.getId());
        record.setContent("一起看了日落");
        record.save();
        NotesBean note = new NotesBean();
        note.setContent("买花");
        note.save();
        MoodDiaryBean diary = new MoodDiaryBean();
        diary.setTitle("开心");
        diary.setDate("2024-01-01");
        diary.save();
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();

        confirm(activity, R.id.btn_backup, "备份成功");
        String tables = tables();
        LitePal.deleteAll(NotesBean.class);
        new SortBean().save();
        confirm(activity, R.id.btn_restore, "恢复成功");

        assertEquals(tables, tables());
        assertEquals(LitePal.findAll(SortBean.class).get(0).getId(), LitePal.findAll(SmallRecordBean.class).get(0).getSortId());
    }

    @Test
    public void nonVipIsAskedToBuy() throws Exception {
        AccountState.signIn("13800138007");
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        activity.findViewById(R.id.btn_backup).performClick();
        assertEquals("该功能仅限VIP用户使用", toast());
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the button, confirms its dialog and waits for the toast. */
    private static void confirm(BackupRestoreActivity activity, int button, String toast) {
        activity.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountState.await(() -> toast.equals(toast()));
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString();
    }

    /** Every backed-up table's rows, without their row ids. */
    private static String tables() {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getName().equals("id") || f.getName().equals("sortId");
            }

            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        }).create();
        Class<?>[] tables = {SortBean.class, SmallRecordBean.class, NotesBean.class, MoodDiaryBean.class,
                QuestionBean.class, CountdownBean.class, ConfigBean.class, XingZuoBean.class, YiYanBean.class};
        StringBuilder all = new StringBuilder();
        for (Class<?> table : tables) {
            all.append(gson.toJson(LitePal.findAll(table))).append('\n');
        }
        return all.toString();
    }
}
