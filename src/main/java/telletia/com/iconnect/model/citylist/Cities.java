/*
 * Realm-stored city entry holding a city name and an edate string, both set and read through plain
 * accessors with no checks.
 */
package telletia.com.iconnect.model.citylist;

import io.realm.RealmObject;

public class Cities extends RealmObject {
    /**
     * Equals the name of the city field.
     */
    public static final String CITY = "city";
    private String city;

    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return this.city;
    }

    private String edate;

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }
}
