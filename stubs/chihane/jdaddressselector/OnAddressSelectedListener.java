// Stand-in for JDAddressSelector's OnAddressSelectedListener under its real name; a subtype of the
// obfuscated form (chihane.jdaddressselector.m) whose a(...) forwards to onAddressSelected.
package chihane.jdaddressselector;

public interface OnAddressSelectedListener extends m {
    void onAddressSelected(chihane.jdaddressselector.b.i province, chihane.jdaddressselector.b.a_2 city,
                           chihane.jdaddressselector.b.e county, chihane.jdaddressselector.b.m street);

    @Override
    default void a(chihane.jdaddressselector.b.i province, chihane.jdaddressselector.b.a_2 city,
                   chihane.jdaddressselector.b.e county, chihane.jdaddressselector.b.m street) {
        onAddressSelected(province, city, county, street);
    }
}
