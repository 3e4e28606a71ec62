/*
 * Turns the app's LitePal tables and a stored birth date into one Gson-serialised BackupPayload
 * for upload, and turns a downloaded payload back into table rows. Export runs buildPayload, which
 * first makes sure default rows exist and then maps each bean list to a flat item list, writing
 * booleans as 1 or 0. Restore logs in through BackupHttp and downloads this package's backup.
 * Unless the app is running as HM_PACKAGE_NAME, it also downloads that package's backup, keeps the
 * one with the higher score and passes it to importPayload. Import wipes the user tables and
 * re-inserts every row in one LitePal transaction. It remaps sort ids for small records and
 * carries over XingZuo string fields that the restored row leaves empty. The nested item classes
 * are the JSON schema, so their field names are the wire keys.
 */
package com.elvitro.days.backup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvitro.days.LockApplication;
import com.elvitro.days.bean.ConfigBean;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.YiYanBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.userlibrary.http.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 本地 LitePal 数据与云端备份之间的导入导出；恢复时在本应用与 com.elvitro.daysHm 的备份中取评分更高的一份。
 */
public class LocalBackupService {

    /**
     * Log tag for the download and backup-selection messages.
     */
    private static final String TAG = "LocalBackupService";
    /**
     * Package whose cloud backup competes with this app's own backup during restore;
     * downloadBestBackup compares the current package name against it.
     */
    public static final String HM_PACKAGE_NAME = "com.elvitro.daysHm";
    /**
     * Preference key read by buildPayload and written by importPayload, so both sides must use the
     * same key for the birth date to survive a round trip.
     */
    public static final String KEY_DATE_OF_BIRTH = "DATE_OF_BIRTH";

    /**
     * Lazily created by getInstance; the service keeps no per-call state apart from the shared
     * Gson.
     */
    private static LocalBackupService instance;

    /**
     * One Gson instance is used for every serialise and parse call in this service, so the payload
     * classes are always read and written with the same default settings.
     */
    private final Gson gson = new GsonBuilder().create();

    /**
     * Synchronized so that two threads calling it at the same time cannot each create an instance.
     */
    public static synchronized LocalBackupService getInstance() {
        if (instance == null) {
            instance = new LocalBackupService();
        }
        return instance;
    }

    /**
     * Runs before export so the payload includes the default config, countdown, XingZuo and YiYan
     * data even on a fresh install. importPayload calls the same SortBeanManager getters when
     * those tables are empty after a restore.
     */
    private void ensureLocalDataReady(Context context) {
        // A config row is saved only when the table has none, so repeated exports do not pile up
        // duplicate config rows.
        if (LitePal.count(ConfigBean.class) == 0) {
            SortBeanManager.getConfig().save();
        }
        SortBeanManager.getCountdownBean(context);
        SortBeanManager.getXingZuoBean();
        SortBeanManager.getYiYanBean();
    }

    /**
     * Assembles the full snapshot: identity fields, a version of 1, the birth date from
     * preferences (empty string when unset) and one list per table. Each list holds every row
     * LitePal returns for that table, in the order LitePal returns them.
     */
    public BackupPayload buildPayload(Context context, String phone) {
        // Must come before the findAll calls, otherwise a fresh install would export empty config
        // and default tables.
        ensureLocalDataReady(context);
        BackupPayload payload = new BackupPayload();
        payload.userId = BackupHttp.getInstance().getUserId();
        payload.phone = phone;
        payload.packageName = LockApplication.getContext().getPackageName();
        // Written as 1 on every export; nothing in this class reads it back on import.
        payload.version = 1;
        payload.birthDate = SPUtils.getString(context, KEY_DATE_OF_BIRTH, "");
        payload.sorts = toSortItems(LitePal.findAll(SortBean.class));
        payload.smallRecords = toSmallRecordItems(LitePal.findAll(SmallRecordBean.class));
        payload.notes = toNotesItems(LitePal.findAll(NotesBean.class));
        payload.moodDiaries = toMoodDiaryItems(LitePal.findAll(MoodDiaryBean.class));
        payload.questions = toQuestionItems(LitePal.findAll(QuestionBean.class));
        payload.countdowns = toCountdownItems(LitePal.findAll(CountdownBean.class));
        payload.configs = toConfigItems(LitePal.findAll(ConfigBean.class));
        payload.xingZuos = toXingZuoItems(LitePal.findAll(XingZuoBean.class));
        payload.yiYans = toYiYanItems(LitePal.findAll(YiYanBean.class));
        return payload;
    }

