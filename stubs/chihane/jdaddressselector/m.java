// Stand-in for JDAddressSelector's OnAddressSelectedListener under its obfuscated name
// (chihane.jdaddressselector.m): hears the chosen province, city, county and street (null for the
// levels that had nothing to choose).
package chihane.jdaddressselector;

public interface m {
    void a(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
           chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street);
}
