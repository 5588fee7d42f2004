// Stand-in for JDAddressSelector's address bean for a county under its obfuscated name
// (chihane.jdaddressselector.b.e): id and name.
package chihane.jdaddressselector.b;

public class e {
    public int id;
    public String name;
}