    /**
     * Copies every SortBean field into a SortItem and converts the bean's boolean getters to 1 or
     * 0, which asBool turns back into booleans on import. Null lists give an empty list and null
     * entries are skipped. For example, a bean with id 7 and isDelete true becomes sortId 7, id 7,
     * isDelete 1.
     */
    private List<SortItem> toSortItems(List<SortBean> src) {
        List<SortItem> items = new ArrayList<>();
        if (src == null) return items;
        for (SortBean s : src) {
            if (s == null) continue;
            SortItem item = new SortItem();
            // An unsaved bean (id 0) falls back to the current time in milliseconds, so
            // importPayload's firstId still finds a positive id to map. The same value goes into
            // both id fields.
            long id = s.getId() > 0 ? s.getId() : System.currentTimeMillis();
            item.sortId = id;
            item.id = id;
            item.versionCode = s.getVersionCode();
            item.tagName = s.getTagName();
            item.name = s.getName();
            item.maleDate = s.getMaleDate();
            item.farmersDate = s.getFarmersDate();
            item.repeatMaleDate = s.getRepeatMaleDate();
            item.repeatFarmersDate = s.getRepeatFarmersDate();
            item.sortIcon = s.getSortIcon();
            item.sortBagImg = s.getSortBagImg();
            item.isDelete = s.isDelete() ? 1 : 0;
            item.isAllSort = s.isAllSort() ? 1 : 0;
            item.isSystem = s.isSystem() ? 1 : 0;
            item.repeat = s.getRepeat();
            item.repeatTime = s.getRepeatTime();
            item.male = s.getMale();
            item.showHome = s.getShowHome();
            item.top = s.getTop();
            item.addDay = s.getAddDay();
            item.isMilestone = s.isMilestone() ? 1 : 0;
            // Copied as-is because both the bean getter and the item field hold an int here,
            // unlike the boolean flags above.
            item.isPhoneHomeShow = s.isPhoneHomeShow();
            item.isOpenEndDate = s.getIsOpenEndDate();
            item.endMaleDate = s.getEndMaleDate();
            item.endFarmersDate = s.getEndFarmersDate();
            item.fullScreen = s.getFullScreen();
            item.bagImage = s.getBagImage();
            item.textColor = s.getTextColor();
            item.textSize = s.getTextSize();
            item.bagImageBlur = s.getBagImageBlur();
            item.encourage = s.getEncourage();
            item.eventColor = s.getEventColor();
            item.highlight = s.getHighlight();
            item.cardImg = s.getCardImg();
            item.appWidgetId = s.getAppWidgetId();
            item.appWidgetType = s.getAppWidgetType();
            item.appWidgetBag = s.getAppWidgetBag();
            item.appWidgetFontColor = s.getAppWidgetFontColor();
            items.add(item);
        }
        return items;
    }

    /**
     * Maps small records one to one. sortId is copied unchanged, so it still refers to the
     * exporting device's sort ids; importPayload remaps it through sortIdMap.
     */
    private List<SmallRecordItem> toSmallRecordItems(List<SmallRecordBean> src) {
        List<SmallRecordItem> items = new ArrayList<>();
        if (src == null) return items;
        for (SmallRecordBean r : src) {
            if (r == null) continue;
            SmallRecordItem item = new SmallRecordItem();
            // Same id fallback as in toSortItems. Small record ids are exported but never read
            // back on import, where each row gets a fresh id.
            long id = r.getId() > 0 ? r.getId() : System.currentTimeMillis();
            item.recordId = id;
            item.id = id;
            item.sortId = r.getSortId();
            item.content = r.getContent();
            item.date = r.getDate();
            item.timestamp = r.getTimestamp();
            items.add(item);
        }
        return items;
    }

    /**
     * Notes carry only content, date and timestamp besides the id, which is not reused on import.
     */
    private List<NotesItem> toNotesItems(List<NotesBean> src) {
        List<NotesItem> items = new ArrayList<>();
        if (src == null) return items;
        for (NotesBean n : src) {
            if (n == null) continue;
            NotesItem item = new NotesItem();
            long id = n.getId() > 0 ? n.getId() : System.currentTimeMillis();
            item.notesId = id;
            item.id = id;
            item.content = n.getContent();
            item.date = n.getDate();
            item.timestamp = n.getTimestamp();
            items.add(item);
        }
        return items;
    }

    /**
     * Copies every mood diary field. img, percentage and dayNum are ints and day is a String,
     * matching the setters used on import.
     */
    private List<MoodDiaryItem> toMoodDiaryItems(List<MoodDiaryBean> src) {
        List<MoodDiaryItem> items = new ArrayList<>();
        if (src == null) return items;
        for (MoodDiaryBean m : src) {
            if (m == null) continue;
            MoodDiaryItem item = new MoodDiaryItem();
            long id = m.getId() > 0 ? m.getId() : System.currentTimeMillis();
            item.moodDiaryId = id;
            item.id = id;
            item.title = m.getTitle();
            item.date = m.getDate();
            item.yearMonth = m.getYearMonth();
            item.content = m.getContent();
            item.timestamp = m.getTimestamp();
            item.img = m.getImg();
            item.percentage = m.getPercentage();
            item.dayNum = m.getDayNum();
            item.day = m.getDay();
            items.add(item);
        }
        return items;
    }

