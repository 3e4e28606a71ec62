/*
 * Fetches and lists historical events for one month and day, starting from the hyphen-separated
 * year-month-day string in the intent extra "date". initViews reads that date, loads it, and wires
 * the back button and a date picker. Picking a date stores it in the shared date field and
 * reloads. onGetData builds a page URL from the zero-padded month and day and downloads it
 * asynchronously. It then slices the HTML with JieQu into one map per event (keys time, name, img,
 * gk) and binds the maps to a two-column staggered grid, where tapping an item opens a dialog with
 * that item's gk text.
 */
package com.elvitro.days.module;

import android.app.DatePickerDialog;
import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvitro.adlibrary.http.HttpAsyncTaskRequest;
import com.elvitro.adlibrary.http.HttpConfig;
import com.elvitro.adlibrary.http.HttpRequestListener;
import com.elvitro.days.R;
import com.elvitro.days.adapter.HistoryAdapter;
import com.elvitro.days.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class HistoryActivity extends BaseActivity {
    private ImageView ivBack, ivDate;
    private TextView tvDate;
    private RecyclerView rv;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The same list instance is handed to every new adapter; each successful load clears it and
     * refills it in page order.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private SmartRefreshLayout root;
    /**
     * Must hold three numeric hyphen-separated parts (year-month-day), because both onGetData and
     * the date picker split it on "-" and index parts 0 to 2.
     */
    String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.iv_back);
        tvDate = findViewById(R.id.tv_date);
        rv = findViewById(R.id.rv);
        root = findViewById(R.id.root);
        ivDate = findViewById(R.id.iv_date);
        // Read before onGetData, because the first load and later picker openings both parse this
        // field.
        date = getIntent().getStringExtra("date");
        onGetData(date);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] s = date.split("-");
                // Month parts in date are 1-based while DatePickerDialog expects a 0-based month,
                // so the month argument is reduced by one; the dialog therefore opens on the last
                // loaded date.
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(HistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year,
                                                  int monthOfYear,
                                                  int dayOfMonth) {
                                // Adds one back to the 0-based month and does not pad it, e.g.
                                // year 2024, month index 2, day 7 gives "2024-3-7"; onGetData does
                                // the padding.
                                date = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                                tvDate.setText("" + date);
                                onGetData(date);
                            }
                        }, Integer.valueOf(s[0]), Integer.valueOf(s[1]) - 1, Integer.valueOf(s[2]));
                datePickerDialog.show();
            }
        });
    }

    private void onGetData(String date) {
        String[] split = date.split("-");
        // Shows only month and day, unpadded, e.g. "3月7日" for "2024-3-7".
        tvDate.setText("当前日期：" + split[1] + "月" + split[2] + "日");
        // The "00" pattern pads to two digits, so month 3 and day 7 give "03" and "07", and the
        // URL ends in /histoday/0307.html.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String month = decimalFormat.format(Integer.valueOf(split[1]));
        String day = decimalFormat.format(Integer.valueOf(split[2]));
        // The host comes from the JVM system property days.server when set, otherwise from the
        // default host given here.
        String url = System.getProperty("days.server", "http://hao.360.com") + "/histoday/" + month + day + ".html";
        HttpAsyncTaskRequest.onAdGet(this, new HttpConfig.Builder().setUrl(url).build(), new HttpRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                // The previous results are discarded before parsing, so a successful load always
                // replaces the whole list.
                map.clear();
                listmap.clear();
                // Narrows the page to the text between the expanded first item and the footer. If
                // either marker is missing this is "", and the split below yields one empty chunk,
                // giving one entry with empty fields and img "http:".
                String JieQu = JieQu(HistoryActivity.this, obj.toString(), "<dl class=\"tih-item open\">", "<div class=\"doc-ft\">");
                // The first chunk is the expanded item, whose own opening tag was consumed as the
                // start marker above; every later chunk is one collapsed item.
                String[] split = JieQu.split("<dl class=\"tih-item\">");
                for (String item : split) {
                    // A fresh map per chunk keeps entries from sharing storage. time is the text
                    // after "</em>. " up to the first "-", and name runs from just after that time
                    // text plus "-" to "</dt>". img is the first src value with "http:" prepended.
                    map = new HashMap<>();
                    //时间
                    map.put("time", JieQu(HistoryActivity.this, item, "</em>. ", "-"));
                    //事件
                    map.put("name", JieQu(HistoryActivity.this, item, JieQu(HistoryActivity.this, item, "</em>. ", "-") + "-", "</dt>"));
                    //图片
                    map.put("img", "http:" + JieQu(HistoryActivity.this, item, "src=\"", "\""));
                    //概况
                    String JieQu1 = JieQu(HistoryActivity.this, item, "<div class=\"desc\">", "</div>");
                    // gk keeps the raw inner content of the desc div; it is trimmed only when
                    // shown.
                    map.put("gk", JieQu1);
                    listmap.add(map);
                }
                // Animates the grid's layout change caused by swapping in the new adapter below.
                TransitionManager.beginDelayedTransition(rv, new AutoTransition());
                HistoryAdapter adapter = new HistoryAdapter(HistoryActivity.this, listmap);
                // position indexes straight into listmap, so the adapter must present items in
                // list order.
                adapter.setmOnItemClickListener((view, position) -> CopyDialog(HistoryActivity.this, "事件概况", String.valueOf(listmap.get(position).get("gk")).trim()));
                rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
                rv.setAdapter(adapter);
            }

            // Failures are ignored, so the grid and header keep whatever the previous load showed.
            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Returns the text between the first startMarker and the next endMarker after it, e.g.
     * ("a<b>x</b>", "<b>", "</b>") gives "x". It returns "" when either marker does not occur in
     * str, or when no endMarker follows the startMarker.
     */
    public static String JieQu(Context context, String str, String startMarker, String endMarker) {
        String result = "";
        if (str.contains(startMarker) && str.contains(endMarker)) {
            // begin points just past the first startMarker, and the search for endMarker starts
            // there, so earlier end markers are skipped: ("-x[y-z", "[", "-") gives begin 3, end
            // 4, result "y".
            int begin = str.indexOf(startMarker) + startMarker.length();
            int end = str.indexOf(endMarker, begin);
            if (end >= 0)
                result = str.substring(begin, end);
        }
        return result;
    }
}
