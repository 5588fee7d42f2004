// Stand-in for JDAddressSelector's address bean for a county (chihane.jdaddressselector.model.County):
// id and name.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