    /**
     * isDefault is written as 1 or 0 and read back with asBool, which defaults to false.
     */
    private List<QuestionItem> toQuestionItems(List<QuestionBean> src) {
        List<QuestionItem> items = new ArrayList<>();
        if (src == null) return items;
        for (QuestionBean q : src) {
            if (q == null) continue;
            QuestionItem item = new QuestionItem();
            long id = q.getId() > 0 ? q.getId() : System.currentTimeMillis();
            item.questionId = id;
            item.id = id;
            item.isDefault = q.isDefault() ? 1 : 0;
            item.title = q.getTitle();
            item.decide = q.getDecide();
            items.add(item);
        }
        return items;
    }

    /**
     * Countdown rows are exported one to one. downTime and closeTime are carried as Strings in
     * both directions.
     */
    private List<CountdownItem> toCountdownItems(List<CountdownBean> src) {
        List<CountdownItem> items = new ArrayList<>();
        if (src == null) return items;
        for (CountdownBean c : src) {
            if (c == null) continue;
            CountdownItem item = new CountdownItem();
            long id = c.getId() > 0 ? c.getId() : System.currentTimeMillis();
            item.countdownId = id;
            item.id = id;
            item.downTime = c.getDownTime();
            item.bagId = c.getBagId();
            item.bagPath = c.getBagPath();
            item.title = c.getTitle();
            item.closeTime = c.getCloseTime();
            items.add(item);
        }
        return items;
    }

    /**
     * The boolean switches become 1 or 0. The numeric settings are copied raw, but importPayload
     * replaces any 0 with a default, so a stored 0 does not round-trip.
     */
    private List<ConfigItem> toConfigItems(List<ConfigBean> src) {
        List<ConfigItem> items = new ArrayList<>();
        if (src == null) return items;
        for (ConfigBean c : src) {
            if (c == null) continue;
            ConfigItem item = new ConfigItem();
            long id = c.getId() > 0 ? c.getId() : System.currentTimeMillis();
            item.configId = id;
            item.id = id;
            item.isOpenSound = c.isOpenSound() ? 1 : 0;
            item.isOpenBroadcast = c.isOpenBroadcast() ? 1 : 0;
            item.startRandom = c.getStartRandom();
            item.endRandom = c.getEndRandom();
            item.randomNum = c.getRandomNum();
            item.isOpenRepeat = c.isOpenRepeat() ? 1 : 0;
            item.bombNum = c.getBombNum();
            item.bombListNum = c.getBombListNum();
            item.talkDiceNum = c.getTalkDiceNum();
            items.add(item);
        }
        return items;
    }

    /**
     * Exports every XingZuo field, including the URL and key strings that mergeXingZuoKeys later
     * falls back to when a restored row leaves them empty.
     */
    private List<XingZuoItem> toXingZuoItems(List<XingZuoBean> src) {
        List<XingZuoItem> items = new ArrayList<>();
        if (src == null) return items;
        for (XingZuoBean x : src) {
            if (x == null) continue;
            XingZuoItem item = new XingZuoItem();
            long id = x.getId() > 0 ? x.getId() : System.currentTimeMillis();
            item.xingZuoId = id;
            item.id = id;
            item.name = x.getName();
            item.param = x.getParam();
            item.character = x.getCharacter();
            item.icon = x.getIcon();
            item.date = x.getDate();
            item.xingZuodate = x.getXingZuodate();
            item.contentData = x.getContentData();
            item.daysXingZuoOpen = x.getDaysXingZuoOpen();
            item.apiUrl = x.getApiUrl();
            item.appCode = x.getAppCode();
            item.colaKeyApi = x.getColaKeyApi();
            item.yiYanuid = x.getYiYanuid();
            item.yiYanAppKey = x.getYiYanAppKey();
            item.yiyanApi = x.getYiyanApi();
            item.ColaKey = x.getColaKey();
            item.appWidgetId = x.getAppWidgetId();
            items.add(item);
        }
        return items;
    }

    /**
     * YiYan rows hold date, content and img. score ignores them, but hasAnyData counts them.
     */
    private List<YiYanItem> toYiYanItems(List<YiYanBean> src) {
        List<YiYanItem> items = new ArrayList<>();
        if (src == null) return items;
        for (YiYanBean y : src) {
            if (y == null) continue;
            YiYanItem item = new YiYanItem();
            long id = y.getId() > 0 ? y.getId() : System.currentTimeMillis();
            item.yiYanId = id;
            item.id = id;
            item.date = y.getDate();
            item.content = y.getContent();
            item.img = y.getImg();
            items.add(item);
        }
        return items;
    }

    /**
     * Deletes every row from all nine tables that importPayload refills. The birth-date preference
     * is left alone. Small records are removed before sorts; nothing here depends on that order.
     */
    public void clearUserTables() {
        LitePal.deleteAll(SmallRecordBean.class);
        LitePal.deleteAll(SortBean.class);
        LitePal.deleteAll(NotesBean.class);
        LitePal.deleteAll(MoodDiaryBean.class);
        LitePal.deleteAll(QuestionBean.class);
        LitePal.deleteAll(CountdownBean.class);
        LitePal.deleteAll(ConfigBean.class);
        LitePal.deleteAll(XingZuoBean.class);
        LitePal.deleteAll(YiYanBean.class);
    }

