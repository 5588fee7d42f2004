// Stand-in for JDAddressSelector's address bean for a province under its obfuscated name
// (chihane.jdaddressselector.b.i): id and name.
package chihane.jdaddressselector.b;

public class i {
    public int id;
    public String name;
}
