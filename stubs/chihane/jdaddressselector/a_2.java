// Stand-in for JDAddressSelector's AddressProvider under its obfuscated name
// (chihane.jdaddressselector.a_2): supplies provinces (a), the cities of a province (a(int)), the
// counties of a city (b) and the streets of a county (c) to a receiver (a_3, c(list) = send).
package chihane.jdaddressselector;

import java.util.List;

public interface a_2 {
    void a(a_3<chihane.jdaddressselector.model.Province> receiver);

    void a(int provinceId, a_3<chihane.jdaddressselector.model.City> receiver);

    void b(int cityId, a_3<chihane.jdaddressselector.model.County> receiver);

    void c(int countyId, a_3<chihane.jdaddressselector.model.Street> receiver);

    interface a_3<T> {
        void c(List<T> data);
    }
}
