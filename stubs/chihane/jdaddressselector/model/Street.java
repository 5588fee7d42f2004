// Stand-in for JDAddressSelector's address bean for a street (chihane.jdaddressselector.model.Street):
// id and name.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;
}
