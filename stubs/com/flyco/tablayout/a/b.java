// Stand-in for FlycoTabLayout's OnTabSelectListener under its obfuscated name
// (com.flyco.tablayout.a.b): D = onTabSelect, E = onTabReselect.
package com.flyco.tablayout.a;

public interface b {
    void D(int position);

    void E(int position);
}
