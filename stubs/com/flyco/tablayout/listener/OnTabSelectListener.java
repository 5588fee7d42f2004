// Stand-in for FlycoTabLayout's OnTabSelectListener; a subtype of its obfuscated form
// (com.flyco.tablayout.a.b) so the tab layouts take either, forwarding D/E to these.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener extends com.flyco.tablayout.a.b {
    void onTabSelect(int position);

    void onTabReselect(int position);

    @Override
    default void D(int position) {
        onTabSelect(position);
    }

    @Override
    default void E(int position) {
        onTabReselect(position);
    }
}