    /**
     * Replaces all local table data with the payload. Any save that returns false throws, which
     * skips setTransactionSuccessful, so endTransaction rolls the whole restore back. Callers must
     * pass a payload that hasAnyData accepts, otherwise IllegalArgumentException is thrown before
     * anything is touched.
     */
    public void importPayload(Context context, BackupPayload payload) {
        if (payload == null || !hasAnyData(payload)) {
            throw new IllegalArgumentException("云端备份数据格式无效");
        }
        // Read before the tables are cleared so mergeXingZuoKeys can restore string fields that
        // the backup's XingZuo row leaves empty.
        XingZuoBean oldXingZuo = snapshotXingZuo();
        // Everything below runs in one transaction. A failed save throws on the first bad row and
        // the cleared tables are rolled back.
        LitePal.beginTransaction();
        try {
            clearUserTables();

            // Maps each sort id from the backup to the id LitePal assigns on save. Sorts are
            // inserted first so small records can be re-linked using this map.
            Map<Long, Long> sortIdMap = new HashMap<>();
            if (payload.sorts != null) {
                for (SortItem item : payload.sorts) {
                    if (item == null) continue;
                    // firstId prefers sortId over id and returns 0 when neither is positive. Such
                    // a sort is still saved but gets no entry in the map.
                    long oldId = firstId(item.sortId, item.id);
                    SortBean sort = new SortBean();
                    sort.setVersionCode(item.versionCode);
                    sort.setTagName(item.tagName);
                    sort.setName(item.name);
                    sort.setMaleDate(item.maleDate);
                    sort.setFarmersDate(item.farmersDate);
                    sort.setRepeatMaleDate(item.repeatMaleDate);
                    sort.setRepeatFarmersDate(item.repeatFarmersDate);
                    sort.setSortIcon(item.sortIcon);
                    sort.setSortBagImg(item.sortBagImg);
                    sort.setDelete(asBool(item.isDelete, false));
                    sort.setAllSort(asBool(item.isAllSort, false));
                    sort.setSystem(asBool(item.isSystem, false));
                    sort.setRepeat(item.repeat);
                    sort.setRepeatTime(item.repeatTime);
                    sort.setMale(item.male);
                    sort.setShowHome(item.showHome);
                    sort.setTop(item.top);
                    sort.setAddDay(item.addDay);
                    // A missing milestone flag defaults to true, unlike the other sort flags,
                    // which default to false.
                    sort.setMilestone(asBool(item.isMilestone, true));
                    sort.setPhoneHomeShow(item.isPhoneHomeShow);
                    sort.setIsOpenEndDate(item.isOpenEndDate);
                    sort.setEndMaleDate(item.endMaleDate);
                    sort.setEndFarmersDate(item.endFarmersDate);
                    sort.setFullScreen(item.fullScreen);
                    sort.setBagImage(item.bagImage);
                    sort.setTextColor(item.textColor);
                    sort.setTextSize(item.textSize);
                    sort.setBagImageBlur(item.bagImageBlur);
                    sort.setEncourage(item.encourage);
                    sort.setEventColor(item.eventColor);
                    sort.setHighlight(item.highlight);
                    sort.setCardImg(item.cardImg);
                    sort.setAppWidgetId(item.appWidgetId);
                    sort.setAppWidgetType(item.appWidgetType);
                    sort.setAppWidgetBag(item.appWidgetBag);
                    sort.setAppWidgetFontColor(item.appWidgetFontColor);
                    if (!sort.save()) {
                        throw new IllegalStateException("恢复纪念日数据失败");
                    }
                    // Example: a backup sort with sortId 7 that LitePal saves as id 2 stores 7 →
                    // 2, so small records pointing at 7 end up pointing at 2.
                    if (oldId > 0) {
                        sortIdMap.put(oldId, sort.getId());
                    }
                }
            }

            if (payload.smallRecords != null) {
                for (SmallRecordItem item : payload.smallRecords) {
                    if (item == null) continue;
                    SmallRecordBean record = new SmallRecordBean();
                    // A sortId with no map entry, such as one whose sort was not in the backup, is
                    // kept as-is rather than dropped.
                    Long newSortId = sortIdMap.get(item.sortId);
                    record.setSortId(newSortId != null ? newSortId : item.sortId);
                    record.setContent(item.content);
                    record.setDate(item.date);
                    record.setTimestamp(item.timestamp);
                    if (!record.save()) {
                        throw new IllegalStateException("恢复小事记录失败");
                    }
                }
            }

            if (payload.notes != null) {
                for (NotesItem item : payload.notes) {
                    if (item == null) continue;
                    NotesBean notes = new NotesBean();
                    notes.setContent(item.content);
                    notes.setDate(item.date);
                    notes.setTimestamp(item.timestamp);
                    if (!notes.save()) {
                        throw new IllegalStateException("恢复备忘录失败");
                    }
                }
            }

            if (payload.moodDiaries != null) {
                for (MoodDiaryItem item : payload.moodDiaries) {
                    if (item == null) continue;
                    MoodDiaryBean diary = new MoodDiaryBean();
                    diary.setTitle(item.title);
                    diary.setDate(item.date);
                    diary.setYearMonth(item.yearMonth);
                    diary.setContent(item.content);
                    diary.setTimestamp(item.timestamp);
                    diary.setImg(item.img);
                    diary.setPercentage(item.percentage);
                    diary.setDayNum(item.dayNum);
                    diary.setDay(item.day);
                    if (!diary.save()) {
                        throw new IllegalStateException("恢复心情日记失败");
                    }
                }
            }

            if (payload.questions != null) {
                for (QuestionItem item : payload.questions) {
                    if (item == null) continue;
                    QuestionBean q = new QuestionBean();
                    q.setDefault(asBool(item.isDefault, false));
                    q.setTitle(item.title);
                    q.setDecide(item.decide);
                    if (!q.save()) {
                        throw new IllegalStateException("恢复转盘数据失败");
                    }
                }
            }

            if (payload.countdowns != null) {
                for (CountdownItem item : payload.countdowns) {
                    if (item == null) continue;
                    CountdownBean countdown = new CountdownBean();
                    countdown.setDownTime(item.downTime);
                    countdown.setBagId(item.bagId);
                    countdown.setBagPath(item.bagPath);
                    countdown.setTitle(item.title);
                    countdown.setCloseTime(item.closeTime);
                    if (!countdown.save()) {
                        throw new IllegalStateException("恢复专注倒计时失败");
                    }
                }
            }

            if (payload.configs != null) {
                for (ConfigItem item : payload.configs) {
                    if (item == null) continue;
                    ConfigBean config = new ConfigBean();
                    // Missing or unreadable sound, broadcast and repeat flags default to true.
                    config.setOpenSound(asBool(item.isOpenSound, true));
                    config.setOpenBroadcast(asBool(item.isOpenBroadcast, true));
                    // A value of 0 counts as missing. For example, a backup with endRandom 0 is
                    // restored as 100 and bombNum 0 as 5.
                    config.setStartRandom(item.startRandom != 0 ? item.startRandom : 1);
                    config.setEndRandom(item.endRandom != 0 ? item.endRandom : 100);
                    config.setRandomNum(item.randomNum != 0 ? item.randomNum : 1);
                    config.setOpenRepeat(asBool(item.isOpenRepeat, true));
                    config.setBombNum(item.bombNum != 0 ? item.bombNum : 5);
                    config.setBombListNum(item.bombListNum != 0 ? item.bombListNum : 10);
                    config.setTalkDiceNum(item.talkDiceNum != 0 ? item.talkDiceNum : 6);
                    if (!config.save()) {
                        throw new IllegalStateException("恢复配置数据失败");
                    }
                }
            }

            if (payload.xingZuos != null) {
                for (XingZuoItem item : payload.xingZuos) {
                    if (item == null) continue;
                    XingZuoBean xz = new XingZuoBean();
                    xz.setName(item.name);
                    xz.setParam(item.param);
                    xz.setCharacter(item.character);
                    xz.setIcon(item.icon);
                    xz.setDate(item.date);
                    xz.setXingZuodate(item.xingZuodate);
                    xz.setContentData(item.contentData);
                    xz.setDaysXingZuoOpen(item.daysXingZuoOpen);
                    xz.setApiUrl(item.apiUrl);
                    xz.setAppCode(item.appCode);
                    xz.setColaKeyApi(item.colaKeyApi);
                    xz.setYiYanuid(item.yiYanuid);
                    xz.setYiYanAppKey(item.yiYanAppKey);
                    xz.setYiyanApi(item.yiyanApi);
                    xz.setColaKey(item.ColaKey);
                    xz.setAppWidgetId(item.appWidgetId);
                    if (!xz.save()) {
                        throw new IllegalStateException("恢复星座数据失败");
                    }
                }
            }

            if (payload.yiYans != null) {
                for (YiYanItem item : payload.yiYans) {
                    if (item == null) continue;
                    YiYanBean yiYan = new YiYanBean();
                    yiYan.setDate(item.date);
                    yiYan.setContent(item.content);
                    yiYan.setImg(item.img);
                    if (!yiYan.save()) {
                        throw new IllegalStateException("恢复每日一句失败");
                    }
                }
            }

            // Only a non-empty birth date overwrites the preference, so a backup without one keeps
            // the current local value. This runs only after every table row has saved, so a failed
            // row never reaches this write.
            if (!TextUtils.isEmpty(payload.birthDate)) {
                SPUtils.putString(context, KEY_DATE_OF_BIRTH, payload.birthDate);
            }

            // Empty tables after import are refilled through the same SortBeanManager calls used
            // by ensureLocalDataReady, so a backup that lacks these lists still leaves default
            // data in place.
            if (LitePal.count(ConfigBean.class) == 0) {
                SortBeanManager.getConfig().save();
            }
            if (LitePal.count(CountdownBean.class) == 0) {
                SortBeanManager.getCountdownBean(context);
            }
            if (LitePal.count(XingZuoBean.class) == 0) {
                SortBeanManager.getXingZuoBean();
            }
            if (LitePal.count(YiYanBean.class) == 0) {
                SortBeanManager.getYiYanBean();
            }
            // Runs inside the transaction, after any default XingZuo row has been created, so the
            // first XingZuo row can take old values for its empty fields.
            mergeXingZuoKeys(oldXingZuo);
            LitePal.setTransactionSuccessful();
        } finally {
            LitePal.endTransaction();
        }
    }

