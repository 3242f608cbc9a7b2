/*
 * Supplies a three-level day, hour and minute wheel picker from a list of ServerDay objects; each
 * day holds ServerHour entries, and each hour holds ServerMinute entries. The picker reads the
 * first-level list, then gets the hour and minute lists for the selected indices through
 * linkageSecondData and linkageThirdData. The find methods map a preset value back to an index.
 * They match by equals when the value has the element's own type, and otherwise by checking
 * whether getValue contains value.toString().
 */
package com.welvodor.calvovan.base.bridge.module.serve;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期-小时-分钟三级联动数据
 */
public class PalmDateProvider implements LinkageProvider {

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in the picker.
     */
    private final List<ServerDay> data;

    public PalmDateProvider(@NonNull List<ServerDay> data) {
        this.data = data;
    }

    @Override
    public int findFirstIndex(Object value) {
        if (value == null) {
            return -1;
        }
        if (value instanceof ServerDay) {
            return data.indexOf(value);
        } else {
            // For any other value type, the first day whose getValue contains value.toString()
            // wins, so a short value can match an earlier entry that also contains it.
            int size = data.size();
            for (int i = 0; i < size; i++) {
                ServerDay data = this.data.get(i);
                if (data.getValue().contains(value.toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object value) {
        if (value == null) {
            return -1;
        }
        // A firstIndex of -1 falls back to day 0 inside linkageSecondData, so the search runs over
        // the first day's hours.
        List<ServerHour> seconds = linkageSecondData(firstIndex);
        if (value instanceof ServerHour) {
            return seconds.indexOf(value);
        } else {
            int size = seconds.size();
            for (int i = 0; i < size; i++) {
                ServerHour data = seconds.get(i);
                if (data.getValue().contains(value.toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object value) {
        if (value == null) {
            return -1;
        }
        // Both indices fall back from -1 to 0 through linkageThirdData before the minutes are
        // searched.
        List<ServerMinute> thirds = linkageThirdData(firstIndex, secondIndex);
        if (value instanceof ServerMinute) {
            return thirds.indexOf(value);
        } else {
            int size = thirds.size();
            for (int i = 0; i < size; i++) {
                ServerMinute data = thirds.get(i);
                if (data.getValue().contains(value.toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public List<ServerHour> linkageSecondData(int firstIndex) {

        // An empty day list returns a new empty hour list instead of indexing into it.
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        // -1 means nothing is selected and maps to the first day; any other value must be a valid
        // index into data.
        firstIndex = firstIndex == -1 ? 0 : firstIndex;
        ServerDay firstData = data.get(firstIndex);
        return firstData.getHours();
    }

    @NonNull
    @Override
    public List<ServerMinute> linkageThirdData(int firstIndex, int secondIndex) {
        List<ServerHour> seconds = linkageSecondData(firstIndex);
        // When the chosen day has no hours, the minute list is also a new empty list.
        if (seconds.size() == 0) {
            return new ArrayList<>();
        }
        // -1 maps to the first hour, as in linkageSecondData; any other secondIndex must be valid
        // for the chosen day.
        secondIndex = secondIndex == -1 ? 0 : secondIndex;
        ServerHour secondData = seconds.get(secondIndex);
        List<ServerMinute> thirds = secondData.getMinutes();
        return thirds;
    }

    /**
     * All three levels are always shown; this and thirdLevelVisible both return true.
     */
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<ServerDay> provideFirstData() {
        return data;
    }
}
