/*
 * Shows warehouse entries of four kinds in one list. Each WarehouseMultiEntity reports its own
 * item type, and the base adapter hands the row to the registered provider with that type, so a
 * new kind needs both a type value and a provider added here.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity;

import com.welvodor.calvovan.user.ui.adapter.provider.warehouse.DocItemProvider;
import warehouse.item.WarehouseListItemProvider;
import warehouse.item.WarehousePkItemProvider;
import warehouse.item.WarehouseProductItemProvider;

import java.util.List;

public class WarehouseMultiAdapter extends BaseProviderMultiAdapter<WarehouseMultiEntity> {
    public WarehouseMultiAdapter() {
        super();
        // Four providers are registered, one for each kind of entry the list can show.
        addItemProvider(new WarehouseProductItemProvider());
        addItemProvider(new WarehousePkItemProvider());
        addItemProvider(new WarehouseListItemProvider());
        addItemProvider(new DocItemProvider());
    }


    @Override
    public int getItemType(@NonNull List<? extends WarehouseMultiEntity> data, int position) {
        return data.get(position).getItemType();
    }
}