    /**
     * Never returns null: empty input, or a JSON document that Gson parses to null, both give an
     * empty payload. Malformed JSON still throws from Gson.
     */
    public BackupPayload parseBackup(String data) {
        if (TextUtils.isEmpty(data)) {
            return new BackupPayload();
        }
        BackupPayload payload = gson.fromJson(data, BackupPayload.class);
        return payload != null ? payload : new BackupPayload();
    }

    /**
     * Public, null-safe wrapper around hasAnyData for callers deciding whether a payload is worth
     * importing.
     */
    public boolean hasBackupContent(BackupPayload payload) {
        return payload != null && hasAnyData(payload);
    }

    /**
     * Builds a fresh payload, which may save default rows first, and sends it as a JSON string
     * keyed by phone. Any exception from ApiClient reaches the caller.
     */
    public void uploadToCloud(Context context, String phone) throws Exception {
        BackupPayload payload = buildPayload(context, phone);
        ApiClient.get().backupSave(phone, gson.toJson(payload));
    }

    /**
     * Order matters: init and ensureLogin must run before downloading, because the download goes
     * through the same BackupHttp instance. The payload is checked here so an empty backup throws
     * a plain Exception instead of importPayload's IllegalArgumentException.
     */
    public void restoreFromCloud(Context context, String phone) throws Exception {
        BackupHttp http = BackupHttp.getInstance();
        http.init(context);
        http.ensureLogin(context, phone);

        String selectedJson = downloadBestBackup(http, context.getPackageName());
        BackupPayload payload = gson.fromJson(selectedJson, BackupPayload.class);
        if (payload == null || !hasAnyData(payload)) {
            throw new Exception("云端备份数据格式无效");
        }
        importPayload(context, payload);
    }

