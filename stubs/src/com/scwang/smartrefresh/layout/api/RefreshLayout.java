// Stand-in (not served): what the listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
