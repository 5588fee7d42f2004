// Stand-in for JDAddressSelector's OnAddressSelectedListener under its obfuscated name
// (chihane.jdaddressselector.m): hears the chosen province, city, county and street (null for the
// levels that had nothing to choose).
package chihane.jdaddressselector;

public interface m {
    void a(chihane.jdaddressselector.b.i province, chihane.jdaddressselector.b.a_2 city,
           chihane.jdaddressselector.b.e county, chihane.jdaddressselector.b.m street);
}
