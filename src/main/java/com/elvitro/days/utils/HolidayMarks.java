package com.elvitro.days.utils;

import com.elvitro.days.LockApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 法定节假日（休）和调休上班日（班），数据随 APP 带在 assets/holiday/年份.txt，每行 "yyyy-MM-dd 休" 或 "yyyy-MM-dd 班"。
 * 没有数据的年份没有标记。
 */
public class HolidayMarks {

    public interface Callback {
        void onDone();
    }

    public static class Mark {
        /**
         * true=放假休息，false=调休上班。
         */
        public final boolean rest;

        Mark(boolean rest) {
            this.rest = rest;
        }
    }

    private static final Map<String, Mark> MARKS = new HashMap<>();
    private static final Set<Integer> LOADED = new HashSet<>();

    /**
     * 读入 year 年的数据（每年只读一次），读完回调 onDone。
     */
    public static void load(int year, Callback callback) {
        if (LOADED.add(year)) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    LockApplication.getContext().getAssets().open("holiday/" + year + ".txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] split = line.trim().split(" ");
                    if (split.length == 2) {
                        MARKS.put(split[0], new Mark("休".equals(split[1])));
                    }
                }
            } catch (IOException e) {
                // 该年没有数据
                LogUtil.e("HolidayMarks", year + " " + e.getMessage());
            }
        }
        callback.onDone();
    }

    /**
     * yyyy-MM-dd 的标记，没有则为 null。
     */
    public static Mark get(String date) {
        return MARKS.get(date);
    }
}
