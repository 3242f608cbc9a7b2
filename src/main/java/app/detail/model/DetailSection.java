/*
 * Holds one row of a detail-screen list. The type given to the constructor is returned by
 * getItemType for the list adapter, and the public introduce, introduction, seriesProduct and
 * lookAndLook slots are filled in by callers.
 */
package app.detail.model;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;

import app.list.ItemTypeProvider;

public class DetailSection implements ItemTypeProvider {

    public int itemType;

    public DetailSection(int itemType) {
        this.itemType = itemType;
    }

    public DetailIntroduceEntity introduce;

    public int introduction;


    public DetailSeriesProductEntity seriesProduct;

    public DetailLookAndLookEntity lookAndLook;

    @Override
    public int getItemType() {
        return itemType;
    }

}