    /**
     * Downloads up to two backups and picks one. If both are missing it throws; if only one
     * exists, that one is used. Otherwise both are parsed and scored, and a tie goes to the
     * HM_PACKAGE_NAME backup. Example: this app's backup with 3 sorts scores 30, and the other
     * with 2 sorts and a birth date scores 25, so this app's backup is kept.
     */
    private String downloadBestBackup(BackupHttp http, String packageName) throws Exception {
        String androidJson = tryDownload(http, packageName);
        // When the app itself is HM_PACKAGE_NAME, the first download already fetched that package,
        // so the second request is skipped.
        String hmJson = HM_PACKAGE_NAME.equals(packageName) ? null : tryDownload(http, HM_PACKAGE_NAME);

        if (androidJson == null && hmJson == null) {
            throw new Exception("云端暂无备份");
        }
        if (androidJson == null) {
            Log.i(TAG, "use harmony backup");
            return hmJson;
        }
        if (hmJson == null) {
            return androidJson;
        }

        // These parses are used only for scoring. The chosen JSON string is parsed again in
        // restoreFromCloud.
        BackupPayload androidPayload = gson.fromJson(androidJson, BackupPayload.class);
        BackupPayload hmPayload = gson.fromJson(hmJson, BackupPayload.class);
        int androidScore = score(androidPayload);
        int hmScore = score(hmPayload);
        Log.i(TAG, "backup score android=" + androidScore + " hm=" + hmScore);
        return hmScore >= androidScore ? hmJson : androidJson;
    }

    /**
     * Any exception from syncDownload is logged and turned into null, so a network error is
     * treated the same as a missing backup; downloadBestBackup only fails when both sources give
     * null.
     */
    private String tryDownload(BackupHttp http, String packageName) {
        try {
            return http.syncDownload(packageName);
        } catch (Exception e) {
            Log.w(TAG, "download fail package=" + packageName + " msg=" + e.getMessage());
            return null;
        }
    }

