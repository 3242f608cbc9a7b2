/*
 * Flattens a detail entity and its series products into one ordered list of DetailSection rows,
 * each tagged with the numeric code given to its constructor. Groups come in a fixed order, each
 * only when its list is non-empty: series rows framed by codes 11 and 12, introduction rows framed
 * by 2 and 22, one code-3 row for recommendations, an optional code-4 filler, then a code-100
 * header over look-and-look rows.
 */
package detail2;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.detail.model.DetailSection;

public class DetailListBuilder {


    public static ArrayList<DetailSection> buildDetailItems(DetailEntity detailEntity, List<DetailSeriesProductEntity> detailSeriesProductEntities, int scale) {
        ArrayList<DetailSection> results = new ArrayList<>();

        // A null entity yields an empty list, not null, even when series products are given.
        if (detailEntity == null) {
            return results;
        }

        boolean hasSerieProduct = !CollectionUtils.isListEmpty(detailSeriesProductEntities);

        // 系列产品
        if (hasSerieProduct) {
            results.add(new DetailSection(11));
            for (DetailSeriesProductEntity entity : detailSeriesProductEntities) {
                DetailSection section = new DetailSection(1);
                section.seriesProduct = entity;
                results.add(section);
            }

            DetailSection bizSection = new DetailSection(12);
            // The closing code-12 row carries the scale argument, stored in its introduction
            // field.
            bizSection.introduction = scale;
            results.add(bizSection);
        }

        // 产品介绍
        if (!CollectionUtils.isListEmpty(detailEntity.getIntroduceEntitys())) {
            results.add(new DetailSection(2));
            detailEntity.getIntroduceEntitys().forEach(introduceEntity -> {
                addIntroduceItem(results, introduceEntity);
            });

            results.add(new DetailSection(22));
        }

        if (!CollectionUtils.isListEmpty(detailEntity.getRecommendEntitys())) {
            results.add(new DetailSection(3));
        }

        // 条目数为偶数时补一项
        if (results.size() % 2 == 0) {
            // Example: two series products give 11, 1, 1, 12, four rows; with no introduction or
            // recommendation the size stays four, so a code-4 row makes five. After this step the
            // size is always odd, so the code-100 header lands at an odd index.
            results.add(new DetailSection(4));
        }

        List<DetailLookAndLookEntity> entities = detailEntity.getLookAndLookEntitys();
        if (!CollectionUtils.isListEmpty(entities)) {
            results.add(new DetailSection(100));
            for (DetailLookAndLookEntity entity : entities) {
                DetailSection section = new DetailSection(0);
                section.lookAndLook = entity;
                results.add(section);
            }
        }

        return results;
    }

    public static void addIntroduceItem(ArrayList<DetailSection> items, DetailIntroduceEntity entity) {
        DetailSection section = new DetailSection(21);
        section.introduce = entity;
        items.add(section);
    }
}
