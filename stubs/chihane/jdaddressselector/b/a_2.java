// Stand-in for JDAddressSelector's address bean for a city under its obfuscated name
// (chihane.jdaddressselector.b.a_2): id and name.
package chihane.jdaddressselector.b;

public class a_2 {
    public int id;
    public String name;
}
