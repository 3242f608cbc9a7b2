package app.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity;

import app.favorite.adapter.WarehouseDocProvider;
import app.favorite.adapter.WarehouseListProvider;
import app.favorite.adapter.WarehousePkProvider;
import app.favorite.adapter.WarehouseProductProvider;

import java.util.List;

public class WarehouseMultiAdapter extends BaseProviderMultiAdapter<WarehouseMultiEntity> {
    /**
     * Each provider renders one item type; every type returned by getItemType needs a matching
     * provider here.
     */
    public WarehouseMultiAdapter() {
        super();
        addItemProvider(new WarehouseProductProvider());
        addItemProvider(new WarehousePkProvider());
        addItemProvider(new WarehouseListProvider());
        addItemProvider(new WarehouseDocProvider());
    }


    @Override
    public int getItemType(@NonNull List<? extends WarehouseMultiEntity> data, int position) {
        // The type comes from the entity itself, so the position is used only to index into the
        // data list.
        return data.get(position).getItemType();
    }
}
