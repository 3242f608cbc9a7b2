/*
 * Two groups of string names, each pairing a FILE_ value with entry key names such as a selected
 * index and a search history.
 */
package com.welvodor.calvovan.base.bridge.constant;

public class SpConstant {

    public static final class Main {
        public static final String FILE_MAIN = "file_main";
        public static final String SELECT_INDEX = "select_index";
    }

    public static final class Common {
        public static final String FILE_COMMON = "file_common";
        public static final String SEARCH_HISTORY = "search_history";

    }
}