    /**
     * Weighted row count used to decide which backup has more user data: sorts 10 each, configs
     * and XingZuos 5, small records and countdowns 3, notes, mood diaries and questions 2, plus 5
     * for a birth date. YiYan rows add nothing. Example: 3 sorts, 4 small records, 1 config and a
     * birth date give 30 + 12 + 5 + 5 = 52.
     */
    private int score(BackupPayload payload) {
        if (payload == null) {
            // A null payload scores -1, below an empty one at 0, so a parsable backup wins over
            // one that parses to null.
            return -1;
        }
        int score = 0;
        if (payload.sorts != null) {
            score += payload.sorts.size() * 10;
        }
        if (payload.smallRecords != null) {
            score += payload.smallRecords.size() * 3;
        }
        if (payload.notes != null) {
            score += payload.notes.size() * 2;
        }
        if (payload.moodDiaries != null) {
            score += payload.moodDiaries.size() * 2;
        }
        if (payload.questions != null) {
            score += payload.questions.size() * 2;
        }
        if (payload.configs != null) {
            score += payload.configs.size() * 5;
        }
        if (payload.countdowns != null) {
            score += payload.countdowns.size() * 3;
        }
        if (payload.xingZuos != null) {
            score += payload.xingZuos.size() * 5;
        }
        if (!TextUtils.isEmpty(payload.birthDate)) {
            score += 5;
        }
        return score;
    }

    /**
     * True when at least one of the nine lists has an entry or the birth date is non-empty.
     * Identity fields such as userId, phone and version are not checked. Assumes payload is
     * non-null; both public entry points check that first.
     */
    private boolean hasAnyData(BackupPayload payload) {
        return notEmpty(payload.sorts)
                || notEmpty(payload.smallRecords)
                || notEmpty(payload.notes)
                || notEmpty(payload.moodDiaries)
                || notEmpty(payload.questions)
                || notEmpty(payload.configs)
                || notEmpty(payload.countdowns)
                || notEmpty(payload.xingZuos)
                || notEmpty(payload.yiYans)
                || !TextUtils.isEmpty(payload.birthDate);
    }

