// Stand-in for JDAddressSelector's address bean for a city (chihane.jdaddressselector.model.City):
// id and name.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
