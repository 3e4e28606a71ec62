package com.elvitro.adlibrary;

/**
 * 组件资源索引
 *
 */

public final class R {

    private R() {
    }

    /**
     * Mipmap资源索引类
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static int icon_app_log = 0x7f0e006f;

    }

    /**
     * XML资源索引类
     */
    public static final class xml {
        private xml() {
        }

        public static int file_paths = 0x7f130000;
    }


}
