// Stand-in for JDAddressSelector's AddressProvider (chihane.jdaddressselector.AddressProvider):
// supplies provinces (provideProvinces), the cities of a province (provideCitiesWith), the
// counties of a city (provideCountiesWith) and the streets of a county (provideStreetsWith) to an
// AddressReceiver (send).
package chihane.jdaddressselector;

import java.util.List;

public interface AddressProvider {
    void provideProvinces(AddressReceiver<chihane.jdaddressselector.model.Province> receiver);

    void provideCitiesWith(int provinceId, AddressReceiver<chihane.jdaddressselector.model.City> receiver);

    void provideCountiesWith(int cityId, AddressReceiver<chihane.jdaddressselector.model.County> receiver);

    void provideStreetsWith(int countyId, AddressReceiver<chihane.jdaddressselector.model.Street> receiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
