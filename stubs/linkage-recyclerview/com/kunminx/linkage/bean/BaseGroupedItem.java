// Stand-in for linkage-recyclerview's BaseGroupedItem (library not served here): one row of the linked list, a group header or an item of a group.
package com.kunminx.linkage.bean;

public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    public boolean isHeader;
    public String header;
    public T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T item) {
        this.info = item;
    }

    public static class ItemInfo {
        private final String title;
        private final String group;

        /** group is the title of the header the item belongs to. */
        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
