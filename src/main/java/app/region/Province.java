/*
 * A picker data model for a region choice in three levels. Each Province holds its name and its
 * cities, and each nested City holds its name and a list of area strings.
 */
package app.region;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class Province implements IPickerViewData {

    public String name;
    public List<City> cities;

    // Item text required by IPickerViewData; same value as getName()
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> city) {
        this.cities = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static and nested, so it can be built without a Province instance; unlike Province, it does
     * not implement IPickerViewData.
     */
    public static class City {

        public String name;
        public List<String> areas;

        public List<String> getAreas() {
            return areas;
        }

        public String getName() {
            return name;
        }

        public void setAreas(List<String> area) {
            this.areas = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
