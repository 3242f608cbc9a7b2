// Stand-in for AndroidPicker's AddressProvider (library not served here): provinces, their cities and, in mode 0, the cities' counties for the linked wheels.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements LinkageProvider {

    private final List<ProvinceEntity> data;
    private final int addressMode;

    /** addressMode 0: province, city and county; any other: province and city. */
    public AddressProvider(List<ProvinceEntity> data, int addressMode) {
        this.data = data;
        this.addressMode = addressMode;
    }

    /**
     * This stub always returns true; in the library, the city-and-county address mode hides the
     * province wheel.
     */
    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return addressMode == 0;
    }

    @Override
    public List<ProvinceEntity> provideFirstData() {
        return data;
    }

    @Override
    public List<CityEntity> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= data.size()) {
            return new ArrayList<>();
        }
        return data.get(firstIndex).getCityList();
    }

    @Override
    public List<CountyEntity> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        if (!thirdLevelVisible() || secondIndex < 0 || secondIndex >= cities.size()) {
            return new ArrayList<>();
        }
        return cities.get(secondIndex).getCountyList();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return find(data, firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return find(linkageSecondData(firstIndex), secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return find(linkageThirdData(firstIndex, secondIndex), thirdValue);
    }

    /** An entity matches itself, a name or a code. */
    private static int find(List<? extends TextProvider> items, Object value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            TextProvider item = items.get(i);
            String code = item instanceof ProvinceEntity ? ((ProvinceEntity) item).getCode()
                    : item instanceof CityEntity ? ((CityEntity) item).getCode() : ((CountyEntity) item).getCode();
            if (item == value || value.toString().equals(item.provideText()) || value.toString().equals(code)) {
                return i;
            }
        }
        return -1;
    }
}
