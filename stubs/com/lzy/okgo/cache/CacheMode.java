// Stand-in for OkGo's cache modes (com.lzy.okgo.cache.CacheMode); the stand-in keeps no cache (see OkGo.setCacheMode).
package com.lzy.okgo.cache;

public enum CacheMode {
    REQUEST_FAILED_READ_CACHE
}