    /**
     * Treats null and empty lists the same.
     */
    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Only the first XingZuo row is kept. The returned object stays in memory after
     * clearUserTables deletes the table, which is what lets mergeXingZuoKeys read from it.
     */
    private XingZuoBean snapshotXingZuo() {
        List<XingZuoBean> list = LitePal.findAll(XingZuoBean.class);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * For each of seven string fields, copies the pre-restore value into the restored first
     * XingZuo row only when the restored value is empty and the old one is not, so values from the
     * backup always win. The row is saved only if something changed, and the save result is not
     * checked. Example: a restored row with an empty appCode takes the old appCode, while a
     * non-empty apiUrl is left as is.
     */
    private void mergeXingZuoKeys(XingZuoBean old) {
        if (old == null) {
            return;
        }
        List<XingZuoBean> list = LitePal.findAll(XingZuoBean.class);
        if (list == null || list.isEmpty()) {
            return;
        }
        XingZuoBean current = list.get(0);
        boolean changed = false;
        if (TextUtils.isEmpty(current.getApiUrl()) && !TextUtils.isEmpty(old.getApiUrl())) {
            current.setApiUrl(old.getApiUrl());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getAppCode()) && !TextUtils.isEmpty(old.getAppCode())) {
            current.setAppCode(old.getAppCode());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getColaKey()) && !TextUtils.isEmpty(old.getColaKey())) {
            current.setColaKey(old.getColaKey());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getColaKeyApi()) && !TextUtils.isEmpty(old.getColaKeyApi())) {
            current.setColaKeyApi(old.getColaKeyApi());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getYiYanuid()) && !TextUtils.isEmpty(old.getYiYanuid())) {
            current.setYiYanuid(old.getYiYanuid());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getYiYanAppKey()) && !TextUtils.isEmpty(old.getYiYanAppKey())) {
            current.setYiYanAppKey(old.getYiYanAppKey());
            changed = true;
        }
        if (TextUtils.isEmpty(current.getYiyanApi()) && !TextUtils.isEmpty(old.getYiyanApi())) {
            current.setYiyanApi(old.getYiyanApi());
            changed = true;
        }
        if (changed) {
            current.save();
        }
    }

    /**
     * Returns the first positive id, checking primary before secondary, or 0 when neither is
     * positive. Example: sortId null and id 12 gives 12; both null gives 0, which importPayload
     * treats as no mapping.
     */
    private static long firstId(Long primary, Long secondary) {
        if (primary != null && primary > 0) {
            return primary;
        }
        if (secondary != null && secondary > 0) {
            return secondary;
        }
        return 0L;
    }

    /**
     * Gson fills an Object field with a Boolean, a Number or a String depending on the JSON token,
     * so all three are accepted. Numbers are true when their int value is non-zero, and strings
     * are trimmed and matched against 1, 0, true and false, ignoring case. Anything else, such as
     * "yes" or a JSON object, gives defaultValue. Example: " TRUE " gives true and 1.0 gives true.
     */
    private static boolean asBool(Object v, boolean defaultValue) {
        if (v == null) {
            return defaultValue;
        }
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        if (v instanceof String) {
            String s = ((String) v).trim();
            if ("1".equals(s) || "true".equalsIgnoreCase(s)) {
                return true;
            }
            if ("0".equals(s) || "false".equalsIgnoreCase(s)) {
                return false;
            }
        }
        return defaultValue;
    }

    // region JSON 模型

    public static class BackupPayload {
        /**
         * Top-level JSON document. Gson reads and writes these public fields by name, so renaming
         * one changes the wire key and breaks reading existing backups. Any list may be null in a
         * downloaded payload, and every reader here checks for that.
         */
        public int version;
        public String userId;
        public String phone;
        public String packageName;
        public String birthDate;
        public List<SortItem> sorts;
        public List<SmallRecordItem> smallRecords;
        public List<NotesItem> notes;
        public List<MoodDiaryItem> moodDiaries;
        public List<QuestionItem> questions;
        public List<CountdownItem> countdowns;
        public List<ConfigItem> configs;
        public List<XingZuoItem> xingZuos;
        public List<YiYanItem> yiYans;
    }

    /**
     * One sort row. id and sortId both carry the exported id, and firstId picks whichever is
     * positive. The boolean flags are Object so that true/false, 1/0 and "1"/"0" are all accepted.
     */
    public static class SortItem {
        public Long id;
        public Long sortId;
        public int versionCode;
        public String tagName;
        public String name;
        public String maleDate;
        public String farmersDate;
        public String repeatMaleDate;
        public String repeatFarmersDate;
        public int sortIcon;
        public int sortBagImg;
        public Object isDelete;
        public Object isAllSort;
        public Object isSystem;
        public int repeat;
        public int repeatTime;
        public int male;
        public int showHome;
        public int top;
        public int addDay;
        public Object isMilestone;
        public int isPhoneHomeShow;
        public int isOpenEndDate;
        public String endMaleDate;
        public String endFarmersDate;
        public int fullScreen;
        public String bagImage;
        public String textColor;
        public int textSize;
        public int bagImageBlur;
        public String encourage;
        public String eventColor;
        public int highlight;
        public String cardImg;
        public int appWidgetId;
        public int appWidgetType;
        public int appWidgetBag;
        public String appWidgetFontColor;
    }

    /**
     * recordId and id carry the exported id but are not read on import. sortId is a primitive, so
     * a missing key reads as 0 and matches no entry in sortIdMap.
     */
    public static class SmallRecordItem {
        public Long id;
        public Long recordId;
        public long sortId;
        public String content;
        public String date;
        public long timestamp;
    }

    /**
     * Note row; notesId and id are exported but not read on import.
     */
    public static class NotesItem {
        public Long id;
        public Long notesId;
        public String content;
        public String date;
        public long timestamp;
    }

    /**
     * Mood diary row; moodDiaryId and id are exported only, and every other field is restored
     * as-is.
     */
    public static class MoodDiaryItem {
        public Long id;
        public Long moodDiaryId;
        public String title;
        public String date;
        public String yearMonth;
        public String content;
        public long timestamp;
        public int img;
        public int percentage;
        public int dayNum;
        public String day;
    }

    /**
     * isDefault is an Object so that asBool can accept boolean, numeric or string JSON.
     */
    public static class QuestionItem {
        public Long id;
        public Long questionId;
        public Object isDefault;
        public String title;
        public String decide;
    }

    /**
     * Countdown row; importPayload reads every field except the two ids.
     */
    public static class CountdownItem {
        public Long id;
        public Long countdownId;
        public String downTime;
        public int bagId;
        public String bagPath;
        public String title;
        public String closeTime;
    }

    /**
     * The three switches are Objects read with asBool and default to true. Any numeric field that
     * is 0, including a missing key, is restored as its default.
     */
    public static class ConfigItem {
        public Long id;
        public Long configId;
        public Object isOpenSound;
        public Object isOpenBroadcast;
        public int startRandom;
        public int endRandom;
        public int randomNum;
        public Object isOpenRepeat;
        public int bombNum;
        public int bombListNum;
        public int talkDiceNum;
    }

    /**
     * The JSON key for the key field is literally "ColaKey" with a capital C, matching the field
     * name. appWidgetId is a String here, unlike the int in SortItem.
     */
    public static class XingZuoItem {
        public Long id;
        public Long xingZuoId;
        public String name;
        public String param;
        public String character;
        public int icon;
        public String date;
        public String xingZuodate;
        public String contentData;
        public int daysXingZuoOpen;
        public String apiUrl;
        public String appCode;
        public String colaKeyApi;
        public String yiYanuid;
        public String yiYanAppKey;
        public String yiyanApi;
        public String ColaKey;
        public String appWidgetId;
    }

    /**
     * YiYan row; present in hasAnyData but given no weight by score.
     */
    public static class YiYanItem {
        public Long id;
        public Long yiYanId;
        public String date;
        public String content;
        public String img;
    }

    // endregion
}
