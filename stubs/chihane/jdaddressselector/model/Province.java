// Stand-in for JDAddressSelector's address bean for a province (chihane.jdaddressselector.model.Province):
// id and name.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
