/*
 * Shows the device's local time on an analog clock, a saved list of other cities with their
 * current times, and a bottom dialog for picking more cities. The chosen city ids are kept in
 * SPUtils as one newline-joined string: load() reads it into cities, and save() writes it back
 * after each add or delete. A one-second tick on the main-thread handler redraws the local clock
 * and rewrites the time text of the visible city cards in place. While the dialog is open, the
 * tick does the same for the picker rows. initViews() creates the adapter before load() and starts
 * the tick, and onDestroy() removes the tick.
 */
package com.elvitro.days.timer;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WorldClockActivity extends BaseActivity {

    /**
     * Preference key whose value is the city ids joined by '\n', in display order.
     */
    private static final String KEY = "worldClockIds";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Bound to the main looper, so the tick's view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Backing list for CityAdapter. An index here equals an adapter position, so every change must
     * be followed by a matching adapter notification.
     */
    private final List<WorldCities.City> cities = new ArrayList<>();

    private AnalogClockView analogClock;
    private TextView tvZone;
    private TextView tvDate;
    private TextView tvEmpty;
    private RecyclerView rvClocks, rvPick;

    private CityAdapter adapter;
    private PickAdapter pickAdapter;

    private Dialog addDialog;
    /**
     * Adapter position of the card currently swiped open, or -1 when none. Binding reads it so a
     * recycled card gets the right translation.
     */
    private int openPos = -1;

    /**
     * True from ACTION_DOWN until UP or CANCEL on a card. It pauses refreshVisibleClocks during a
     * swipe.
     */
    private boolean touchingCard;

    /**
     * Each run reposts itself 1000 ms later, so the single post in initViews keeps it going until
     * onDestroy removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            bindLocal();
            refreshVisibleClocks();
            refreshPickTimes();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_world_clock;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_add_city).setOnClickListener(v -> showAdd());

        analogClock = findViewById(R.id.analog_clock);
        tvZone = findViewById(R.id.tv_zone_title);
        tvDate = findViewById(R.id.tv_local_date);
        tvEmpty = findViewById(R.id.tv_clock_empty);
        rvClocks = findViewById(R.id.rv_clocks);

        // The adapter must exist before load(), which calls notifyDataSetChanged on it.
        adapter = new CityAdapter();
        rvClocks.setLayoutManager(new LinearLayoutManager(this));
        rvClocks.setAdapter(adapter);

        load();
        bindLocal();
        handler.post(tick);
    }

    private void load() {
        // A null result means the key was never written. The list is then seeded with the home
        // city, or "" if there is none, and stored. Because an empty stored string is not null, a
        // user who removes every city is not seeded again.
        String ids = SPUtils.getString(KEY, null);
        if (ids == null) {
            WorldCities.City home = WorldCities.home();
            ids = home == null ? "" : home.id();
            SPUtils.putString(KEY, ids);
        }
        cities.clear();
        if (!TextUtils.isEmpty(ids)) {
            // Ids that WorldCities.find does not resolve are dropped here. The cleaned list is
            // only written back on the next save().
            for (String id : ids.split("\n")) {
                WorldCities.City city = WorldCities.find(id.trim());
                if (city != null) {
                    cities.add(city);
                }
            }
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (WorldCities.City city : cities) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(city.id());
        }
        SPUtils.putString(KEY, sb.toString());
        tvEmpty.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void bindLocal() {
        Calendar calendar = Calendar.getInstance();
        analogClock.setTime(calendar);
        // The long, non-daylight-saving name of the device zone in the Chinese locale. A fixed
        // label is used when that name is empty.
        String zone = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.CHINA);
        tvZone.setText(TextUtils.isEmpty(zone) ? "当地时间" : zone);
        // MONTH is zero-based, hence +1. DAY_OF_WEEK runs from 1 (Sunday) to 7, hence -1 to index
        // WEEKS; Wednesday is 4, giving WEEKS[3].
        tvDate.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH)
                + "日" + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    private void refreshVisibleClocks() {
        // Skipped during a card drag or while the list is laying out. Only the text views of
        // attached cards are rewritten, so no card is rebound.
        if (rvClocks == null || touchingCard || rvClocks.isComputingLayout()) {
            return;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < rvClocks.getChildCount(); i++) {
            View card = rvClocks.getChildAt(i);
            // A child being removed or animated can report a negative position. The size check
            // also covers a list that shrank after a delete before the next layout.
            int pos = rvClocks.getChildAdapterPosition(card);
            if (pos < 0 || pos >= cities.size()) {
                continue;
            }
            TimeZone tz = TimeZone.getTimeZone(cities.get(pos).zone);
            int[] hm = wall(tz, now);
            ((TextView) card.findViewById(R.id.tv_city_region)).setText(subText(tz, now));
            ((TextView) card.findViewById(R.id.tv_city_period)).setText(period(hm[0]));
            ((TextView) card.findViewById(R.id.tv_city_time)).setText(clock(hm[0], hm[1]));
        }
    }

    private void refreshPickTimes() {
        // Only settled rows are rewritten. Rows are skipped while the picker scrolls or lays out,
        // and always once the dialog has been dismissed, since rvPick is then null.
        if (rvPick == null || rvPick.isComputingLayout() || rvPick.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < rvPick.getChildCount(); i++) {
            View item = rvPick.getChildAt(i);
            TextView timeView = item.findViewById(R.id.tv_pick_time);
            // The zone id tag is set in PickAdapter.onBindViewHolder. Header rows have no
            // tv_pick_time, so they fall through here.
            if (timeView == null || !(timeView.getTag() instanceof String)) {
                continue;
            }
            TimeZone tz = TimeZone.getTimeZone((String) timeView.getTag());
            int[] hm = wall(tz, now);
            timeView.setText(period(hm[0]) + " " + clock(hm[0], hm[1]));
        }
    }

    /**
     * Animates every visible card except the one at adapter position keep back to translation 0
     * over 160 ms, so at most one card stays open. It does not change openPos.
     */
    private void closeOpened(int keep) {
        if (rvClocks == null) {
            return;
        }
        for (int i = 0; i < rvClocks.getChildCount(); i++) {
            View card = rvClocks.getChildAt(i);
            if (rvClocks.getChildAdapterPosition(card) == keep) {
                continue;
            }
            View rc = card.findViewById(R.id.city_card);
            if (rc != null && rc.getTranslationX() != 0) {
                rc.animate().translationX(0).setDuration(160).start();
            }
        }
    }

    private void showAdd() {
        // Prevents a second dialog from stacking over one that is already showing.
        if (addDialog != null && addDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_city, null);
        addDialog = new Dialog(this);
        addDialog.setContentView(view);
        Window window = addDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            // Full width and 92% of the screen height, anchored to the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.92f));
        }

        EditText etSearch = view.findViewById(R.id.et_city_search);
        rvPick = view.findViewById(R.id.rv_city_pick);
        CityIndexBar indexBar = view.findViewById(R.id.index_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(layoutManager);
        pickAdapter = new PickAdapter();
        rvPick.setAdapter(pickAdapter);
        // An empty keyword builds the full list, grouped under letter headers.
        pickAdapter.setKeyword("");

        view.findViewById(R.id.btn_city_close).setOnClickListener(v -> addDialog.dismiss());

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty keyword hides the index bar, because filtered rows carry no headers
                // and positionOf would find nothing to jump to.
                String keyword = s == null ? "" : s.toString().trim();
                pickAdapter.setKeyword(keyword);
                indexBar.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        indexBar.setOnLetter(letter -> {
            int position = pickAdapter.positionOf(letter);
            if (position >= 0) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        // Dropping these references makes refreshPickTimes return early once the dialog is gone.
        // showAdd creates fresh ones next time.
        addDialog.setOnDismissListener(dialog -> {
            pickAdapter = null;
            rvPick = null;
        });
        addDialog.show();
    }

    /**
     * Linear scan by id. addCity calls it first, so the list never holds the same id twice.
     */
    private boolean hasCity(String id) {
        for (WorldCities.City city : cities) {
            if (city.id().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On success the city is appended, persisted, shown and the dialog closes. A duplicate only
     * shows a toast and leaves the dialog open.
     */
    private void addCity(WorldCities.City city) {
        if (hasCity(city.id())) {
            ToastUtil.showToast("已在列表中");
            return;
        }
        cities.add(city);
        save();
        adapter.notifyDataSetChanged();
        ToastUtil.showToast("已添加");
        if (addDialog != null) {
            addDialog.dismiss();
        }
    }

    /**
     * Maps a 0–23 hour to one of six labels: 0–4, 5–8, 9–11, 12, 13–17 and 18–23.
     */
    private static String period(int hour) {
        if (hour < 5) {
            return "凌晨";
        }
        if (hour < 9) {
            return "早上";
        }
        if (hour < 12) {
            return "上午";
        }
        if (hour < 13) {
            return "中午";
        }
        if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    /**
     * Twelve-hour text with no AM/PM marker, since period() supplies that. Hour 0 or 12 shows as
     * 12 and minutes are zero-padded: (0, 5) gives "12:05" and (15, 30) gives "3:30".
     */
    private static String clock(int hour, int minute) {
        int display = hour % 12;
        if (display == 0) {
            display = 12;
        }
        String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
        return display + ":" + minuteText;
    }

    /**
     * Returns {hour of day 0–23, minute} of the wall clock in zone at the instant now.
     */
    private static int[] wall(TimeZone zone, long now) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(now);
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /**
     * Builds a card subtitle in three parts. It starts with a relative-day word comparing the
     * city's date with the local date. Then comes the offset difference, if any, and a
     * daylight-saving marker when the zone's current offset differs from its raw offset. Example:
     * local UTC+8 at 10:00 is 02:00 UTC, which is 21:00 the previous day in UTC-5. That gives a
     * day difference of -1 and a delta of -13 h, so the result is the yesterday word followed by
     * "晚 13 小时".
     */
    private static String subText(TimeZone zone, long now) {
        int cityOffset = zone.getOffset(now);
        TimeZone local = TimeZone.getDefault();
        int localOffset = local.getOffset(now);
        int dayOffset = dayIndex(now, cityOffset) - dayIndex(now, localOffset);
        String base = dayWord(dayOffset);
        String diff = diffWord(cityOffset - localOffset);
        if (diff.length() > 0) {
            base += "，" + diff;
        }
        if (cityOffset != zone.getRawOffset()) {
            base += "，夏令时";
        }
        return base;
    }

    // Day number since the epoch of the wall-clock date at the given UTC offset.
    private static int dayIndex(long now, int offset) {
        // Adding the offset to the instant and reading the result in UTC yields the wall date at
        // that offset. Midnight UTC of that date, divided by the milliseconds in a day, is an
        // exact whole day count.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(now + offset);
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return (int) (day.getTimeInMillis() / 86400000L);
    }

    /**
     * Differences beyond ±1 fall back to the two-days-later or two-days-earlier word.
     */
    private static String dayWord(int diff) {
        switch (diff) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case -1:
                return "昨天";
            default:
                return diff > 1 ? "后天" : "前天";
        }
    }

    /**
     * Rounds a millisecond delta to whole minutes, and the sign picks the ahead or behind prefix.
     * For example 19800000 ms is 330 minutes, giving "早 5 小时 30 分钟", and -3600000 gives "晚 1 小时".
     * Zero returns "", which subText leaves out.
     */
    private static String diffWord(int delta) {
        int minutes = Math.round(delta / 60000f);
        if (minutes == 0) {
            return "";
        }
        boolean ahead = minutes > 0;
        minutes = Math.abs(minutes);
        int hours = minutes / 60;
        int min = minutes % 60;
        String text = "";
        if (hours > 0) {
            text = hours + " 小时";
        }
        if (min > 0) {
            text = text.length() == 0 ? "" + min + " 分钟" : text + " " + min + " 分钟";
        }
        return (ahead ? "早 " : "晚 ") + text;
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting tick so it no longer touches this activity's views, and
        // dismisses the dialog so its window does not outlive the activity.
        handler.removeCallbacks(tick);
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * One picker row: header rows use only letter, while city rows hold the city and its letter.
     */
    private static class PickRow {
        boolean header;
        String letter;
        WorldCities.City city;
    }

    private class PickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PickRow> rows = new ArrayList<>();

        /**
         * Rebuilds rows from WorldCities.all() in that order. With no keyword, a header is
         * inserted each time a city's letter differs from the previous city's. With a keyword,
         * only cities whose name or region contains it are kept, and no headers are added.
         */
        void setKeyword(String keyword) {
            rows.clear();
            String lastLetter = "";
            for (WorldCities.City city : WorldCities.all()) {
                if (keyword.length() > 0 && !city.name.contains(keyword) && !city.region.contains(keyword)) {
                    continue;
                }
                if (keyword.length() == 0 && !city.letter.equals(lastLetter)) {
                    PickRow header = new PickRow();
                    header.header = true;
                    header.letter = city.letter;
                    rows.add(header);
                    lastLetter = city.letter;
                }
                PickRow row = new PickRow();
                row.city = city;
                row.letter = city.letter;
                rows.add(row);
            }
            notifyDataSetChanged();
        }

        /**
         * "#" jumps to the top. Any other letter is located in LETTERS (index 0 if absent). The
         * rows are then searched for a header with that letter or any later one, so a letter with
         * no cities jumps to the next letter that has some. It returns -1 when no header matches,
         * for example in a filtered list.
         */
        int positionOf(String letter) {
            if ("#".equals(letter)) {
                return 0;
            }
            int index = 0;
            for (int i = 0; i < CityIndexBar.LETTERS.length; i++) {
                if (CityIndexBar.LETTERS[i].equals(letter)) {
                    index = i;
                    break;
                }
            }
            for (int i = index; i < CityIndexBar.LETTERS.length; i++) {
                String target = CityIndexBar.LETTERS[i];
                for (int j = 0; j < rows.size(); j++) {
                    if (rows.get(j).header && target.equals(rows.get(j).letter)) {
                        return j;
                    }
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a letter header and type 1 is a city row, matching onCreateViewHolder.
            return rows.get(position).header ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new LetterHolder(inflater.inflate(R.layout.item_city_letter, parent, false));
            }
            return new CityHolder(inflater.inflate(R.layout.item_city_pick, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PickRow row = rows.get(position);
            if (holder instanceof LetterHolder) {
                ((LetterHolder) holder).letter.setText(row.letter);
                return;
            }
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.name.setText(row.city.name + " (" + row.city.region + ")");
            // refreshPickTimes reads this tag to recompute the time every second.
            cityHolder.time.setTag(row.city.zone);
            int[] hm = wall(TimeZone.getTimeZone(row.city.zone), System.currentTimeMillis());
            cityHolder.time.setText(period(hm[0]) + " " + clock(hm[0], hm[1]));
            cityHolder.itemView.setOnClickListener(v -> addCity(row.city));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class LetterHolder extends RecyclerView.ViewHolder {
            TextView letter;

            LetterHolder(@NonNull View view) {
                super(view);
                letter = view.findViewById(R.id.tv_letter);
            }
        }

        class CityHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView time;

            CityHolder(@NonNull View view) {
                super(view);
                name = view.findViewById(R.id.tv_pick_name);
                time = view.findViewById(R.id.tv_pick_time);
            }
        }
    }

    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_clock, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            WorldCities.City city = cities.get(position);
            long now = System.currentTimeMillis();
            TimeZone tz = TimeZone.getTimeZone(city.zone);
            int[] hm = wall(tz, now);
            holder.name.setText(city.name);
            holder.sub.setText(subText(tz, now));
            holder.period.setText(period(hm[0]));
            holder.time.setText(clock(hm[0], hm[1]));

            View rc = holder.itemView.findViewById(R.id.city_card);
            // 76 dp in pixels. It is both how far an open card slides and the drag clamp.
            float btn = 76 * getResources().getDisplayMetrics().density;
            // Recycled holders must be reset, otherwise a view that was open elsewhere would
            // appear open at this position.
            rc.setTranslationX(position == openPos ? -btn : 0);

            // Swipe left to reveal the delete button behind the card.
            rc.setOnTouchListener(new View.OnTouchListener() {
                float x0;
                float tx0;
                boolean drag;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // Raw screen coordinates are used because the view itself moves during
                            // the drag. tx0 lets a drag start from the open position.
                            x0 = e.getRawX();
                            tx0 = v.getTranslationX();
                            drag = false;
                            touchingCard = true;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getRawX() - x0;
                            // Movement must exceed 12 px before it counts as a drag. Below that,
                            // release does nothing and the card stays put.
                            if (!drag && Math.abs(dx) > 12) {
                                drag = true;
                            }
                            if (drag) {
                                // Keeps the RecyclerView from taking over the gesture as a
                                // vertical scroll once a horizontal drag has begun.
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                float next = tx0 + dx;
                                // Clamps the card between fully open (-btn) and closed (0).
                                next = Math.max(-btn, Math.min(0, next));
                                v.setTranslationX(next);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            touchingCard = false;
                            if (!drag) {
                                return true;
                            }
                            // Position is read at release rather than at bind, because earlier
                            // deletions shift positions.
                            int pos = holder.getBindingAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return true;
                            }
                            float tx = v.getTranslationX();
                            // Opens past 40% of the button width. At density 2, btn is 152 px, so
                            // releasing beyond -60.8 px snaps open and anything less snaps shut.
                            if (tx < -btn * 0.4f) {
                                v.animate().translationX(-btn).setDuration(160).start();
                                openPos = pos;
                                closeOpened(pos);
                            } else {
                                v.animate().translationX(0).setDuration(160).start();
                                if (openPos == pos) {
                                    openPos = -1;
                                }
                            }
                            return true;
                    }
                    return false;
                }
            });

            holder.itemView.findViewById(R.id.btn_city_delete).setOnClickListener(v -> {
                // The current position is used because positions shift after removals, so the
                // bind-time position can be stale.
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos < 0 || adapterPos >= cities.size()) {
                    return;
                }
                cities.remove(adapterPos);
                // Every later position shifts after a removal, so no stored open position stays
                // valid.
                openPos = -1;
                save();
                notifyItemRemoved(adapterPos);
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView name;
            TextView sub;
            TextView period;
            TextView time;

            Holder(@NonNull View view) {
                super(view);
                name = view.findViewById(R.id.tv_city_name);
                sub = view.findViewById(R.id.tv_city_region);
                period = view.findViewById(R.id.tv_city_period);
                time = view.findViewById(R.id.tv_city_time);
            }
        }
    }
}
