// Stand-in for JDAddressSelector's address bean for a street under its obfuscated name
// (chihane.jdaddressselector.b.m): id and name.
package chihane.jdaddressselector.b;

public class m {
    public int id;
    public String name;
}
