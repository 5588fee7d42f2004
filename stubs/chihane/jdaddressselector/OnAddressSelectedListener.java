// Stand-in for JDAddressSelector's OnAddressSelectedListener
// (chihane.jdaddressselector.OnAddressSelectedListener): hears the chosen province, city, county
// and street (null for the levels that had nothing to choose).
package chihane.jdaddressselector;

public interface OnAddressSelectedListener {
    void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
                           chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street);
}
