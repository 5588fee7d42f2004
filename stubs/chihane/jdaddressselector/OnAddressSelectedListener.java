// Stand-in for JDAddressSelector's OnAddressSelectedListener under its real name; a subtype of the
// obfuscated form (chihane.jdaddressselector.m) whose a(...) forwards to onAddressSelected.
package chihane.jdaddressselector;

public interface OnAddressSelectedListener extends m {
    void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
                           chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street);

    @Override
    default void a(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
                   chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street) {
        onAddressSelected(province, city, county, street);
    }
}
