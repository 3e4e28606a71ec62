package com.elvitro.days.module;

import static com.elvitro.days.Screens.intent;
import static com.elvitro.days.Screens.next;
import static com.elvitro.days.Screens.open;
import static com.elvitro.days.Screens.press;
import static com.elvitro.days.Screens.row;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;

/**
 * Events, categories and small records, driven through their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    private final LocalDate today = LocalDate.parse(SortBeanManager.getCurrentDate());

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void addRepeatingEventPickedCategoryListsNextOccurrence() {
        category("默认");
        SortBean life = category("生活");
        ActivityController<AddSortActivity> c = open(AddSortActivity.class, null);
        AddSortActivity add = c.get();
        ((EditText) add.findViewById(R.id.et_name)).setText("旅行");
        add.findViewById(R.id.ll_day_calculator).performClick();
        add.pvTime.setDate(calendar(today.minusDays(10)));
        confirm(add.pvTime);
        add.findViewById(R.id.ll_repeat).performClick();
        add.optionsPickerView.setSelectOptions(1, 3);
        confirm(add.optionsPickerView);
        assertEquals("每1周重复", text(add, R.id.tv_repeat));
        add.findViewById(R.id.ll_sort_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        row((RecyclerView) colours.findViewById(R.id.rv_bg), 2).performClick();
        colours.findViewById(R.id.tv_confirm).performClick();

        // The category comes back from the picker list through onNewIntent.
        add.findViewById(R.id.ll_sort_name).performClick();
        SortManagerListActivity picker = open(SortManagerListActivity.class, next(add)).get();
        row(picker, R.id.rv_list, 0).performClick();
        c.newIntent(next(picker));
        assertEquals("生活", text(add, R.id.tv_sort_name));
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(add.isFinishing());

        // Ten days ago, every week: the next time is in four days.
        SortListActivity list = open(SortListActivity.class, intent(SortListActivity.class).putExtra("data", life)).get();
        View first = row(list, R.id.rv_list, 0);
        assertEquals("旅行", text(first, R.id.tv_sort_name));
        assertEquals("还有", text(first, R.id.tv_state));
        assertEquals("4天", text(first, R.id.tv_male));
        SortBean saved = LitePal.where("tagName = ?", "生活").find(SortBean.class).get(0);
        assertEquals(today.plusDays(4).toString(), saved.getMaleDate());
        assertEquals("#F68F90", saved.getEventColor());
    }

    @Test
    public void backgroundPickedOnDetailIsSaved() {
        SortBean event = event("相识", today.minusDays(100), "生活");
        DayDetActivity det = open(DayDetActivity.class, intent(DayDetActivity.class).putExtra("data", event)).get();
        assertEquals("已经", text(det, R.id.tv_state));
        det.findViewById(R.id.fl_bag).performClick();
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_bg), 5).performClick();
        assertEquals(5, LitePal.find(SortBean.class, event.getId()).getSortBagImg());
    }

    @Test
    public void editFromDetailSavesChangesAndRefreshesDetail() {
        SortBean event = event("生日", today.plusDays(5), "生活");
        DayDetActivity det = open(DayDetActivity.class, intent(DayDetActivity.class).putExtra("data", event)).get();
        assertEquals("5天", text(det, R.id.tv_male));
        det.findViewById(R.id.fl_edit).performClick();
        AddSortActivity edit = open(AddSortActivity.class, next(det)).get();
        assertEquals("编辑事件", text(edit, R.id.tv_title_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("妈妈生日");
        edit.findViewById(R.id.ll_phone_home_show).performClick();
        edit.findViewById(R.id.tv_confirm).performClick();

        SortBean row = LitePal.find(SortBean.class, event.getId());
        assertEquals("妈妈生日", row.getName());
        assertEquals(1, row.isPhoneHomeShow());
        assertEquals(1, LitePal.count(SortBean.class));
        assertEquals("妈妈生日", text(det, R.id.tv_sort_name));
    }

    @Test
    public void deleteEventRemovesItsSmallRecordsOnly() {
        SortBean event = event("考试", today.plusDays(3), "学习");
        SortBean other = event("假期", today.plusDays(30), "生活");
        record(event, "复习第一章");
        record(event, "复习第二章");
        record(other, "订票");
        AddSortActivity edit = open(AddSortActivity.class, intent(AddSortActivity.class).putExtra("data", event)).get();
        edit.findViewById(R.id.tv_delet).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        assertNull(LitePal.find(SortBean.class, event.getId()));
        List<SmallRecordBean> left = LitePal.findAll(SmallRecordBean.class);
        assertEquals(1, left.size());
        assertEquals("订票", left.get(0).getContent());
    }

    @Test
    public void smallRecordAddedFromDetailShowsInItsList() {
        SortBean event = event("健身", today.minusDays(20), "生活");
        DayDetActivity det = open(DayDetActivity.class, intent(DayDetActivity.class).putExtra("data", event)).get();
        det.findViewById(R.id.ll_record).performClick();
        SmallRecordActivity records = open(SmallRecordActivity.class, next(det)).get();
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_notes_empty).getVisibility());
        records.findViewById(R.id.iv_add).performClick();
        AddSmallRecordActivity add = open(AddSmallRecordActivity.class, next(records)).get();
        ((EditText) add.findViewById(R.id.et_note)).setText("跑了五公里");
        add.findViewById(R.id.tv_confirm).performClick();

        assertEquals(View.GONE, records.findViewById(R.id.ll_notes_empty).getVisibility());
        assertEquals("跑了五公里", text(row(records, R.id.rv_list, 0), R.id.tv_note));
        assertEquals(event.getId(), SortBeanManager.findSmallRecordBeans(event.getId()).get(0).getSortId());
    }

    @Test
    public void renamedCategoryTakesItsEventsAlong() {
        SortBean life = category("生活");
        event("早起", today.plusDays(1), "生活");
        event("读书", today.plusDays(2), "生活");
        event("加班", today.plusDays(3), "工作");
        SortListActivity list = open(SortListActivity.class, intent(SortListActivity.class).putExtra("data", life)).get();
        list.findViewById(R.id.iv_edit).performClick();
        AddSortManagerActivity edit = open(AddSortManagerActivity.class, next(list)).get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("日常");
        edit.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(2, LitePal.where("tagName = ?", "日常").find(SortBean.class).size());
        assertEquals(0, LitePal.where("tagName = ?", "生活").find(SortBean.class).size());
        assertEquals("日常", LitePal.find(SortBean.class, life.getId()).getName());
        assertEquals("倒数日·日常", text(list, R.id.tv_title_name));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void categoryAddedThenDeletedButNotWhileItHoldsEvents() {
        category("默认");
        category("生活");
        category("学习");
        event("背单词", today, "学习");
        SortManagerListActivity manager = open(SortManagerListActivity.class, null).get();
        manager.findViewById(R.id.tv_confirm).performClick();
        AddSortManagerActivity add = open(AddSortManagerActivity.class, next(manager)).get();
        ((EditText) add.findViewById(R.id.et_name)).setText("工作");
        add.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("工作", text(row(manager, R.id.rv_list, 2), R.id.tv_sort_name));

        row(manager, R.id.rv_list, 1).findViewById(R.id.iv_remove).performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, refused.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(refused, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, SortBeanManager.findTag("学习").size());

        row(manager, R.id.rv_list, 2).findViewById(R.id.iv_remove).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SortBeanManager.findTag("工作").size());
    }

    @Test
    public void eventsOfOneDateAreListedByDate() {
        String day = today.plusDays(9).toString();
        event("婚礼", today.plusDays(9), "生活");
        event("搬家", today.plusDays(9), "生活");
        event("面试", today.plusDays(10), "工作");
        SortListActivity list = open(SortListActivity.class, intent(SortListActivity.class).putExtra("date", day)).get();

        assertEquals("倒数日·" + day, text(list, R.id.tv_title_name));
        RecyclerView rv = list.findViewById(R.id.rv_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("9天", text(row(list, R.id.rv_list, 0), R.id.tv_male));
    }

    @Test
    public void lunarEventSavedWithoutAnEndDateOpensForEditing() {
        SortBean event = event("春节", today.plusDays(20), "生活");
        event.setMale(0);
        event.save();
        AddSortActivity edit = open(AddSortActivity.class, intent(AddSortActivity.class).putExtra("data", event)).get();
        assertEquals("农历", text(edit, R.id.switch_male));
    }

    @Test
    public void eventAddedToAnOlderCategoryKeepsItsIconAndOpensForEditing() {
        SortBean old = category("旅行");
        old.setVersionCode(0);
        old.setSortIcon(SortBeanManager.sortImgArray[3]);
        old.save();
        AddSortActivity add = open(AddSortActivity.class, intent(AddSortActivity.class).putExtra("data", old)).get();
        ((EditText) add.findViewById(R.id.et_name)).setText("出发");
        add.findViewById(R.id.tv_confirm).performClick();

        SortBean saved = LitePal.where("tagName = ?", "旅行").find(SortBean.class).get(0);
        assertEquals(0, saved.getVersionCode());
        assertEquals(SortBeanManager.sortImgArray[3], saved.getSortIcon());
        open(AddSortActivity.class, intent(AddSortActivity.class).putExtra("data", saved));
    }

    /** The picker's confirm button, the last one on its title bar. */
    private static void confirm(BasePickerView picker) {
        ViewGroup bar = (ViewGroup) picker.getDialogView().getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static Calendar calendar(LocalDate date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return c;
    }

    private static SortBean category(String name) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setVersionCode(1);
        bean.save();
        return bean;
    }

    private static SortBean event(String name, LocalDate date, String tag) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setTagName(tag);
        bean.setVersionCode(1);
        bean.setMaleDate(date.toString());
        bean.save();
        return bean;
    }

    private static void record(SortBean event, String content) {
        SmallRecordBean bean = new SmallRecordBean();
        bean.setSortId(event.getId());
        bean.setDate(event.getMaleDate());
        bean.setContent(content);
        bean.save();
    }
}
