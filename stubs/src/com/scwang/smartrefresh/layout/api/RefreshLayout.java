// Stand-in (not served): the refresh layout that the listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
